package com.startapp.sdk.adsbase.adlisteners;

// Stand-in for StartApp's VideoListener.
public interface VideoListener {
    void onVideoCompleted();
}
