// Stand-in for ObjectBox's property builder: a(uid, id), flags f; e once the table is written.
package io.objectbox;

import com.google.android.gms.internal.ads.dw;

import flatbuf.TableBufferBuilder;

public class d_2 {
    private final TableBufferBuilder builder;
    private final int type;
    private final int nameOffset;
    private long uid;
    private int id;
    public boolean e;
    public int f;

    public d_2(TableBufferBuilder builder, int type, String name) {
        this.builder = builder;
        this.type = type;
        this.nameOffset = builder.createString(name);
    }

    public d_2 a(long uid, int id) {
        this.uid = uid;
        this.id = id;
        return this;
    }

    /** Writes the property table: id/uid, name, type, flags. */
    public int finish() {
        e = true;
        builder.startTable(4);
        builder.addStruct(0, dw.g(builder, id, uid));
        builder.addOffset(1, nameOffset);
        builder.addInt(2, type);
        builder.addInt(3, f);
        return builder.endTable();
    }
}
