/*
 * Shows a fullscreen splash, starts an app-open ad load and then picks its next step by network
 * state. When online it fetches a JSON configuration over HTTP with Volley and hands the reply or
 * the error to the splash callbacks; when offline it starts SplashTimer instead. Both the
 * callbacks and the timer receive the activity itself.
 */
package com.evsania.psikotesoffline.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.aliendroid.alienads.AlienOpenAds;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.evsania.psikotesoffline.R;

import quiz.listeners.SplashErrorCallback;
import quiz.listeners.SplashStringCallback;
import quiz.listeners.SplashTimer;

public class SplashActivity extends AppCompatActivity{

    public String configUrl = "https://config.example/json/evsania.json";
    /**
     * Editor on the private "ads_setting" preferences, kept public so objects given this activity
     * can reach it.
     */
    public SharedPreferences.Editor adsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adsEditor = getSharedPreferences("ads_setting",Context.MODE_PRIVATE).edit();
        AlienOpenAds.c = "0";
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(AlienOpenAds.d, "0", request, 1, AlienOpenAds.f);

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null and counts as offline; otherwise the network
        // must be both connected and available.
        boolean isConnected = networkInfo != null && networkInfo.isConnected()
                && networkInfo.isAvailable();

        if (isConnected) {
            Request<String> stringRequest = new StringRequest(
                    Request.Method.GET, configUrl, new SplashStringCallback(this), new SplashErrorCallback(this)
            );

            // Volley.newRequestQueue builds and starts a queue, so the request is sent as soon as
            // it is added.
            RequestQueue requestQueue = Volley.newRequestQueue(this);

            requestQueue.add(stringRequest);

        } else {
            // When offline the configuration fetch is skipped and SplashTimer is given 3000 and
            // 1000 instead.
            new SplashTimer(this, 3000, 1000).start();
        }

    }

}
