package consentsdk;

// Stand-in for Google UMP's form store: the form data from the consent server (none here) and the form factory.

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentStore {
    public final Context context;
    public final AtomicReference<ConsentFormData> formData = new AtomicReference<>();
    public final FormFactory formFactory = new FormFactory();

    public ConsentStore(Context context) {
        this.context = context;
    }

    public class FormFactory {
        public FormBuilder newBuilder() {
            return new FormBuilder();
        }
    }

    public class FormBuilder {
        public ConsentFormData data;

        public FormBuilder setFormData(ConsentFormData data) {
            this.data = data;
            return this;
        }

        public BuiltForm build() {
            return new BuiltForm(new WebViewLoader(context, data));
        }
    }

    public static class BuiltForm {
        public final Object dialogProvider;

        public BuiltForm(Object dialogProvider) {
            this.dialogProvider = dialogProvider;
        }
    }
}
