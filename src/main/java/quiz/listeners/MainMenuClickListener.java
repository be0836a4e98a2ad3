/*
 * Routes taps on the main menu to their targets, with one listener object per tile and type fixed
 * at construction. Each tap runs one branch of the switch in onClick, and every branch works
 * through the shared MainActivity: it reads its adManager, changes its counter field and calls
 * playClickSound and startActivity on it. Listeners built for the same activity share that
 * activity's counter, so taps on any counted tile add to one total. Types outside 0 to 11 fall
 * through to the share branch.
 */
package quiz.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evsania.psikotesoffline.R;
import com.evsania.psikotesoffline.activities.AcakkataActivity;
import com.evsania.psikotesoffline.activities.ActivitySettings;
import com.evsania.psikotesoffline.activities.AnalogiActivity;
import com.evsania.psikotesoffline.activities.AntonimActivity;
import com.evsania.psikotesoffline.activities.BlindActivity;
import com.evsania.psikotesoffline.activities.IqActivity;
import com.evsania.psikotesoffline.activities.KosakataActivity;
import com.evsania.psikotesoffline.activities.MainActivity;
import com.evsania.psikotesoffline.activities.SinonimActivity;

/**
 * Click handler for the main menu tiles, where type selects the target. Every branch plays the
 * image_click animation on the tapped view and the click sound. Quiz tiles (0, 4–8, 11) also call
 * showInterstitial and increment counter before starting their activity, so counter grows by one per quiz
 * opened.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller: 0 to 11 pick a tile, and any other value selects the share intent in
     * the default branch.
     */
    public final int type;
    /**
     * Every branch goes through this activity for the animation context, sounds, ads, counter and
     * new screens; the listener keeps no state of its own besides type.
     */
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    /**
     * Each branch returns right after its work, so exactly one target runs per tap; view is used
     * only to play the click animation.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                // Order for quiz tiles: showInterstitial, then counter++, then startActivity, and the click
                // sound last.
                this.activity.adManager.showInterstitial();
                this.activity.counter++;
                // The Intent is built from the Application object with an explicit class, so it
                // targets IqActivity directly rather than by action.
                this.activity.startActivity(new Intent(this.activity.getApplication(), IqActivity.class));
                // In the quiz tiles the click sound follows startActivity, while tiles 1, 2 and 3
                // and the share tile play it before any launch or dialog.
                this.activity.playClickSound();
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                // The rate tile neither shows an ad nor counts. It always opens the built-in store
                // link, and unlike MainActionListener it never reads getRedirLink().
                this.activity.playClickSound();
                // With no component set, the system resolves this VIEW intent by the link's scheme
                // and host; startActivity throws if no app can handle it.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.evsania.psikotesoffline")));
                return;
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                this.activity.playClickSound();
                View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_privacy, null);
                ((WebView) dialogView.findViewById(R.id.web)).loadUrl("file:///android_asset/privacy.html");
                // A fresh builder is made per tap, so each tap opens its own privacy dialog.
                // One DismissDialogListener instance serves every privacy dialog because it holds no
                // state.
                new AlertDialog.Builder(this.activity)
                        .setView(dialogView)
                        .setPositiveButton("OK", DismissDialogListener.instance)
                        .show();
                return;
            }
            case 3: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                this.activity.playClickSound();
                // Settings opens without showInterstitial or counter++, so visiting it does not affect the
                // counter.
                this.activity.startActivity(new Intent(this.activity.getApplication(), ActivitySettings.class));
                return;
            }
            case 4: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                // Same sequence as tile 0, with only the target class different; tiles 5 to 8 and
                // 11 repeat it with their own activity.
                this.activity.adManager.showInterstitial();
                this.activity.counter++;
                // This listener calls showInterstitial on every counted tap and never reads
                // counter itself; it only increments it.
                this.activity.startActivity(new Intent(this.activity.getApplication(), AnalogiActivity.class));
                this.activity.playClickSound();
                return;
            }
            case 5: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                this.activity.adManager.showInterstitial();
                this.activity.counter++;
                this.activity.startActivity(new Intent(this.activity.getApplication(), AntonimActivity.class));
                this.activity.playClickSound();
                return;
            }
            case 6: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                this.activity.adManager.showInterstitial();
                this.activity.counter++;
                this.activity.startActivity(new Intent(this.activity.getApplication(), SinonimActivity.class));
                this.activity.playClickSound();
                return;
            }
            case 7: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                this.activity.adManager.showInterstitial();
                this.activity.counter++;
                this.activity.startActivity(new Intent(this.activity.getApplication(), KosakataActivity.class));
                this.activity.playClickSound();
                return;
            }
            case 8: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                this.activity.adManager.showInterstitial();
                this.activity.counter++;
                this.activity.startActivity(new Intent(this.activity.getApplication(), AcakkataActivity.class));
                this.activity.playClickSound();
                return;
            }
            case 9: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                // counter is increased before the toast, so a tile that opens nothing counts the
                // same as an opened quiz.
                this.activity.counter++;
                // Tiles 9 and 10 start no screen, yet they
                // still increment counter and call showInterstitial.
                Toast.makeText(this.activity, "Segera..", Toast.LENGTH_SHORT).show();
                // Here the interstitial call comes after the toast is shown, the reverse of the
                // quiz tiles, where it comes before the launch.
                this.activity.adManager.showInterstitial();
                this.activity.playClickSound();
                return;
            }
            case 10:
                // The same work as tile 9 in a different order: showInterstitial and counter come before the
                // animation.
                this.activity.adManager.showInterstitial();
                this.activity.counter++;
                view.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.image_click));
                Toast.makeText(this.activity, "Segera..", Toast.LENGTH_SHORT).show();
                this.activity.playClickSound();
                return;
            case 11: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                this.activity.adManager.showInterstitial();
                this.activity.counter++;
                // Tile 11 is the last counted quiz tile and follows the same ad, counter and
                // launch order as tile 0.
                this.activity.startActivity(new Intent(this.activity.getApplication(), BlindActivity.class));
                this.activity.playClickSound();
                return;
            }
            // Reached by any type above 11 or below 0, this branch shares the app through an app
            // that handles text/plain SEND intents.
            default: {
                MainActivity mainActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.image_click));
                this.activity.playClickSound();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.app_name));
                // The shared text is the share_text resource, a newline, then the store link, so
                // the link sits on its own line after the message.
                intent.putExtra("android.intent.extra.TEXT", this.activity.getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=com.evsania.psikotesoffline");
                intent.setType("text/plain");
                // No chooser wrapper is used, so the system resolves the SEND intent directly; the
                // subject carries the app name for apps that read a subject field.
                this.activity.startActivity(intent);
                return;
            }
        }
    }
}
