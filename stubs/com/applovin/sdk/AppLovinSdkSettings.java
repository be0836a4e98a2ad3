package com.applovin.sdk;

// Stand-in for AppLovin's AppLovinSdkSettings.
public class AppLovinSdkSettings {
    public boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
