package com.facebook.ads;

// Stand-in for Audience Network's AdError.
public class AdError {
    /**
     * Read straight from these fields in this stub; Audience Network's AdError gives them through
     * getErrorCode() and getErrorMessage().
     */
    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
