// Stand-in for the AppCompat alert dialog builder: the caller fills the parameters in n, and i()
// builds a platform AlertDialog from them.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import dialog.DialogParams;

public final class xu {
    public final DialogParams n;
    private final int theme;

    public xu(Context context, int theme) {
        this.n = new DialogParams(context);
        this.theme = theme;
    }

    public final AlertDialog i() {
        AlertDialog.Builder builder = new AlertDialog.Builder(n.context, theme)
                .setTitle(n.title)
                .setMessage(n.message)
                .setCancelable(n.cancelable);
        if (n.iconId != 0) {
            builder.setIcon(n.iconId);
        }
        if (n.positiveText != null) {
            builder.setPositiveButton(n.positiveText, n.positiveListener);
        }
        if (n.negativeText != null) {
            builder.setNegativeButton(n.negativeText, n.negativeListener);
        }
        return builder.create();
    }
}
