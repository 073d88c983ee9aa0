package app.thermometer.ui;

import android.content.DialogInterface;

import com.brirodex.temperature.utils.AppUtils;

import compat.CompatActivity;
import core.AppState;
import model.RateStatus;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final CompatActivity activity;

    public DialogActionListener(CompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CompatActivity activity = this.activity;
        // Action 0 marks the rating LATER, and any other opens the store page and marks it RATED. The status
        // is saved before the dialog is dismissed.
        if (this.action != 0) {
            AppUtils.openStorePage(activity);
            AppState.rateStatus = RateStatus.RATED;
        } else {
            AppState.rateStatus = RateStatus.LATER;
        }

        AppState.save(activity);
        dialog.dismiss();
    }
}
