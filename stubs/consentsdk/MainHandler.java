package consentsdk;

// Stand-in for Google UMP's main-thread handler.

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static Handler handler = new Handler(Looper.getMainLooper());
}
