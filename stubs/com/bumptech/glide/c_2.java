// Stand-in for the ad SDK's debug-logging refresher (an obfuscated class under this name).
package com.bumptech.glide;

import android.content.Context;

public final class c_2 {
    /** Re-reads the debug-logging setting; the stand-in has none. */
    public static void S(Context context) {
    }
}
