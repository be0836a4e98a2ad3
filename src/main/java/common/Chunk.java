package common;

/**
 * One pooled buffer: a byte array and the offset its data starts at.
 */
public final class Chunk {
    public final byte[] data;
    public final int offset;

    public Chunk(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
