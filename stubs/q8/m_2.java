/*
 * Stores a task's outcome; queued listeners run on the thread calling finish.
 */
package q8;

// Stand-in for Play Core's Task (shrunk name): listeners run when it finishes, or at once if it has.

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class m_2<T> {
    public boolean complete;
    public T result;
    public Exception exception;
    public final List<Runnable> pending = new ArrayList<>();

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns the stored value even when unfinished or failed, where Play Core's Task throws
     * instead.
     */
    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    // addOnCompleteListener
    public m_2<T> a(a_2 listener) {
        return whenDone(() -> listener.onComplete(this));
    }

    // addOnFailureListener
    public m_2<T> b(Executor executor, b_2 listener) {
        return whenDone(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    // addOnSuccessListener
    public m_2<T> c(Executor executor, c_2 listener) {
        return whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    void finish(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (Runnable r : pending) {
            r.run();
        }
        pending.clear();
    }

    private m_2<T> whenDone(Runnable r) {
        if (complete) {
            r.run();
        } else {
            pending.add(r);
        }
        return this;
    }
}
