package consentsdk;

// Stand-in for Google UMP's consent form web view.

import android.content.Context;
import android.webkit.WebView;

public class ConsentWebView extends WebView {
    public final ConsentDialog dialog;

    public ConsentWebView(Context context, ConsentDialog dialog) {
        super(context);
        this.dialog = dialog;
    }
}
