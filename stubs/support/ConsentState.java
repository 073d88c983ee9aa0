// Stand-in for the consent SDK's consent information: consent is never required, so ads may be
// requested once a consent request has finished.
package support;

import android.os.Handler;
import android.os.Looper;

import shared.SharedHolder;

public class ConsentState {
    public final Object lock = new Object();
    public boolean requested;
    private boolean canRequestAds;
    /** Runs consent requests; like the SDK it answers on the main thread. */
    public final SharedHolder worker = new SharedHolder(new Handler(Looper.getMainLooper())::post, this);

    /** Told when a consent request has finished. */
    public interface UpdateListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when a consent request has failed. */
    public interface FailureListener {
        void onConsentInfoUpdateFailure(Object error);
    }

    public final boolean canRequestAds() {
        synchronized (lock) {
            return canRequestAds;
        }
    }

    /** Ends a request: consent is not required here. */
    public final void finishRequest() {
        synchronized (lock) {
            requested = false;
            canRequestAds = true;
        }
    }
}
