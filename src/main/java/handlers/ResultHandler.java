package handlers;

import android.app.Activity;
import android.content.Intent;

import app.thermometer.ui.IntroClickListener;
import app.thermometer.ui.PreferencesHolder;

import com.brirodex.temperature.room.RoomActivity;

import callbacks.ActionCallback;

/**
 * Opens the main screen after an ad. Mode 4 (IntroClickListener) first marks the intro as seen;
 * mode 6 comes from the launch timer (SplashActivity) or a language chosen after the intro.
 */
public final class ResultHandler implements ActionCallback {
    public final int mode;
    public final Object target;

    public ResultHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void perform() {
        Activity activity;
        if (mode == 4) {
            activity = ((IntroClickListener) target).activity;
            PreferencesHolder.getInstance(activity).prefs.edit().putBoolean("intro", true).apply();
        } else {
            activity = (Activity) target;
        }
        Intent intent = new Intent(activity, RoomActivity.class);
        // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK, as SplashTimer starts screens
        intent.setFlags(0x10008000);
        activity.startActivity(intent);
    }
}
