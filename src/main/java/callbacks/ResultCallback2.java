package callbacks;

/** Receives the result of a successful task. */
public interface ResultCallback2 extends q8.c_2 {
    void onSuccess(Object result);
}
