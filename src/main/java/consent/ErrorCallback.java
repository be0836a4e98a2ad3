/*
 * One-method callback that receives the exception of a failed operation.
 */
package consent;

public interface ErrorCallback {
    void onError(Exception exception);
}
