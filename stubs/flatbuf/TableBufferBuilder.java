// Stand-in for the FlatBuffers builder ObjectBox uses for its model: writes tables, structs,
// strings and vectors back to front into a growing little-endian ByteBuffer.
package flatbuf;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class TableBufferBuilder {
    public ByteBuffer buffer = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
    public int space = buffer.capacity();
    public int minAlign = 1;
    public boolean forceDefaults;
    public boolean finished;
    private int[] vtable;
    private int objectStart;

    public int offset() {
        return buffer.capacity() - space;
    }

    public void pad(int bytes) {
        for (int i = 0; i < bytes; i++) {
            buffer.put(--space, (byte) 0);
        }
    }

    /** Aligns to size after additional bytes, growing the buffer at its front when needed. */
    public void prep(int size, int additional) {
        minAlign = Math.max(minAlign, size);
        int align = (-(offset() + additional)) & (size - 1);
        while (space < align + size + additional) {
            int old = buffer.capacity();
            ByteBuffer grown = ByteBuffer.allocate(old * 2).order(ByteOrder.LITTLE_ENDIAN);
            buffer.position(0);
            grown.position(old);
            grown.put(buffer);
            buffer = grown;
            space += old;
        }
        pad(align);
    }

    public void putInt(int x) {
        buffer.putInt(space -= 4, x);
    }

    public void putLong(long x) {
        buffer.putLong(space -= 8, x);
    }

    public int createString(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        prep(4, bytes.length + 1);
        buffer.put(--space, (byte) 0);
        space -= bytes.length;
        for (int i = 0; i < bytes.length; i++) {
            buffer.put(space + i, bytes[i]);
        }
        putInt(bytes.length);
        return offset();
    }

    public void startTable(int fields) {
        vtable = new int[fields];
        objectStart = offset();
    }

    public void slot(int field) {
        vtable[field] = offset();
    }

    public void addInt(int field, int x) {
        prep(4, 0);
        putInt(x);
        slot(field);
    }

    public void addOffset(int field, int off) {
        prep(4, 0);
        putInt(offset() - off + 4);
        slot(field);
    }

    /** The struct was just written inline. */
    public void addStruct(int field, int off) {
        slot(field);
    }

    /** Writes the vtable (field offsets as shorts, then its own and the object's size). */
    public int endTable() {
        prep(4, 0);
        putInt(0);
        int table = offset();
        prep(2, 2 * (vtable.length + 2));
        for (int i = vtable.length - 1; i >= 0; i--) {
            buffer.putShort(space -= 2, (short) (vtable[i] != 0 ? table - vtable[i] : 0));
        }
        buffer.putShort(space -= 2, (short) (table - objectStart));
        buffer.putShort(space -= 2, (short) (2 * (vtable.length + 2)));
        buffer.putInt(buffer.capacity() - table, offset() - table);
        return table;
    }

    public byte[] sizedByteArray() {
        byte[] bytes = new byte[buffer.capacity() - buffer.position()];
        buffer.duplicate().get(bytes);
        return bytes;
    }
}
