package app.buffer;

/**
 * The codec that BufferPool's table modes share; BufferPool makes the instance on first use.
 */
public class DefaultPool {
    public static DefaultPool instance;
}
