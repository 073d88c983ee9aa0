package app.thermometer.ui;

import android.app.Dialog;
import android.view.View;

import com.brirodex.temperature.utils.AppUtils;
import com.brirodex.temperature.room.RoomActivity;

/**
 * Buttons of a RoomActivity dialog. Action 0 cancels, so cancel listeners run, and the others
 * dismiss. Action 1 also opens the store page, and action 2 moves the task to the back first.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final RoomActivity activity;
    public final Dialog dialog;

    public DialogButtonListener(RoomActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RoomActivity activity = this.activity;
        Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                dialog.cancel();
                break;

            case 1:
                dialog.dismiss();
                AppUtils.openStorePage(activity);
                break;

            case 2:
                activity.moveTaskToBack(true);
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
        }

    }
}
