package com.google.android.gms.ads.initialization;

import java.util.Map;

// Stand-in for Google Mobile Ads' InitializationStatus: the status of each adapter by class name.
public class InitializationStatus {
    public final Map<String, AdapterStatus> adapters;

    public InitializationStatus(Map<String, AdapterStatus> adapters) {
        this.adapters = adapters;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapters;
    }
}
