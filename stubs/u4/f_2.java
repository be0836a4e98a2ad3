package u4;

// Stand-in for AppLovin's caching stats holder (shrunk name).
public class f_2 {
    public int g;
    public Exception h;
    public long downloadedBytes;
    public long cachedBytes;

    public void d(long bytes) {
        downloadedBytes = bytes;
    }

    public void e(long bytes) {
        cachedBytes = bytes;
    }
}
