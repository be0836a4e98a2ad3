package consentsdk;

// Stand-in for Google UMP's consent web view client: a finished page hands the form to the pending callback.

import android.webkit.WebView;
import android.webkit.WebViewClient;

import consent.ConsentPrompt;

public class ConsentWebViewClient extends WebViewClient {
    public final ConsentWebView webView;

    public ConsentWebViewClient(ConsentWebView webView, Object unused) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ConsentCallbackWrapper callback = webView.dialog.callback.getAndSet(null);
        if (callback != null) {
            callback.onLoadSuccess(new ConsentPrompt(webView.dialog));
        }
    }
}
