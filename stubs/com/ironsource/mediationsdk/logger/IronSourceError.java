package com.ironsource.mediationsdk.logger;

// Stand-in for IronSource's IronSourceError.
public class IronSourceError {
    /**
     * Read straight from these fields in this stub; IronSource's IronSourceError gives them
     * through getErrorCode() and getErrorMessage().
     */
    public final int errorCode;
    public final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
