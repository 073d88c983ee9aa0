/*
 * Wraps an IBinder as a client proxy: transact sends a request parcel under a command code,
 * rethrows any exception the remote side wrote into the reply, and returns that reply.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteService, IInterface
{
	public final IBinder binder;
	
	public RemoteProxy(IBinder binder)
	{
		this.binder = binder;
	}
	
	// Sends the request parcel and returns the reply; the caller recycles the reply.
	public final Parcel transact(Parcel request, int command) throws RemoteException
	{
		final Parcel response = Parcel.obtain();
		
		try
		{
			binder.transact(command, request, response, 0);
			response.readException();
		}
		catch (RuntimeException exception)
		{
			// The reply never reaches the caller on this path, so it is recycled here.
			response.recycle();
			throw exception;
		}
		finally
		{
			// The request is recycled on every path, so callers must not touch it after transact
			// returns.
			request.recycle();
		}
		
		return response;
	}
	
	@Override
	public final IBinder asBinder() {
		return binder;
	}
}
