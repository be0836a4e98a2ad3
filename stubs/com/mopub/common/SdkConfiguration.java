package com.mopub.common;

// Stand-in for MoPub's SdkConfiguration: the ad unit and the mediated networks' settings by adapter class name.

import java.util.HashMap;
import java.util.Map;

public class SdkConfiguration {
    public final String adUnitId;
    public final Map<String, Map<String, String>> mediatedNetworkConfigurations;

    public SdkConfiguration(String adUnitId, Map<String, Map<String, String>> mediatedNetworkConfigurations) {
        this.adUnitId = adUnitId;
        this.mediatedNetworkConfigurations = mediatedNetworkConfigurations;
    }

    public static class Builder {
        public final String adUnitId;
        public final Map<String, Map<String, String>> mediatedNetworkConfigurations = new HashMap<>();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withMediatedNetworkConfiguration(String adapterClassName, Map<String, String> configuration) {
            mediatedNetworkConfigurations.put(adapterClassName, configuration);
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, mediatedNetworkConfigurations);
        }
    }
}
