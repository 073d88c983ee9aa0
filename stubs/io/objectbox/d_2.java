// Stand-in for ObjectBox's property builder: a(uid, id), flags f, e once finished (never here: the
// in-memory store does not read the model).
package io.objectbox;

public class d_2 {
    public boolean e;
    public int f;

    public d_2 a(long uid, int id) {
        return this;
    }
}
