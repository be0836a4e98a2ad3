package com.ironsource.mediationsdk.integration;

import android.app.Activity;

// Stand-in for IronSource's IntegrationHelper: remembers the activity it validated.
public class IntegrationHelper {
    public static Activity validated;

    public static void validateIntegration(Activity activity) {
        validated = activity;
    }
}
