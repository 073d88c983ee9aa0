// Stand-in for the SDK's base of parcelables written through SafeParcelWriter.
package parcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
