/*
 * Handles a button of a dialog on the main screen, with type fixed when the listener is built.
 * Types 0, 1 and 3 open the redirect link from settings in a VIEW intent, falling back to the
 * built-in store link, and types 1 and 3 then close MainActivity. Type 2 and every other value
 * only close it, and the which argument is never read.
 */
package quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.evsania.psikotesoffline.activities.MainActivity;

public final class MainActionListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainActionListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                // getRedirLink() must not return null, since isEmpty() is called on it. An empty
                // value falls back to the built-in store link; otherwise the configured URL is
                // opened as given.
                if (this.activity.settings.getRedirLink().isEmpty()) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.evsania.psikotesoffline")));
                    return;
                } else {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.settings.getRedirLink())));
                    return;
                }
            // Types 1 and 3 run identical code: the same link choice as type 0, followed by
            // finish.
            case 1:
                if (this.activity.settings.getRedirLink().isEmpty()) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.evsania.psikotesoffline")));
                } else {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.settings.getRedirLink())));
                }
                // finish runs after startActivity, so the link is launched before the main screen
                // closes; type 0 keeps the main screen open instead.
                this.activity.finish();
                return;
            case 2: {
                this.activity.finish();
                return;
            }
            case 3:
                if (this.activity.settings.getRedirLink().isEmpty()) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.evsania.psikotesoffline")));
                } else {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.settings.getRedirLink())));
                }
                this.activity.finish();
                return;
            // Any type other than 0 to 3 lands here and behaves like type 2.
            default: {
                this.activity.finish();
                return;
            }
        }
    }
}
