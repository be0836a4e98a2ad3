package consent;

import android.app.Activity;
import android.app.Dialog;

import consentsdk.ConsentDialog;

/**
 * A loaded consent form. Shown in a dialog; dismissing it reports back through the show callback.
 */
public class ConsentPrompt {
    public final ConsentDialog form;

    public interface FormCallback {
    }

    public interface ActivityAware {
    }

    public ConsentPrompt(ConsentDialog form) {
        this.form = form;
    }

    public void show(Activity activity, ConsentFormCallbacks.ShowCallback callback) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(form.webView);
        dialog.setOnDismissListener(shown -> callback.onShow(null));
        dialog.show();
    }
}
