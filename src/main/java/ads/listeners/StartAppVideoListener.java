/*
 * Receives the StartApp video-completed event and does nothing with it.
 */
package ads.listeners;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class StartAppVideoListener implements VideoListener {
    public void onVideoCompleted() {
    }
}
