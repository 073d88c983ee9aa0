// Stand-in for the SDK's parcel writer. The object and each field go behind a header int of
// (size << 16) | id, or of 0xFFFF0000 | id followed by a size int; c0 opens a header whose size
// h0 fills in once the content is written.
package com.bumptech.glide;

import android.os.Parcel;

public final class d_2 {
    /** Opens a header with the id and a size of 0; returns where the content starts. */
    public static int c0(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** Writes the size of the content from start in the size int of the header before it. */
    public static void h0(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /** A string field; a null string is left out. */
    public static void X(Parcel dest, int id, String value) {
        if (value != null) {
            int start = c0(dest, id);
            dest.writeString(value);
            h0(dest, start);
        }
    }

    /** The header of a field of the given byte size. */
    public static void k0(Parcel dest, int id, int size) {
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | id);
        }
    }
}
