/*
 * Turns location updates into a current-weather request for RoomActivity. The latitude and
 * longitude of each fix go to weatherService.getCurrentWeather, which is subscribed on the
 * SchedulerPool worker. Results are delivered on the Android main thread to a mode-0
 * WeatherResultObserver, which is then added to the activity's compositeDisposable. A null
 * location marks location as unavailable instead, and the status and provider callbacks do
 * nothing.
 */
package app.thermometer.ui;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.brirodex.temperature.utils.Utils;
import com.brirodex.temperature.room.RoomActivity;

import observers.ObserveOnObserver;
import reactive.SingleSource;
import reactive.WorkScheduler;
import schedulers.SchedulerPool;
import mainthread.AndroidSchedulers;

public final class LocationHandler implements LocationListener {
    public final RoomActivity activity;

    public LocationHandler(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        RoomActivity activity = this.activity;

        if (location != null) {
            String provider = location.getProvider();
            if (provider.equals("gps")) {

            }

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            String key = "YOUR_OPENWEATHER_API_KEY";
            SingleSource observable =
                    activity.weatherService.getCurrentWeather(latitude, longitude, key)
                    .subscribeOn(SchedulerPool.worker);

            WorkScheduler scheduler = AndroidSchedulers.mainThread();
            // Mode 0 makes the observer read the result as a CurrentWeatherResponse and update
            // RoomActivity.
            WeatherResultObserver observer = new WeatherResultObserver(activity, 0);
            // ObserveOnObserver wraps the observer so the callbacks run on the main-thread
            // scheduler, while the request itself runs on the worker.
            try {
                // A NullPointerException passes through unchanged. Any other failure goes to Utils.onUndeliverableError
                // and is rethrown wrapped in a NullPointerException.
                observable.subscribeActual(new ObserveOnObserver(observer, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Utils.onUndeliverableError(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }

            // The observer is added only after subscribing succeeds, and it is then held in
            // compositeDisposable with the activity's other subscriptions.
            activity.compositeDisposable.add(observer);
        } else {
            // Reached only for a null location; no request is made.
            activity.setLocationAvailable(false);
        }

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
