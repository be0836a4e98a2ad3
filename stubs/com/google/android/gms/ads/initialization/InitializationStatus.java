package com.google.android.gms.ads.initialization;

// Stand-in for Google Mobile Ads' InitializationStatus: the status of each adapter by class name.

import java.util.Map;

public class InitializationStatus {
    public final Map<String, AdapterStatus> adapters;

    public InitializationStatus(Map<String, AdapterStatus> adapters) {
        this.adapters = adapters;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapters;
    }
}
