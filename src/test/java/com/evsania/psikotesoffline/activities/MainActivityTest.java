/*
 * Drives the home screen under Robolectric and checks what it does through shadows: intents it
 * starts, toasts, dialogs and vibrator state. Each test builds MainActivity either through
 * `start()` or through a kept ActivityController when it must later pause and resume it. Some
 * tests first write the "ads_setting" or "settings" shared preferences, so the activity reads them
 * during creation. `next` and `startedBy` both pop the shadow activity's queue of started intents.
 * `next` idles the main looper first, because dialog clicks reach the activity only from there.
 */
package com.evsania.psikotesoffline.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evsania.psikotesoffline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected target of the redirect dialog when the stored redirect link is empty.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evsania.psikotesoffline";

    @Before
    public void freshUpdateComponent() {
        // The update test assigns this static field, and JUnit runs this method before every test,
        // so whatever order the tests run in, none of them inherits that setup.
        f8.d_2.a = null;
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, post-create and resume in one call;
        // tests that pause and resume later keep the controller instead.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // The next activity started with this action, skipping others (the review flow opens on every start). Dialog
    // buttons deliver their clicks through the main looper.
    private static ShadowActivity.IntentForResult next(MainActivity activity, String action) {
        // Clicks posted by dialog buttons run only when the looper idles, so their startActivity
        // calls must be recorded before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started;
        // Each call removes the head of the queue, so non-matching intents are discarded; if none
        // matches, the loop ends on null, which the no-update check relies on.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null
                && !action.equals(started.intent.getAction())) {
        }
        return started;
    }

    /**
     * Returns the short class name for an explicit intent, with the package prefix stripped
     * (".activities.IqActivity"), or the action for an implicit one; a click that starts nothing
     * makes `intent` null and the call throws.
     */
    private static String startedBy(MainActivity activity, int tile) {
        activity.findViewById(tile).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction();
    }

    @Test
    public void everyTileOpensItsScreenOrIntent() {
        MainActivity activity = start();
        // Drops the intents queued by the start itself, such as the review flow, so that each
        // later pop belongs to the click just made.
        shadowOf(activity).clearNextStartedActivities();
        assertEquals(".activities.IqActivity", startedBy(activity, R.id.tes_iq));
        assertEquals(".activities.AnalogiActivity", startedBy(activity, R.id.tes_analogi));
        assertEquals(".activities.AntonimActivity", startedBy(activity, R.id.tes_antonim));
        assertEquals(".activities.SinonimActivity", startedBy(activity, R.id.tes_sinonim));
        assertEquals(".activities.KosakataActivity", startedBy(activity, R.id.tes_kosakata));
        assertEquals(".activities.AcakkataActivity", startedBy(activity, R.id.tes_acakkata));
        assertEquals(".activities.BlindActivity", startedBy(activity, R.id.tes_buta));
        assertEquals(".activities.ActivitySettings", startedBy(activity, R.id.btn_setting));
        assertEquals(Intent.ACTION_SEND, startedBy(activity, R.id.btn_share));
        assertEquals(Intent.ACTION_VIEW, startedBy(activity, R.id.btn_rateus));

        // This tile and the privacy button start no activity, as the final null check confirms;
        // one shows a toast and the other a dialog whose WebView loads a bundled asset.
        activity.findViewById(R.id.tes_deretangka).performClick();
        assertEquals("Segera..", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_privacy).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertEquals("file:///android_asset/privacy.html",
                shadowOf((android.webkit.WebView) privacy.findViewById(R.id.web)).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startInitialisesTheMainAndBackupNetworksSdks() {
        // commit() writes synchronously, so onCreate sees the network choices and SDK ids when it
        // runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", 0).edit()
                .putString("select_main_ads", "UNITY").putString("initialize_sdk", "game-1")
                .putString("select_backup_ads", "IRON").putString("initialize_sdk_backup_ads", "key-1").commit();
        start();
        // The ids passed to both SDKs' initialisation are read back from static fields on their
        // classes.
        assertEquals("game-1", com.unity3d.ads.UnityAds.gameId);
        assertEquals("key-1", com.ironsource.mediationsdk.IronSource.appKey);
    }

    @Test
    public void tileClickVibratesOnlyWhileVibrationIsOn() {
        MainActivity activity = start();
        // Cleared before the click so that no value left by an earlier test remains in this static
        // field.
        app.quiz.feedback.Feedback.vibrator = null;
        android.os.Vibrator vibrator = activity.getSystemService(android.os.Vibrator.class);
        activity.findViewById(R.id.btn_share).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        // A default click vibrates for 100 ms.
        assertEquals(100L, shadowOf(vibrator).getMilliseconds());

        // The same activity is used without a restart, so the vibrate preference must be read at
        // click time for the second click to stay silent.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putBoolean("vibrate", false).commit();
        // Cancelling resets the shadow's vibrating flag, so the assertion below sees only the
        // effect of the second click.
        vibrator.cancel();
        activity.findViewById(R.id.btn_share).performClick();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = start();
        // Both presses happen without advancing the clock, so the second falls inside the exit
        // window: the first press only shows the toast, the second finishes.
        activity.onBackPressed();
        assertEquals("Tekan lagi untuk keluar..", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedConfigShowsUpdateAndRedirectDialogs() {
        // These values produce three dialogs, in this order: optional update, forced update,
        // redirect. Only the first can be cancelled (i == 0).
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", 0).edit()
                .putInt("ver_update", 2).putString("update_msg", "Versi baru")
                .putInt("min_update", 2).putString("min_update_msg", "Wajib")
                .putString("redir_status", "on").putString("redir_msg", "Pindah")
                .putString("redir_link", "https://example.test/app").commit();
        MainActivity activity = start();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals(3, shown.size());
        String[] messages = {"Versi baru", "Wajib", "Pindah"};
        for (int i = 0; i < 3; i++) {
            assertEquals(messages[i], ((TextView) shown.get(i).findViewById(android.R.id.message)).getText().toString());
            assertEquals(i == 0, shadowOf(shown.get(i)).isCancelable());
        }

        ((AlertDialog) shown.get(0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The optional update's positive button opens the stored redirect link and leaves the
        // activity running.
        assertEquals("https://example.test/app", next(activity, Intent.ACTION_VIEW).intent.getDataString());
        assertFalse(activity.isFinishing());
        ((AlertDialog) shown.get(1)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative click on the forced-update dialog is delivered through the looper, and only
        // after that does the activity finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyRedirectLinkFallsBackToTheStoreLink() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", 0).edit()
                .putString("redir_status", "on").putString("redir_link", "").commit();
        MainActivity activity = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(STORE, next(activity, Intent.ACTION_VIEW).intent.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reviewFlowIsLaunchedAndNoUpdateStartsByDefault() {
        MainActivity activity = start();
        // Request code -1 is what a plain startActivity records. No update flow starts while
        // nothing is offered, so draining the queue returns null.
        assertEquals(-1, next(activity, "com.google.android.play.core.review.REVIEW").requestCode);
        assertNull(next(activity, "com.google.android.play.core.UPDATE"));
    }

    @Test
    public void offeredUpdateDownloadsThenRestartCompletesIt() {
        // The offer fields set below make the activity start the update flow with request code
        // 17326 and show the downloaded-update snackbar.
        f8.d_2.a = new f8.e_2(new f8.j_2(RuntimeEnvironment.getApplication(), 0));
        f8.a_2 offer = f8.d_2.a.g.zza_2().offer;
        offer.updateAvailability = 2;
        offer.flexibleAllowed = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(17326, next(activity, "com.google.android.play.core.UPDATE").requestCode);
        // The snackbar view is kept so the resume check can tell that a new one was shown.
        View shown = activity.findViewById(R.id.snackbar_text);
        assertEquals("An update has just been downloaded.", ((TextView) shown).getText().toString());
        // Back at the front, the update info shows it again
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(shown, activity.findViewById(R.id.snackbar_text));
        activity.findViewById(R.id.snackbar_action).performClick();
        // The snackbar action asks the activity's update manager to complete the update.
        assertTrue(activity.appUpdateManager.completeRequested);
    }
}
