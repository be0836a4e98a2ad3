package consentsdk;

// Stand-in for Google UMP's internal error, turned into the public FormError (here LoadResult).

import results.LoadResult;

public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public LoadResult toFormError() {
        return new LoadResult(code, message);
    }
}
