package com.facebook.ads;

// Stand-in for Audience Network's AdSettings: keeps the data processing options.
public class AdSettings {
    public static String[] dataProcessingOptions;

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
