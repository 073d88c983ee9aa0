/*
 * A broadcast receiver whose behavior is fixed at construction. Mode 0 clears Oe.c and Oe.d under
 * a lock, passes a message to Pe.g, then calls S with the context. Any other mode records the HDMI
 * audio plug state in the static Utils.hdmiAudioState.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Pe;
import com.brirodex.temperature.utils.Utils;

public final class HdmiAudioReceiver extends BroadcastReceiver {
    // 0: resets the ad debug logging state; otherwise: tracks the HDMI audio plug state
    public final int mode;

    public HdmiAudioReceiver() {
        this.mode = 1;
    }

    /**
     * The argument is ignored, so any value selects mode 0.
     */
    public HdmiAudioReceiver(int i) {
        this.mode = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // Both flags are cleared inside one lock on Oe.b, so other code synchronizing on
                // it sees them change together.
                synchronized (Oe.b) {
                    Oe.c = false;
                    Oe.d = false;
                    Pe.g("Ad debug logging enablement is out of date.");
                }
                // Runs after the lock is released.
                com.bumptech.glide.c_2.S(context);
                return;
            default:
                // Intents with other actions change nothing.
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A missing extra reads as -1 and, like any state other than 0 or 1, leaves
                    // Utils.hdmiAudioState unchanged.
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    // Plug state 0 stores 1 and state 1 stores 2, so an unplug event gives
                    // hdmiAudioState 1.
                    if (intExtra == 0) {
                        Utils.hdmiAudioState = 1;
                        return;
                    } else if (intExtra == 1) {
                        Utils.hdmiAudioState = 2;
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
