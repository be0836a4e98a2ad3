package consentsdk;

// Stand-in for Google UMP's consent form presenter: its web view, form data and the pending load callback.

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentDialog {
    public final Context context;
    public final ConsentFormData formData;
    public final WebViewFactory webViewFactory = new WebViewFactory();
    public final AtomicReference<ConsentCallbackWrapper> callback = new AtomicReference<>();
    public ConsentWebView webView;

    public ConsentDialog(Context context, ConsentFormData formData) {
        this.context = context;
        this.formData = formData;
    }

    public class WebViewFactory {
        public ConsentWebView create() {
            return new ConsentWebView(context, ConsentDialog.this);
        }
    }
}
