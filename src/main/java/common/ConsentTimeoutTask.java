package common;

import consentsdk.ConsentCallbackWrapper;
import consentsdk.ConsentDialog;
import consentsdk.ConsentError;

/**
 * Fails the consent form load when its page has not finished loading in time.
 */
public class ConsentTimeoutTask implements Runnable {
    public final ConsentDialog dialog;

    public ConsentTimeoutTask(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ConsentCallbackWrapper callback = dialog.callback.getAndSet(null);
        if (callback != null) {
            callback.onLoadFailure(new ConsentError(2, "Web view timed out.").toFormError());
        }
    }
}
