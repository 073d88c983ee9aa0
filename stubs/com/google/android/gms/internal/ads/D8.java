// Stand-in for the ad SDK's feature flag: every flag is off.
package com.google.android.gms.internal.ads;

public final class D8 {
    public static final D8 a = new D8();
    public static final D8 b = new D8();

    public final Object l() {
        return Boolean.FALSE;
    }
}
