package model;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.broadcast.ParcelableCreatorFactory;

import parcel.AbstractParcelable;

public final class NamedCount extends AbstractParcelable {
    public static final Parcelable.Creator<NamedCount> CREATOR = new ParcelableCreatorFactory(3);
    public final String name;
    public final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields go between the opening call and the closing call with start; ids 1 and 2 must
        // match CREATOR.
        int start = SafeParcelWriter.beginHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, this.name);
        // The 4 is the byte size of the int written right after it, so change both together.
        SafeParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);
        SafeParcelWriter.finishHeader(dest, start);
    }
}
