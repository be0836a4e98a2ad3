package consentsdk;

// Stand-in for Google UMP's form load callback pair: the success listener and the failure listener.

import callbacks.ResultCallback;
import consent.ConsentPrompt;
import results.LoadResult;

public class ConsentCallbackWrapper {
    public final Object loadSuccess;
    public final Object loadFailure;

    public interface LoadSuccessListener {
        void onLoaded(ConsentPrompt form);
    }

    public ConsentCallbackWrapper(Object loadSuccess, Object loadFailure, Object unused) {
        this.loadSuccess = loadSuccess;
        this.loadFailure = loadFailure;
    }

    public void onLoadSuccess(ConsentPrompt form) {
        ((LoadSuccessListener) loadSuccess).onLoaded(form);
    }

    public void onLoadFailure(LoadResult error) {
        ((ResultCallback) loadFailure).onResult(error);
    }
}
