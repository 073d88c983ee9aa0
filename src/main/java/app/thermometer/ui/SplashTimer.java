/*
 * Five-second splash countdown with one-second ticks, which ignores the ticks and picks the next
 * screen when it finishes. If no language is chosen it opens SelectLanguagesActivity, and if the
 * intro has not been seen it opens IntroActivity. Otherwise the app's adManager shows an ad with a
 * ResultHandler, and RoomActivity is started directly only when the Application is not a
 * MyApplication.
 */
package app.thermometer.ui;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.brirodex.temperature.room.IntroActivity;
import com.brirodex.temperature.room.RoomActivity;
import com.brirodex.temperature.room.SelectLanguagesActivity;
import com.brirodex.temperature.room.SplashActivity;
import com.brirodex.temperature.utils.MyApplication;

import handlers.ResultHandler;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity) {
        super(5000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        SplashActivity activity = this.activity;
        Intent intent;
        // The "islang" and "intro" flags default to false, so with neither saved the flow starts
        // at language selection.
        if (PreferencesHolder.getInstance(activity).prefs.getBoolean("islang", false)) {
            if (PreferencesHolder.getInstance(activity).prefs.getBoolean("intro", false)) {
                Application application = activity.getApplication();
                if (!(application instanceof MyApplication)) {
                    Log.e("LOG_TAG", "Failed to cast application to MyApplication.");
                    intent = new Intent(activity, RoomActivity.class);
                    // 0x10008000 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK,
                    // so the splash is cleared from the task and Back does not return to it.
                    intent.setFlags(0x10008000);
                    activity.startActivity(intent);
                } else {
                    MyApplication myApplication = (MyApplication) application;
                    ResultHandler handler = new ResultHandler(6, activity);
                    myApplication.adManager.show(activity, handler);
                }
            } else {
                intent = new Intent(activity, IntroActivity.class);
                intent.setFlags(0x10008000);
                activity.startActivity(intent);
            }
        } else {
            intent = new Intent(activity, SelectLanguagesActivity.class);
            intent.setFlags(0x10008000);
            activity.startActivity(intent);
        }

    }
}
