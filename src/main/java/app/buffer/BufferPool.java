/*
 * Shares one set of fields between two uses. After init, it reads a byte buffer relative to a
 * table position base, a header position budget and a header size count. In modes 1 and 2, it is
 * instead a synchronized, growable array of Block or Chunk entries. In that case count is the
 * number held, addItems lowers budget by each batch size, and lowering base through setBase or
 * reset runs trimTail. byteCount scales budget by 65536.
 */
package app.buffer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import common.Block;
import common.Chunk;
import common.NumberUtil;

public class BufferPool {
    public int base;
    public int budget;
    /**
     * Holds a ByteBuffer after init; before that, in modes 1 and 2, it is the one-element scratch
     * array used by addItem.
     */
    public Object buffer;
    public int count;
    /**
     * 1 selects Block arrays, 2 selects Chunk arrays, and any other value shares the DefaultPool
     * instance, in which case the array casts below throw.
     */
    public final int mode;
    public Object items;

    /**
     * For example, with count 8, pos 4 reads the short at budget + 4, while pos 8 or more returns
     * 0 without touching the buffer.
     */
    public int readShort(int pos) {
        if (pos < this.count) {
            return ((ByteBuffer) this.buffer).getShort(this.budget + pos);
        }
        return 0;
    }

    public BufferPool(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.count = 0;
                this.items = new Block[100];
                this.buffer = new Block[1];
                return;
            case 2:
                this.count = 0;
                this.items = new Chunk[100];
                this.buffer = new Chunk[1];
                return;
            default:
                if (DefaultPool.instance == null) {
                    DefaultPool.instance = new DefaultPool();
                }
                this.items = DefaultPool.instance;
                return;
        }
    }

    /**
     * For example, pos 100 with the int 20 stored at 100 gives budget 80, and count becomes the
     * short stored at 80; a null buffer zeroes all three positions.
     */
    public void init(int pos, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.base = pos;
            this.budget = pos - byteBuffer.getInt(pos);
            this.count = ((ByteBuffer) this.buffer).getShort(this.budget);
            return;
        }
        this.base = 0;
        this.budget = 0;
        this.count = 0;
    }

    // Follows the relative offset stored at base + pos and reads the int it points to.
    public int readIndirect(int pos) {
        // For example, base 100 and pos 4, with 12 stored at 104, read the int at 116.
        int offset = (this.base + pos) + ((ByteBuffer) this.buffer).getInt(pos + this.base);
        return ((ByteBuffer) this.buffer).getInt(offset);
    }

    public void reset() {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    setBase(0);
                }
                return;
            default:
                synchronized (this) {
                    setBase(0);
                }
                return;
        }
    }

    /**
     * A raised or unchanged base keeps every entry; only a decrease calls trimTail, which takes
     * this same lock again, and Java allows that because the lock is reentrant.
     */
    public void setBase(int newBase) {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    int oldBase = this.base;
                    this.base = newBase;
                    if (newBase < oldBase) {
                        trimTail();
                    }
                }
                return;
            default:
                synchronized (this) {
                    int oldBase = this.base;
                    this.base = newBase;
                    if (newBase < oldBase) {
                        trimTail();
                    }
                }
                return;
        }
    }

    /**
     * This only works while buffer still holds mode 2's Chunk[1] scratch array; after init the
     * cast fails, and the slot keeps a reference to the last chunk added.
     */
    public synchronized void addItem(Chunk chunk) {
        Chunk[] scratch = (Chunk[]) this.buffer;
        scratch[0] = chunk;
        addItems(scratch);
    }

    public synchronized void addItems(Block[] blockArr) {
        int capacity;
        // The >= check grows the array even on an exact fit: count 98 plus 2 blocks against length
        // 100 reallocates to max(200, 100) = 200.
        if (this.count + blockArr.length >= ((Block[]) this.items).length) {
            Block[] oldItems = (Block[]) this.items;
            capacity = oldItems.length;
            this.items = Arrays.copyOf(oldItems, Math.max(capacity + capacity, this.count + blockArr.length));
        }
        int length = blockArr.length;
        int index = 0;
        while (index < length) {
            Block block = blockArr[index];
            ((Block[]) this.items)[this.count] = block;
            index++;
            this.count++;
        }
        this.budget -= blockArr.length;
        notifyAll();
    }

    public synchronized void addItems(Chunk[] chunkArr) {
        int capacity;
        if (this.count + chunkArr.length >= ((Chunk[]) this.items).length) {
            Chunk[] oldItems = (Chunk[]) this.items;
            capacity = oldItems.length;
            this.items = Arrays.copyOf(oldItems, Math.max(capacity + capacity, this.count + chunkArr.length));
        }
        int length = chunkArr.length;
        int index = 0;
        while (index < length) {
            Chunk chunk = chunkArr[index];
            // A null chunk throws partway through, leaving the earlier chunks stored and counted,
            // while budget is not lowered and waiting threads are not notified.
            Objects.requireNonNull(chunk);
            ((Chunk[]) this.items)[this.count] = chunk;
            index++;
            this.count++;
        }
        this.budget -= chunkArr.length;
        notifyAll();
    }

    // Clears pooled entries beyond what the current base still needs.
    public void trimTail() {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    // Keeps the first kept entries, where kept is ceilDivide(base, 65536) minus
                    // budget, floored at 0; if that call yields 3 with budget 1 and count 5, slots
                    // 2 to 4 are nulled and count becomes 2.
                    int kept = Math.max(0, NumberUtil.ceilDivide(this.base, 65536) - this.budget);
                    if (kept < this.count) {
                        Arrays.fill((Block[]) this.items, kept, this.count, null);
                        this.count = kept;
                    }
                }
                return;
            default:
                synchronized (this) {
                    int kept = Math.max(0, NumberUtil.ceilDivide(this.base, 65536) - this.budget);
                    if (kept < this.count) {
                        Arrays.fill((Chunk[]) this.items, kept, this.count, null);
                        this.count = kept;
                    }
                }
                return;
        }
    }

    public int byteCount() {
        switch (this.mode) {
            case 1: {
                int bytes;
                synchronized (this) {
                    // For example, budget 3 gives 196608; the int product overflows once budget
                    // reaches 32768, and a negative budget gives a negative result.
                    bytes = this.budget * 65536;
                }
                return bytes;
            }
            default: {
                int bytes;
                synchronized (this) {
                    bytes = this.budget * 65536;
                }
                return bytes;
            }
        }
    }
}
