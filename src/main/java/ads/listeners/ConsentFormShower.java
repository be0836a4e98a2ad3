/*
 * Builds a consent form and loads it into a web view, only on the main thread. show reads the form
 * data held by the consent SDK store and passes it to the store's form factory to get a dialog. It
 * gives the dialog a transparent web view with JavaScript enabled and registers callbacks for this
 * activity's load listener and the shared error logger. It then loads the form's HTML against its
 * base URL and posts a timeout task for the same dialog.
 */
package ads.listeners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;

import java.util.Objects;

import common.ConsentTimeoutTask;
import consent.ConsentPrompt;
import consentsdk.ConsentCallbackWrapper;
import consentsdk.ConsentDialog;
import consentsdk.ConsentError;
import consentsdk.ConsentFormData;
import consentsdk.ConsentSdk;
import consentsdk.ConsentStore;
import consentsdk.ConsentWebView;
import consentsdk.ConsentWebViewClient;
import consentsdk.MainHandler;
import consentsdk.WebViewLoader;

public class ConsentFormShower {
    public static ConsentPrompt consentForm;

    public static void show(Activity activity) {
        ConsentFormLoadListener loadListener = new ConsentFormLoadListener(activity);
        LoggingCallback errorLogger = LoggingCallback.ERROR_LOGGER;
        ConsentStore store = ConsentSdk.getInstance(activity).getConsentStore();
        Objects.requireNonNull(store);
        // The thread check comes before any form work, so a call from a background thread builds
        // nothing and ends in the IllegalStateException below.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ConsentFormData consentFormData = store.formData.get();
            // With no form data the error goes to the failure callback and nothing is shown.
            if (consentFormData == null) {
                errorLogger.onResult(new ConsentError(3, "No available form can be built.").toFormError());
                return;
            }
            // The casts assume the built form's provider is a WebViewLoader that returns a
            // ConsentDialog; any other type throws ClassCastException here.
            ConsentDialog consentDialog = (ConsentDialog) ((WebViewLoader) store.formFactory.newBuilder().setFormData(consentFormData).build().dialogProvider).provide();
            ConsentWebView consentWebView = consentDialog.webViewFactory.create();
            consentDialog.webView = consentWebView;
            consentWebView.setBackgroundColor(Color.TRANSPARENT);
            consentWebView.getSettings().setJavaScriptEnabled(true);
            consentWebView.setWebViewClient(new ConsentWebViewClient(consentWebView, null));
            // The callback is set on the dialog before the page load starts, pairing the
            // activity's ConsentFormLoadListener with ERROR_LOGGER.
            consentDialog.callback.set(new ConsentCallbackWrapper(loadListener, errorLogger, null));
            consentDialog.webView.loadDataWithBaseURL(consentDialog.formData.baseUrl, consentDialog.formData.html, "text/html", "UTF-8", null);
            // The task runs on the main handler after 10000 ms, which is ten seconds, and this
            // method never removes it.
            MainHandler.handler.postDelayed(new ConsentTimeoutTask(consentDialog), 10000L);
            return;
        }
        throw new IllegalStateException("Method must be call on main thread.");
    }
}
