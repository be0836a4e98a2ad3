package com.google.firebase.analytics;

// Stand-in for Firebase Analytics: one instance per process, logs nothing.

import android.content.Context;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics instance;
    public final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }
}
