// Stand-in for ObjectBox: base of the generated cursors. The static collect calls hand the
// property values (by property id) to the in-memory box that opened the cursor handle.
package io.objectbox;

public abstract class Cursor<T> {
    protected final long cursor;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /** Flag 1 starts a put, flag 2 completes it and returns the id (key, or a new one if 0). */
    private static long collect(long cursor, long key, int flags, Object... pairs) {
        return Box.OPEN.get(cursor).collect(key, flags, pairs);
    }

    public static long collect313311(long cursor, long key, int flags, int s1, String v1, int s2, String v2,
            int s3, String v3, int b1, byte[] bv1, int l1, long lv1, int l2, long lv2, int l3, long lv3,
            int i1, int iv1, int i2, int iv2, int i3, int iv3, int f1, float fv1, int d1, double dv1) {
        return collect(cursor, key, flags, s1, v1, s2, v2, s3, v3, b1, bv1, l1, lv1, l2, lv2, l3, lv3,
                i1, iv1, i2, iv2, i3, iv3, f1, fv1, d1, dv1);
    }

    public static long collect002033(long cursor, long key, int flags, int l1, long lv1, int l2, long lv2,
            int f1, float fv1, int f2, float fv2, int f3, float fv3, int d1, double dv1, int d2, double dv2,
            int d3, double dv3) {
        return collect(cursor, key, flags, l1, lv1, l2, lv2, f1, fv1, f2, fv2, f3, fv3, d1, dv1, d2, dv2, d3, dv3);
    }

    public static long collect004000(long cursor, long key, int flags, int l1, long lv1, int l2, long lv2,
            int l3, long lv3, int l4, long lv4) {
        return collect(cursor, key, flags, l1, lv1, l2, lv2, l3, lv3, l4, lv4);
    }
}
