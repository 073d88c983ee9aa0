/*
 * A remote call: a request parcel and command number give a reply parcel.
 */
package app.remote;

import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService {
    Parcel transact(Parcel request, int command) throws RemoteException;
}
