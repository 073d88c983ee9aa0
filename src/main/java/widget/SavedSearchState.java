package widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.broadcast.ParcelableCreatorFactory;

public final class SavedSearchState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedSearchState> CREATOR = new ParcelableCreatorFactory(27);
    public String query;
    public boolean expanded;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written first, then query, then expanded as 1 or 0; reading must
        // follow this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.query);
        dest.writeInt(this.expanded ? 1 : 0);
    }

    public SavedSearchState(Parcel source) {
        super(source);
    }

    public SavedSearchState(Parcelable superState) {
        super(superState);
    }
}
