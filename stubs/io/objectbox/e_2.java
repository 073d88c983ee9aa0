// Stand-in for ObjectBox's model builder: the entity tables (b) go into one model buffer (a);
// c..h are the last entity, index and relation ids and uids. Nothing is encoded, as the
// in-memory store does not read the model.
package io.objectbox;

import flatbuf.TableBufferBuilder;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final TableBufferBuilder a = new TableBufferBuilder();
    public final List<Integer> b = new ArrayList<>();
    public Integer c;
    public long d;
    public Integer e;
    public long f;
    public Integer g;
    public long h;

    /** Writes a vector of table offsets and returns its offset. */
    public int a(List<Integer> offsets) {
        return 0;
    }
}
