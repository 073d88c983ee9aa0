package com.brirodex.temperature.utils;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.media.AudioManager;

import app.broadcast.HdmiAudioReceiver;

import banner.BannerError;
import banner.BannerListener;
import fullscreen.FullScreenAd;
import handlers.ResultHandler;

/**
 * The application: holds the app-open ad (adManager) and loads it for the screens attached to
 * adController, and hears the HDMI audio plug, which reaches only receivers registered at run time.
 */
public class MyApplication extends Application {
    public final AppOpenAd adManager = new AppOpenAd();
    public final AdController adController = new AdController();

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(new HdmiAudioReceiver(), new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
    }

    /** The app-open ad: loaded into ad, or null. */
    public static final class AppOpenAd extends BannerListener {
        public FullScreenAd ad;

        @Override
        public final void onFailed(BannerError error) {
            ad = null;
        }

        /** Shows the loaded ad and runs the handler when it closes; with none, runs it at once. */
        public final void show(Activity activity, ResultHandler handler) {
            FullScreenAd shown = ad;
            if (shown == null) {
                handler.perform();
                return;
            }
            ad = null;
            shown.setCallback(handler::perform);
            shown.show(activity);
        }
    }

    public final class AdController {
        /** Loads an app-open ad for this screen. */
        public final void attach(Activity activity) {
            FullScreenAd.load(activity, adManager);
        }
    }
}
