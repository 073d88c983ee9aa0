// Stand-in for ObjectBox's model builder: the entity tables (b) go into one model buffer (a);
// c..h are the last entity, index and relation ids and uids.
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
        a.prep(4, 4 * offsets.size());
        for (int i = offsets.size() - 1; i >= 0; i--) {
            a.putInt(a.offset() - offsets.get(i) + 4);
        }
        a.putInt(offsets.size());
        return a.offset();
    }
}
