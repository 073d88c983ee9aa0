package model;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.broadcast.ParcelableCreatorFactory;

import parcel.AbstractParcelable;

public final class StringPair extends AbstractParcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelableCreatorFactory(2);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from the first call is passed back after the last field; ids 1 and 2 must
        // match what CREATOR reads.
        int start = SafeParcelWriter.beginHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, this.first);
        SafeParcelWriter.writeString(dest, 2, this.second);
        SafeParcelWriter.finishHeader(dest, start);
    }
}
