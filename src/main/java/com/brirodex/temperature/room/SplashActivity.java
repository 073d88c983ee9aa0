/*
 * Starts the app: it shows the splash layout, submits a consent request, and starts ad setup when
 * consent already allows ads. onCreate ensures that one shared ActionDispatcher exists and marks
 * its consent state as requested under the state's lock. It then queues a ConsentRequestTask on
 * the worker's executor. initializeAds runs at most once per activity instance because of
 * initStarted. Across callers, the AdsInitializer flags under stateLock let only the first one
 * begin setup. Every first call per instance then attaches the activity to the application's ad
 * controller and loads an interstitial.
 */
package com.brirodex.temperature.room;

import com.brirodex.temperature.R;

import work.ConsentRequestTask;

import callback.ConsentCallback;

import support.ConsentState;
import support.DeviceIds;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads.InterstitialHelper;

import consent.ConsentListener;

import com.google.android.gms.internal.ads.D8;
import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.Pe;
import com.google.android.gms.internal.ads.d8;
import com.brirodex.temperature.utils.AppUtils;
import com.google.android.gms.internal.ads.wb;
import com.brirodex.temperature.utils.MyApplication;
import com.brirodex.temperature.weather.ui.activity.BaseActivity;

import banner.RequestSettings;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import client.AdsInitializer;
import client.FlagRegistry;
import client.InitListener;
import client.InitTask;
import client.RequestConfigParcel;

import params.RequestParams;

import shared.SharedHolder;

import widget.ActionDispatcher;

public class SplashActivity extends BaseActivity {
    /**
     * Refers to the process-wide ActionDispatcher.instance, which is shared by every splash
     * instance.
     */
    public ActionDispatcher adManager;
    public static final int DEFAULT_STATE = 0;

    /**
     * Atomic, so a call from onCreate and a call from another thread cannot both get past the
     * guard in initializeAds.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Context applicationContext = this.getApplicationContext();
        // Created lazily with the application context, so the shared instance does not hold on to
        // this activity.
        if (ActionDispatcher.instance == null) {
            ActionDispatcher.instance = new ActionDispatcher(applicationContext);
        }
        ActionDispatcher dispatcher = ActionDispatcher.instance;
        adManager = dispatcher;

        ConsentCallback adDispatcher = new ConsentCallback(this);

        ArrayList<String> list = new ArrayList<>();
        Context context = getApplicationContext();
        list.add("9947E7FE9CADE93AED6E2F084FEE414F");
        if (!AppUtils.isEmulator()) {
            // the result is not used
            list.contains(DeviceIds.currentId(context));
        }

        // The request goes out with enabled false and a null tag and null settings.
        RequestParams parameters = new RequestParams();
        parameters.enabled = false;
        parameters.tag = null;
        parameters.settings = null;

        ConsentState adValue = (ConsentState) dispatcher.value;
        ConsentListener consentListener = new ConsentListener(this, adDispatcher);
        ConsentCallback failureCallback = new ConsentCallback(adDispatcher);
        // requested is set under the state's own lock before the task is queued, so other code
        // that takes that lock sees it.
        synchronized (adValue.lock) {
            adValue.requested = true;
        }
        SharedHolder worker = adValue.worker;
        // The task runs on the worker's executor, so onCreate does not wait for it; the check
        // below reads the consent state as it is now.
        ConsentRequestTask requestTask = new ConsentRequestTask(worker, this, parameters, consentListener, failureCallback, 3);
        ((Executor) worker.executor).execute(requestTask);

        // When consent from an earlier run already allows ads, setup starts without waiting for
        // the new request.
        if (((ConsentState) adManager.value).canRequestAds()) {
            initializeAds();
        }
    }

    public final void initializeAds() {
        // getAndSet returns the previous value: the first call sees false and continues, and every
        // later call sees true and returns.
        if (initStarted.getAndSet(true)) {
            return;
        }
        AdsInitializer adsInitializer = AdsInitializer.getInstance();

        // only the first caller starts the initialization
        boolean startInit = false;
        // The check and the set happen under one lock, so when two callers race only one gets
        // startInit true; if setup is already running or finished, neither does.
        synchronized (adsInitializer.stateLock) {
            if (!adsInitializer.initializing && !adsInitializer.initialized) {
                adsInitializer.initializing = true;
                startInit = true;
            }
        }

        if (startInit) {
            synchronized (adsInitializer.settingsLock) {
                try {
                    // A RemoteException from any of these calls skips the remaining service calls
                    // and is logged. The thread choice below still runs afterwards.
                    adsInitializer.prepareClient(this);
                    adsInitializer.service.registerInitListener(new InitListener(adsInitializer));
                    adsInitializer.service.registerAdapterCreator(new wb());
                    RequestSettings settings = adsInitializer.requestSettings;
                    // The request configuration is sent only when at least one tag differs from
                    // -1.
                    if (settings.primaryTag != -1 || settings.secondaryTag != -1) {
                        try {
                            adsInitializer.service.applyRequestConfig(new RequestConfigParcel(settings));
                        } catch (RemoteException e) {
                            Pe.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    Pe.h("MobileAdsSettingManager initialization failed", e);
                }
                d8.a(this);
                // The first two branches hand InitTask, with 0 or 1, to an executor when their
                // conditions hold. Otherwise setup runs synchronously on this thread, which is the
                // main thread when reached from onCreate.
                if ((Boolean) D8.a.l() && (Boolean) FlagRegistry.instance.flags.a(d8.J9)) {
                    Pe.b("Initializing on bg thread");
                    Je.a.execute(new InitTask(adsInitializer, this, 0));
                } else if ((Boolean) D8.b.l() && (Boolean) FlagRegistry.instance.flags.a(d8.J9)) {
                    Je.b.execute(new InitTask(adsInitializer, this, 1));
                } else {
                    Pe.b("Initializing on calling thread");
                    adsInitializer.startInitialization(this);
                }
            }
        }

        // This runs even when startInit was false, so a later splash instance still attaches
        // itself and loads an interstitial.
        MyApplication mayap = (MyApplication) getApplication();
        mayap.adController.attach(this);
        InterstitialHelper.getInstance(this).load();
    }

    @Override
    public final void onStart() {
        super.onStart();

    }


}
