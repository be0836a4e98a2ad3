package z6;

// Stand-in for Google UMP's consent manager (shrunk name): consent state; c runs requests later on the main looper.

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class c1_2 {
    // 0 UNKNOWN, 1 NOT_REQUIRED, 2 REQUIRED, 3 OBTAINED
    public int consentStatus;
    public boolean formAvailable;
    public Executor c = command -> new Handler(Looper.getMainLooper()).post(command);
}
