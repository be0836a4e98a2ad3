package results;

/**
 * A consent error: its code and message.
 */
public class LoadResult {
    public final int code;
    public final String message;

    public LoadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
