package registry;

import android.content.Context;

/**
 * The process's registry of shared parts; its provider gives the consent state.
 */
public final class Registry {
    private static Registry instance;

    public final Object provider = new Provider();

    public static synchronized Registry get(Context context) {
        if (instance == null) {
            instance = new Registry();
        }
        return instance;
    }
}
