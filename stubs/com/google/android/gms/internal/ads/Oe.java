// Stand-in for the ad SDK's debug-logging state: b guards the two flags.
package com.google.android.gms.internal.ads;

public final class Oe {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;
}
