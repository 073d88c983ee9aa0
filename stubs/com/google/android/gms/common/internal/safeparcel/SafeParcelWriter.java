// Stand-in for the SDK's parcel writer. The object and each field go behind a header int of
// (size << 16) | id, or of 0xFFFF0000 | id followed by a size int; beginHeader opens a header
// whose size finishHeader fills in once the content is written.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    /** Opens a header with the id and a size of 0; returns where the content starts. */
    public static int beginHeader(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** Writes the size of the content from start in the size int of the header before it. */
    public static void finishHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /** A string field; a null string is left out. */
    public static void writeString(Parcel dest, int id, String value) {
        if (value != null) {
            int start = beginHeader(dest, id);
            dest.writeString(value);
            finishHeader(dest, start);
        }
    }

    /** The header of a field of the given byte size. */
    public static void writeHeader(Parcel dest, int id, int size) {
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | id);
        }
    }
}
