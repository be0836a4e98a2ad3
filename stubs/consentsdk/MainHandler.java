package consentsdk;

import android.os.Handler;
import android.os.Looper;

// Stand-in for Google UMP's main-thread handler.
public class MainHandler {
    public static Handler handler = new Handler(Looper.getMainLooper());
}
