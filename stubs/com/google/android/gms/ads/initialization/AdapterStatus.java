package com.google.android.gms.ads.initialization;

// Stand-in for Google Mobile Ads' AdapterStatus.
public class AdapterStatus {
    public enum State { NOT_READY, READY }

    public final State state;
    public final String description;

    public AdapterStatus(State state, String description) {
        this.state = state;
        this.description = description;
    }

    public State getInitializationState() {
        return state;
    }

    /**
     * This stub has only the state and description; Google Mobile Ads' AdapterStatus also reports
     * getLatency().
     */
    public String getDescription() {
        return description;
    }
}
