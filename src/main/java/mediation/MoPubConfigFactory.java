package mediation;

import com.mopub.common.SdkConfiguration;

import java.util.Map;

public class MoPubConfigFactory {
    // The extras go to the mediated network named by the adapter class
    public static SdkConfiguration build(Class<?> adapter, SdkConfiguration.Builder builder, Map<String, String> configuration) {
        return builder.withMediatedNetworkConfiguration(adapter.getName(), configuration).build();
    }
}
