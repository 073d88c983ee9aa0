package adevents;

import com.brirodex.temperature.room.RoomActivity;

/**
 * Mode 5: the main screen's loaded-ad callback; it shows nothing.
 */
public final class BannerCallback {

    public BannerCallback(int mode, RoomActivity activity) {
    }
}
