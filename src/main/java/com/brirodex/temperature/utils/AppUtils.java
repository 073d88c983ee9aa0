package com.brirodex.temperature.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class AppUtils {

    /**
     * Opens this app's store page: the market app, or the web store when there is none.
     */
    public static void openStorePage(Context context) {
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /**
     * Whether this runs on an emulator, whose device name starts with "generic".
     */
    public static boolean isEmulator() {
        return Build.DEVICE.startsWith("generic");
    }
}
