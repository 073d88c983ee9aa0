package adevents;

import com.brirodex.temperature.room.RoomActivity;

/**
 * Mode 5: the main screen's loaded-ad callback. The ad stand-in never fills, so it has nothing to
 * show.
 */
public final class BannerCallback {

    public BannerCallback(int mode, RoomActivity activity) {
    }
}
