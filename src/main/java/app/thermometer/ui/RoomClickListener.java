/*
 * Maps RoomActivity click actions to their effects. These are showing an interstitial before
 * ClickAction, resolving the location error, cycling the unit, retrying temperature sensing,
 * opening the store, opening settings, or showing the placement dialog. One listener class serves
 * all these buttons, each with its own action number.
 */
package app.thermometer.ui;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialHelper;

import com.brirodex.temperature.utils.AppUtils;
import com.brirodex.temperature.R;
import com.brirodex.temperature.room.RoomActivity;
import com.brirodex.temperature.room.SettingActivity;

import actions.ActionCallback;
import permissions.PermissionRequester;
import runners.ClickAction;
import core.AppState;

public final class RoomClickListener implements View.OnClickListener {
    public final int action;
    public final RoomActivity activity;

    public RoomClickListener(RoomActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RoomActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // ClickAction is built with action 2 and this listener and handed to
                // InterstitialHelper.show.
                InterstitialHelper.getInstance(activity).show(new ClickAction(2, this));
                break;

            case 1:
                // The current error message picks the step. enable_location_services opens the
                // system location settings, and location_permission_required asks for fine
                // location again with request code 2.
                if (activity.errorMessageId == R.string.enable_location_services) {
                    activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                }
                // Both checks run independently, so with any other error message this click does
                // nothing.
                if (activity.errorMessageId == R.string.location_permission_required) {
                    PermissionRequester.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 2);
                }
                break;

            case 2:
                activity.cycleTemperatureUnit();
                break;
            case 3:
                // A retry counts itself, shows the loading state and restarts sensing before the
                // interstitial is requested, so sensing starts before show is called.
                ++activity.retryCount;
                activity.setLoadingState(true);

                activity.startTemperatureSensing();
                // updateCount goes back to 1 once it passes 1000000, so it stays small. It is
                // saved on every retry.
                ++AppState.updateCount;
                if (AppState.updateCount > 1000000) {
                    AppState.updateCount = 1;
                }
                AppState.save(activity);

                InterstitialHelper.getInstance(activity).show(new ActionCallback(2, this));

                break;
            case 4:
                AppUtils.openStorePage(activity);
                break;

            case 8:
                Intent intent = new Intent(activity, SettingActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.leftin, R.anim.rightin);
                break;
            // Actions 5 to 7 are accepted but do nothing.
            case 5:
            case 6:
            case 7:
                break;
            // Action 9 opens the "inside" dialog, and any number not matched above, including
            // negatives and values over 9, opens "outside".
            case 9:
                activity.showPlacementDialog("inside");
                break;
            default:
                activity.showPlacementDialog("outside");
                break;
        }

    }
}
