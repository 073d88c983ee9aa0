// Stand-in for the consent SDK's consent-info request: it always finishes, with consent not
// required, and tells the success listener.
package work;

import android.app.Activity;

import params.RequestParams;
import shared.SharedHolder;
import support.ConsentState;

public final class ConsentRequestTask implements Runnable {
    private final SharedHolder worker;
    private final ConsentState.UpdateListener onSuccess;

    /** The failure listener is never told: the request does not fail here. */
    public ConsentRequestTask(SharedHolder worker, Activity activity, RequestParams params,
            ConsentState.UpdateListener onSuccess, ConsentState.FailureListener onFailure, int mode) {
        this.worker = worker;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void run() {
        ((ConsentState) worker.state).finishRequest();
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
