package consent;

import callback.ConsentCallback;

import com.brirodex.temperature.room.SplashActivity;

import support.ConsentState;

/**
 * Hears that the splash screen's consent request finished. No consent form is required, so
 * consent is settled at once.
 */
public final class ConsentListener implements ConsentState.UpdateListener {
    public final ConsentCallback callback;

    public ConsentListener(SplashActivity activity, ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        callback.onConsentSettled(null);
    }
}
