// Stand-in for the ad SDK's process-wide initializer: initialisation completes at once.
package client;

import android.content.Context;
import android.os.RemoteException;

import banner.RequestSettings;

import com.google.android.gms.internal.ads.wb;

public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final RequestSettings requestSettings = new RequestSettings();
    public final Service service = new Service();

    /** The SDK's service, where the app registers its listener and settings; it keeps none. */
    public static final class Service {
        public final void registerInitListener(InitListener listener) throws RemoteException {
        }

        public final void registerAdapterCreator(wb creator) throws RemoteException {
        }

        public final void applyRequestConfig(RequestConfigParcel config) throws RemoteException {
        }
    }

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    public final void prepareClient(Context context) throws RemoteException {
    }

    /** Marks initialisation as done. */
    public final void startInitialization(Context context) {
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
        }
    }
}
