package callback;

import app.thermometer.ui.SplashTimer;

import com.brirodex.temperature.room.SplashActivity;

import support.ConsentState;

/**
 * Made with the splash screen: ends consent gathering there. Made with another ConsentCallback:
 * passes a failed consent request on to it.
 */
public final class ConsentCallback implements ConsentState.FailureListener {
    public final SplashActivity activity;
    public final ConsentCallback next;

    public ConsentCallback(SplashActivity activity) {
        this.activity = activity;
        this.next = null;
    }

    public ConsentCallback(ConsentCallback next) {
        this.activity = null;
        this.next = next;
    }

    @Override
    public final void onConsentInfoUpdateFailure(Object error) {
        next.onConsentSettled(error);
    }

    /**
     * Consent is settled (error is null on success): ads start when they may be requested, and
     * the launch timer starts.
     */
    public final void onConsentSettled(Object error) {
        if (((ConsentState) activity.adManager.value).canRequestAds()) {
            activity.initializeAds();
        }
        new SplashTimer(activity).start();
    }
}
