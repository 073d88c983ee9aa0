// Stand-in for the ad SDK's feature-flag registry: each flag reads its default.
package client;

import com.google.android.gms.internal.ads.D8;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Object a(D8 flag) {
            return flag.l();
        }
    }
}
