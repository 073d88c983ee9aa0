package model;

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
        int start = com.bumptech.glide.d_2.c0(dest, 20293);
        com.bumptech.glide.d_2.X(dest, 1, this.first);
        com.bumptech.glide.d_2.X(dest, 2, this.second);
        com.bumptech.glide.d_2.h0(dest, start);
    }
}
