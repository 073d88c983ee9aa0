// Stand-in for the ad SDK's flag set; J9 is the background-initialisation flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class d8 {
    public static final D8 J9 = new D8();

    /** Loads the flags for this context; the stand-in keeps the defaults. */
    public static void a(Context context) {
    }
}
