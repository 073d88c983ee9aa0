package app.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

import model.NamedCount;
import model.StringPair;

import widget.SavedSearchState;

/**
 * The CREATOR of several parcelables: type 3 NamedCount, 2 StringPair, 27 SavedSearchState.
 * NamedCount and StringPair are read from the header layout SafeParcelWriter writes: an int
 * of (size << 16) | id, or 0xFFFF0000 | id followed by the size, before the object and each field.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int type;

    public ParcelableCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        if (this.type == 27) {
            SavedSearchState state = new SavedSearchState(source);
            state.query = source.readString();
            state.expanded = source.readInt() == 1;
            return state;
        }

        int end = readSize(source, source.readInt());
        end += source.dataPosition();
        String first = null;
        String second = null;
        int count = 0;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int next = readSize(source, header);
            next += source.dataPosition();
            int id = header & 0xFFFF;
            if (id == 1) {
                first = source.readString();
            } else if (id == 2 && this.type == 3) {
                count = source.readInt();
            } else if (id == 2) {
                second = source.readString();
            }
            // Unknown fields are skipped by their size.
            source.setDataPosition(next);
        }
        source.setDataPosition(end);
        return this.type == 3 ? new NamedCount(first, count) : new StringPair(first, second);
    }

    private static int readSize(Parcel source, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? source.readInt() : header >>> 16;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 2:
                return new StringPair[size];
            case 3:
                return new NamedCount[size];
            default:
                return new SavedSearchState[size];
        }
    }
}
