/*
 * Shows the exit dialog each time back is pressed on the main screen. A new untitled dialog is
 * built on every press from the exit layout. Each of its three buttons gets a listener that
 * carries the activity, that same dialog and its own mode (0, 1 or 2), so every listener is tied
 * to the dialog it sits on.
 */
package app.thermometer.ui;

import android.app.Dialog;
import android.view.Window;

import com.brirodex.temperature.R;
import com.brirodex.temperature.room.RoomActivity;

import compat.BackCallback;

/**
 * Back-press callback of RoomActivity. Mode 1 (the only one used) opens the exit dialog, whose
 * buttons cancel, rate the app and leave (DialogButtonListener 0, 1 and 2).
 */
public final class ExitBackCallback extends BackCallback {
    public final RoomActivity activity;
    public final int mode;

    public ExitBackCallback(RoomActivity activity, boolean enabled, int mode) {
        super(enabled);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void handleOnBackPressed() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_exit_cancel).setOnClickListener(new DialogButtonListener(activity, dialog, 0));
        dialog.findViewById(R.id.btn_exit_rate).setOnClickListener(new DialogButtonListener(activity, dialog, 1));
        dialog.findViewById(R.id.btn_exit_leave).setOnClickListener(new DialogButtonListener(activity, dialog, 2));
        dialog.show();
    }
}
