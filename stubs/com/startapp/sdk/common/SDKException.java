package com.startapp.sdk.common;

// Stand-in for StartApp's SDKException.
public class SDKException extends Exception {
    public SDKException(String message, Throwable cause) {
        super(message, cause);
    }
}
