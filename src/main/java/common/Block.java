package common;

/**
 * One pooled buffer: a byte array and the offset its data starts at.
 */
public final class Block {
    public final byte[] data;
    public final int offset;

    public Block(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
