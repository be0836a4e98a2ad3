package com.ironsource.mediationsdk.integration;

// Stand-in for IronSource's IntegrationHelper: remembers the activity it validated.

import android.app.Activity;

public class IntegrationHelper {
    public static Activity validated;

    public static void validateIntegration(Activity activity) {
        validated = activity;
    }
}
