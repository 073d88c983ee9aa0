/*
 * Dialog button listener that ignores clicks, for buttons needing no extra action.
 */
package app.thermometer.ui;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
