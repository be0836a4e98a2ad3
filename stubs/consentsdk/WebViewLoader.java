package consentsdk;

// Stand-in for Google UMP's consent dialog provider.

import android.content.Context;

public class WebViewLoader {
    public final Context context;
    public final ConsentFormData formData;

    public WebViewLoader(Context context, ConsentFormData formData) {
        this.context = context;
        this.formData = formData;
    }

    public Object provide() {
        return new ConsentDialog(context, formData);
    }
}
