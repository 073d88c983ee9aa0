// Stand-in for the AppCompat alert dialog builder: the caller fills the parameters in params, and
// create() builds a platform AlertDialog from them.
package androidx.appcompat.app;

import android.content.Context;

import dialog.DialogParams;

public final class AlertDialog {
    public static final class Builder {
        public final DialogParams params;
        private final int theme;

        public Builder(Context context, int theme) {
            this.params = new DialogParams(context);
            this.theme = theme;
        }

        /**
         * This create() returns a platform android.app.AlertDialog, unlike AppCompat, whose
         * Builder.create() returns an androidx.appcompat.app.AlertDialog.
         */
        public android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(params.context, theme)
                    .setTitle(params.title)
                    .setMessage(params.message)
                    .setCancelable(params.cancelable);
            if (params.iconId != 0) {
                builder.setIcon(params.iconId);
            }
            if (params.positiveText != null) {
                builder.setPositiveButton(params.positiveText, params.positiveListener);
            }
            if (params.negativeText != null) {
                builder.setNegativeButton(params.negativeText, params.negativeListener);
            }
            return builder.create();
        }
    }
}
