// Stand-in for the FlatBuffers builder that ObjectBox writes its model with. The in-memory store
// (io.objectbox.BoxStoreBuilder) never reads the model, so nothing is encoded; buffer only has room for the
// one long MyObjectBox puts into it at space.
package flatbuf;

import java.nio.ByteBuffer;

public class TableBufferBuilder {
    public ByteBuffer buffer = ByteBuffer.allocate(8);
    public int space = 8;
    public int minAlign;
    public boolean forceDefaults;
    public boolean finished;

    public int offset() {
        return 0;
    }

    public void pad(int bytes) {
    }

    public void prep(int size, int additional) {
    }

    public void putInt(int x) {
    }

    public void putLong(long x) {
    }

    public int createString(String s) {
        return 0;
    }

    public void startTable(int fields) {
    }

    public void slot(int field) {
    }

    public void addInt(int field, int x) {
    }

    public void addOffset(int field, int off) {
    }

    public void addStruct(int field, int off) {
    }

    public int endTable() {
        return 0;
    }

    public byte[] sizedByteArray() {
        return new byte[0];
    }
}
