/*
 * Tests the splash's two routes to MainActivity. Without a network, a delayed handoff fires after
 * three seconds of looper time. With a network, it fetches a JSON config from `configUrl` and
 * stores its fields in the "ads_setting" preferences, then goes home. A JDK HttpServer on a free
 * local port serves that config, and `assertWentHome` checks both that the splash finished and
 * that the next started activity is MainActivity.
 */
package com.evsania.psikotesoffline.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static void assertWentHome(SplashActivity splash) {
        assertTrue(splash.isFinishing());
        // Pops the next started intent; if nothing was started, this throws instead of failing the
        // assertion.
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    // Starts the splash online against url and runs the main looper until Volley's callback finishes it.
    private static SplashActivity startOnline(String url) throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // Set on the instance before setup() so that creation already sees the local URL.
        controller.get().configUrl = url;
        SplashActivity splash = controller.setup().get();
        // The HTTP request runs on threads outside the looper, so real time must pass: up to 250
        // sleeps of 20 ms, idling each time to deliver the response callback.
        for (int i = 0; i < 250 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    @Test
    public void offlineStartGoesHomeAfterThreeSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network puts the splash on its offline route, with no request made.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Not finished after 2.9 s but finished after 3.1 s, so the handoff falls in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertWentHome(splash);
    }

    @Test
    public void onlineStartStoresTheConfigThenGoesHome() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"status_ads\":\"off\",\"interval_intertitial\":3,\"ver_update\":2,\"redir_msg\":\"Pindah\"}"
                    .getBytes(StandardCharsets.UTF_8);
            // Only /config.json answers 200; any other path gets 404 with the same body, so the
            // failure case differs only by status.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/config.json") ? 200 : 404,
                    body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertWentHome(startOnline(base + "/config.json"));
            SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", 0);
            assertEquals("off", stored.getString("status_ads", null));
            assertEquals(3, stored.getInt("interval_intertitial", -1));
            assertEquals(2, stored.getInt("ver_update", -1));
            // min_update is missing from the body and is stored as 0.
            assertEquals(0, stored.getInt("min_update", -1));
            assertEquals("Pindah", stored.getString("redir_msg", null));
            // Keys the config lacks are stored empty, so redir_link's getter default "0" is gone.
            assertEquals("", stored.getString("redir_link", null));

            // A failed request goes home too, keeping what was stored.
            assertWentHome(startOnline(base + "/missing.json"));
            // ver_update still holds 2 from the first run.
            assertEquals(2, stored.getInt("ver_update", -1));
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop(0);
        }
    }
}
