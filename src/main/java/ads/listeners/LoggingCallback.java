/*
 * Acts as both an error callback and a result callback but does nothing with either; the two
 * shared instances differ only in the int passed in, which the constructor discards.
 */
package ads.listeners;

import callbacks.ResultCallback;
import consent.ErrorCallback;
import results.LoadResult;

public final class LoggingCallback implements ErrorCallback, ResultCallback {
    public static final LoggingCallback ERROR_LOGGER = new LoggingCallback(0);
    public static final LoggingCallback RESULT_IGNORER = new LoggingCallback(1);

    public LoggingCallback(int i) {
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public void onResult(LoadResult result) {
    }
}
