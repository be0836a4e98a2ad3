package com.applovin.impl.sdk.utils;

// Stand-in for AppLovin's Utils: domain allow-list check and null-safe closing.

import android.net.Uri;

import java.io.Closeable;
import java.net.HttpURLConnection;
import java.util.List;

public class Utils {
    public static boolean isDomainWhitelisted(String url, List<String> domains) {
        String host = Uri.parse(url).getHost();
        if (host == null || domains == null) {
            return false;
        }
        for (String domain : domains) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    public static void close(Closeable closeable, q4.h_2 sdk) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable error) {
            sdk.l.f("Utils", "Unable to close stream: " + closeable, error);
        }
    }

    public static void disconnect(HttpURLConnection connection, q4.h_2 sdk) {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
