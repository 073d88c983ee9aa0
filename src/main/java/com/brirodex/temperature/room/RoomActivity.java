/*
 * Drives one screen that shows an indoor temperature and the current outdoor weather, and
 * schedules a daily evening reminder. onCreate binds the views, restores the saved weather, unit
 * and counters into AppState, then starts two independent paths. The weather path checks data age,
 * network and location permission, requests location fixes, and ends in updateWeatherView or
 * handleRequestError. The indoor path reads a temperature sensor, or falls back to the battery
 * temperature, and ends in updateTemperatureView. Both paths share the hasError, loading and
 * sensorActive flags, and the lifecycle callbacks pause, resume and release the sensor listener,
 * location updates and banner.
 */
package com.brirodex.temperature.room;

import permissions.PermissionRationale;
import permissions.PermissionRequester;

import grants.SelfPermissionChecker;

import platform.SdkVersions;

import app.thermometer.ui.ButtonCheckListener;
import app.ads.InterstitialHelper;
import app.thermometer.ui.DialogButtonListener;
import app.thermometer.ui.LocationHandler;
import app.thermometer.ui.NoOpAdListener;
import app.thermometer.ui.PreferencesHolder;
import app.thermometer.ui.RoomClickListener;
import app.thermometer.ui.RoomRunnable;

import model.RateStatus;
import model.TemperatureUnit;

import service.UnitConverter;
import service.WeatherApi;

import battery.BatteryHelper;

import core.AppState;
import core.RetrofitClient;
import core.SnackbarBuilder;

import views.ViewLookup;

import reactive.DisposableBag;

import ads.BannerBuilder;
import ads.BannerLoader;
import ads.AdRequest;
import banner.BannerView;
import ads.AdRequestBuilder;

import adevents.BannerCallback;

import handles.CancellableHandle;

import databinding.ActivityRoomBinding;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.thermometer.ui.ExitBackCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.GsonBuilder;
import com.brirodex.temperature.R;
import com.brirodex.temperature.reminder.ReBootReceiver;
import com.brirodex.temperature.reminder.ReminderReceiver;
import com.brirodex.temperature.weather.ui.activity.BaseActivity;
import com.uniquestudio.library.CircleCheckBox;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.HttpException;

public class RoomActivity extends BaseActivity implements SensorEventListener {
    /**
     * Disposed as the very last step of onDestroy, after super.onDestroy.
     */
    public final DisposableBag compositeDisposable = new DisposableBag(0);
    public final BatteryHelper rateLimiter = new BatteryHelper(25);

    {
        new GsonBuilder().serializeNulls().create();
    }

    public LocationManager locationManager;
    /**
     * sensorActive is true from startTemperatureSensing until the first reading arrives, and
     * onResume re-registers the sensor listener only while it holds. hasError is set by showError
     * and cleared only by startLocationUpdates; it makes refreshWeatherData fetch regardless of
     * data age. loading mirrors the last setContentLoading call, and while it is true
     * cycleTemperatureUnit does not redraw the weather.
     */
    public boolean sensorActive = false, temperatureReady = false, hasError = false, loading = false;
    public int errorMessageId = -1;
    /**
     * Held in the unit currently in AppState.temperatureUnit. The sensor path and the battery path
     * both convert into that unit, and cycleTemperatureUnit converts it again whenever the unit
     * changes.
     */
    public double currentTemperature;
    /**
     * The same listener instance is given to both providers in startLocationUpdates, and
     * removeUpdates takes it off both at once.
     */
    public final LocationHandler locationListener = new LocationHandler(this);
    public Typeface typeface;
    public SensorManager sensorManager;
    public Sensor temperatureSensor;
    /**
     * Reset to INITIAL_STATE in onCreate; a forced refresh in refreshWeatherData is honoured only
     * while this is 2 or less.
     */
    public int retryCount = 0;
    public WeatherApi weatherService;
    public BannerView lifecycleHelper;
    /**
     * Cancelled in onDestroy when present.
     */
    public CancellableHandle ongoingRequest;
    public final UnitConverter unitConverter = new UnitConverter();
    public static final int INITIAL_STATE = 0;
    public ActivityRoomBinding binding;

    /**
     * Every branch shows an error, ends the weather loading state and raises a snackbar anchored
     * to the refresh icon. 404 and 401 show the same text in the error view and the snackbar. Any
     * other status shows an_error_occurred in the error view but check_internet_connection in the
     * snackbar. Each action gets its own RoomClickListener tag: 5, 6 or 7.
     */
    public static void handleRequestError(RoomActivity activity, HttpException error) {
        int code = error.code();
        if (code == 404) {
            activity.showError(R.string.invalid_location_au);
            activity.setContentLoading(false);
            SnackbarBuilder snackbar = SnackbarBuilder.make(activity.binding.ivRefresh);
            snackbar.message = activity.getString(R.string.invalid_location_au);
            snackbar.duration = -2;
            snackbar.setAction(activity.getResources().getString(R.string.update),
                    new RoomClickListener(activity, 5));
            snackbar.show();
        } else if (code == 401) {
            activity.showError(R.string.unable_to_authenticate);
            activity.setContentLoading(false);
            SnackbarBuilder snackbar = SnackbarBuilder.make(activity.binding.ivRefresh);
            snackbar.message = activity.getString(R.string.unable_to_authenticate);
            snackbar.duration = -2;
            snackbar.setAction(activity.getString(R.string.retry),
                    new RoomClickListener(activity, 6));
            // Only the 401 case sets colours, and it is shown through showStyled instead of show.
            snackbar.backgroundColor = Color.RED;
            snackbar.textColor = Color.WHITE;
            snackbar.actionTextColor = Color.WHITE;
            snackbar.showStyled();
        } else {
            activity.showError(R.string.an_error_occurred);
            activity.setContentLoading(false);
            SnackbarBuilder snackbar = SnackbarBuilder.make(activity.binding.ivRefresh);
            snackbar.message = activity.getString(R.string.check_internet_connection);
            snackbar.duration = 0;
            snackbar.setAction(activity.getResources().getString(R.string.reconnect),
                    new RoomClickListener(activity, 7));
            snackbar.show();
        }
    }

    /**
     * Clearing hasError first means a later failure, not an old one, decides what
     * setContentLoading(false) shows.
     */
    public final void startLocationUpdates() {
        hasError = false;
        // Bails out only when both fine and coarse location are denied; either grant alone is
        // enough to continue.
        if (SelfPermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                SelfPermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showError(R.string.location_permission_required);
            setContentLoading(false);
            return;
        }
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, the error is shown and loading ends, but control falls through
        // and updates are still requested on both providers.
        if (!isGpsEnabled && !isNetworkEnabled) {
            showError(R.string.enable_location_services);
            setContentLoading(false);
        }
        // Asks for fixes at most every 3,000 ms with no minimum distance. The updates keep running
        // until setContentLoading(false) or onDestroy removes the listener.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3_000, 0, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3_000, 0, locationListener);
    }

    /**
     * Sets sensorActive and shows the indoor spinner before any sensor lookup, so the spinner is
     * up even when no sensor service exists.
     */
    public final void startTemperatureSensing() {
        sensorActive = true;
        setLoadingState(true);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager == null) {
            showError(R.string.temperature_sensor_not_available);
            return;
        }

        // Prefers the ambient sensor and falls back to the older TYPE_TEMPERATURE type.
        temperatureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
        if (temperatureSensor == null) {
            temperatureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_TEMPERATURE);
        }
        if (temperatureSensor == null) {
            // no temperature sensor: estimate from the battery temperature (reported in tenths of a degree)
            double temp = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                    .getIntExtra("temperature", 0) / 10.0;
            // The battery reading is scaled to 80 percent before conversion. For example, an extra
            // of 350 gives 35.0, which becomes 28.0 in DEGREE and is then converted to the chosen
            // unit.
            currentTemperature = unitConverter.convert(temp - temp*0.2, TemperatureUnit.DEGREE, AppState.temperatureUnit);
            temperatureReady = true;
            // With temperatureReady true, this call also clears sensorActive and ends the indoor
            // loading state.
            updateTemperatureView();
        }
        // Reset whether or not the battery path ran. When no sensor exists, nothing is registered
        // and the battery value stays on screen.
        temperatureReady = false;
        if (temperatureSensor != null) {
            sensorManager.registerListener(this, temperatureSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public final void refreshWeatherData(boolean forceUpdate) {
        // Despite its name, this holds whole minutes since AppState.lastUpdate, because the
        // millisecond difference is divided by 60,000. For example, data 12 minutes old gives 12
        // and triggers a fetch; 8 minutes old with no error and no force falls to the delayed
        // branch.
        long diffInMillies = (Calendar.getInstance().getTime().getTime() - AppState.lastUpdate.getTime()) / (60 * 1000);
        // A forced refresh counts only while retryCount is at most 2. An earlier error always
        // forces a new fetch.
        if (diffInMillies > 10 || (forceUpdate && retryCount <= 2) || hasError) {
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                setContentLoading(true);
                if (SelfPermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        SelfPermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 2 is the one onRequestPermissionsResult handles.
                    String permission = "android.permission.ACCESS_FINE_LOCATION";
                    int requestCode = 2;
                    // request the permission unless a rationale should be shown first
                    if (!SdkVersions.supportsNotificationPermission()
                            && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)
                            || Build.VERSION.SDK_INT < 23
                            || !PermissionRationale.shouldShow(this, permission)) {
                        PermissionRequester.requestPermissions(this, new String[]{permission}, requestCode);
                    } else {
                        startLocationUpdates();
                    }
                } else {
                    startLocationUpdates();
                }
            } else {
                showError(R.string.no_network_connection);
                setContentLoading(false);
            }
        } else {
            // Recent data is not fetched again. The spinner is shown and RoomRunnable tag 1 is
            // posted to run one second later on this thread's looper.
            setContentLoading(true);
            new Handler().postDelayed(new RoomRunnable(this, 1), 1000);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to RelativeLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_room, null, false);

        // bind the layout's views; a missing one is reported by its resource name
        int missingId;
        // Each lookup first stores its id in missingId, so a break leaves the id of the first
        // missing view there and binding stays null. ll_indoor, ll_outdoor, rl_indoor and
        // rl_outdoor are only checked for presence and not kept.
        lookup:
        {
            missingId = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) ViewLookup.findChildViewById(view, missingId);
            if (flContainer == null) break lookup;
            missingId = R.id.btn_celsius;
            MaterialButton btnCelsius = (MaterialButton) ViewLookup.findChildViewById(view, missingId);
            if (btnCelsius == null) break lookup;
            missingId = R.id.btn_fahrenheit;
            MaterialButton btnFahrenheit = (MaterialButton) ViewLookup.findChildViewById(view, missingId);
            if (btnFahrenheit == null) break lookup;
            missingId = R.id.btn_kelvin;
            MaterialButton btnKelvin = (MaterialButton) ViewLookup.findChildViewById(view, missingId);
            if (btnKelvin == null) break lookup;
            missingId = R.id.card_main;
            MaterialCardView cardMain = (MaterialCardView) ViewLookup.findChildViewById(view, missingId);
            if (cardMain == null) break lookup;
            missingId = R.id.btn_animated;
            MaterialButton btnAnimated = (MaterialButton) ViewLookup.findChildViewById(view, missingId);
            if (btnAnimated == null) break lookup;
            missingId = R.id.iv_outside;
            ImageView ivOutside = (ImageView) ViewLookup.findChildViewById(view, missingId);
            if (ivOutside == null) break lookup;
            missingId = R.id.iv_inside;
            ImageView ivInside = (ImageView) ViewLookup.findChildViewById(view, missingId);
            if (ivInside == null) break lookup;
            missingId = R.id.iv_comfort;
            ImageView ivComfort = (ImageView) ViewLookup.findChildViewById(view, missingId);
            if (ivComfort == null) break lookup;
            missingId = R.id.iv_weather;
            ImageView ivWeather = (ImageView) ViewLookup.findChildViewById(view, missingId);
            if (ivWeather == null) break lookup;
            missingId = R.id.iv_refresh;
            ImageView ivRefresh = (ImageView) ViewLookup.findChildViewById(view, missingId);
            if (ivRefresh == null) break lookup;
            missingId = R.id.ll_giraffe_go;
            // The layout ids do not follow the binding names: ll_giraffe_go becomes llWeather,
            // ll_market_temperature becomes tvWeatherUnit, and tv_ind_temperature becomes
            // tvWeatherTemperature. showError relies on these same ids.
            LinearLayout llWeather = (LinearLayout) ViewLookup.findChildViewById(view, missingId);
            if (llWeather == null) break lookup;
            missingId = R.id.ll_indoor;
            if ((LinearLayout) ViewLookup.findChildViewById(view, missingId) == null) break lookup;
            missingId = R.id.ll_outdoor;
            if ((LinearLayout) ViewLookup.findChildViewById(view, missingId) == null) break lookup;
            missingId = R.id.rl_indoor;
            if ((RelativeLayout) ViewLookup.findChildViewById(view, missingId) == null) break lookup;
            missingId = R.id.rl_outdoor;
            if ((RelativeLayout) ViewLookup.findChildViewById(view, missingId) == null) break lookup;
            missingId = R.id.fl_bottom;
            FrameLayout flBottom = (FrameLayout) ViewLookup.findChildViewById(view, missingId);
            if (flBottom == null) break lookup;
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (tvTitle == null) break lookup;
            missingId = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (tvSubtitle == null) break lookup;
            missingId = R.id.toggle_unit;
            MaterialButtonToggleGroup unitToggleGroup = (MaterialButtonToggleGroup) ViewLookup.findChildViewById(view, missingId);
            if (unitToggleGroup == null) break lookup;
            missingId = R.id.error;
            TextView tvError = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (tvError == null) break lookup;
            missingId = R.id.tv_humidity;
            TextView tvHumidity = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (tvHumidity == null) break lookup;
            missingId = R.id.ll_market_temperature;
            TextView tvWeatherUnit = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (tvWeatherUnit == null) break lookup;
            missingId = R.id.tv_indoor_unit;
            TextView tvIndoorUnit = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (tvIndoorUnit == null) break lookup;
            missingId = R.id.tv_ind_temperature;
            TextView tvWeatherTemperature = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (tvWeatherTemperature == null) break lookup;
            missingId = R.id.tv_indoor_temperature;
            TextView tvIndoorTemperature = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (tvIndoorTemperature == null) break lookup;
            missingId = R.id.loading_weather;
            AVLoadingIndicatorView weatherLoading = (AVLoadingIndicatorView) ViewLookup.findChildViewById(view, missingId);
            if (weatherLoading == null) break lookup;
            missingId = R.id.loading_indoor;
            AVLoadingIndicatorView indoorLoading = (AVLoadingIndicatorView) ViewLookup.findChildViewById(view, missingId);
            if (indoorLoading == null) break lookup;
            binding = new ActivityRoomBinding((RelativeLayout) view, flContainer, btnCelsius, btnFahrenheit,
                    btnKelvin, cardMain, btnAnimated, ivOutside, ivInside, ivComfort, ivWeather, ivRefresh,
                    llWeather, flBottom, tvTitle, tvSubtitle, unitToggleGroup, tvError, tvHumidity,
                    tvWeatherUnit, tvIndoorUnit, tvWeatherTemperature, tvIndoorTemperature, weatherLoading,
                    indoorLoading);
        }
        if (binding == null) {
            // The message carries the full resource name, such as
            // "com.brirodex.temperature:id/fl_container".
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Reached only with a complete binding, since the check above throws otherwise.
        setContentView(view);

        BannerBuilder adSetter = new BannerBuilder(this, getString(R.string.admob_banner_unit_id));
        adSetter.onLoaded(new BannerCallback(5, this));
        adSetter.withListener(new NoOpAdListener());
        BannerLoader bannerAd = adSetter.build();
        // The banner is requested as soon as the view is set, before any weather or sensor work
        // starts.
        AdRequestBuilder refreshInterval = new AdRequestBuilder(5);
        bannerAd.load(new AdRequest(refreshInterval));

        weatherService = RetrofitClient.getInstance().create(WeatherApi.class);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/inter_bold.ttf");
        // Every method that touches binding needs it to be set here first, including
        // refreshWeatherData and startTemperatureSensing called further down.
        binding.ivRefresh.setOnClickListener(new RoomClickListener(this, 8));

        InterstitialHelper.getInstance(this).load();
        // Enables the reboot receiver on every launch, without killing the app.
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(this, ReBootReceiver.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        // The isReminder flag makes the alarm be scheduled only on the first launch, or after the
        // preferences are cleared.
        if (PreferencesHolder.getInstance(this).prefs.getBoolean("isReminder", false)) {
            Log.d("MainActivity", "RegisterServices: ");
        } else {
            scheduleEveningReminder(this);
            PreferencesHolder.getInstance(this).prefs.edit().putBoolean("isReminder", true).apply();
            Log.e("Evening Alarm:", "Evening alarm start...");
        }

        // Posted to the container's queue, so RoomRunnable tag 2 runs after onCreate returns and
        // after AppState has been restored below.
        binding.flContainer.post(new RoomRunnable(this, 2));

        // Restored from this activity's own preferences file; a missing unit is read as 1.
        AppState.temperatureUnit = TemperatureUnit.fromValue(getPreferences(Context.MODE_PRIVATE).getInt(getString(R.string.unit), 1));
        Calendar calendar = Calendar.getInstance();
        // When nothing is saved, or the saved text fails to parse, lastUpdate defaults to ten
        // hours ago. That is 600 minutes, well past the 10-minute limit, so the first launch
        // always fetches.
        calendar.add(Calendar.HOUR, -10);
        try {
            AppState.lastUpdate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                    .parse(getPreferences(Context.MODE_PRIVATE).getString(getString(R.string.last_update), new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(calendar.getTime())));
        } catch (ParseException ignored) {
            AppState.lastUpdate = calendar.getTime();
        }
        // The saved weather is restored before refreshWeatherData, so updateWeatherView and
        // cycleTemperatureUnit can draw it without a fetch.
        AppState.weatherTemperature = getPreferences(Context.MODE_PRIVATE).getFloat(getString(R.string.weather_temperature), 0);
        AppState.humidity = getPreferences(Context.MODE_PRIVATE).getInt(getString(R.string.humidity_key), 0);
        AppState.iconCode = getPreferences(Context.MODE_PRIVATE).getString(getString(R.string.icon_code), "");
        AppState.updateCount = getPreferences(Context.MODE_PRIVATE).getInt(getString(R.string.update_count), 0);
        AppState.rateStatus = RateStatus.fromValue(getPreferences(Context.MODE_PRIVATE).getInt(getString(R.string.rate_status), 0));
        binding.tvIndoorTemperature.setTypeface(typeface);
        binding.tvWeatherTemperature.setTypeface(typeface);
        binding.tvSubtitle.setTypeface(typeface);
        binding.tvTitle.setTypeface(typeface);

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_anim);
        binding.btnAnimated.startAnimation(animation);
        binding.tvHumidity.setTypeface(typeface);
        binding.cardMain.setOnClickListener(new RoomClickListener(this, 3));
        binding.tvWeatherTemperature.setOnClickListener(new RoomClickListener(this, 2));
        binding.tvWeatherUnit.setOnClickListener(new RoomClickListener(this, 2));
        binding.tvIndoorTemperature.setOnClickListener(new RoomClickListener(this, 2));
        binding.tvIndoorUnit.setOnClickListener(new RoomClickListener(this, 2));

        binding.tvError.setOnClickListener(new RoomClickListener(this, 1));
        // Must be assigned before refreshWeatherData. Both startLocationUpdates and
        // setContentLoading(false) use locationManager.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Starts each screen instance with a fresh budget of forced refreshes.
        retryCount = INITIAL_STATE;
        refreshWeatherData(false);
        // Runs after the weather request starts, so both spinners can be visible at once.
        startTemperatureSensing();
        binding.ivOutside.setOnClickListener(new RoomClickListener(this, 10));
        binding.ivInside.setOnClickListener(new RoomClickListener(this, 9));

        binding.btnAnimated.setOnClickListener(new RoomClickListener(this, 0));
        // Syncs the toggle group with the unit text that startTemperatureSensing may already have
        // written. Text matching none of the three cases leaves no button checked.
        switch (binding.tvIndoorUnit.getText().toString()) {
            case "°C":
                binding.unitToggleGroup.check(binding.btnCelsius.getId());
                break;
            case "°F":
                binding.unitToggleGroup.check(binding.btnFahrenheit.getId());
                break;
            case "°K":
                binding.unitToggleGroup.check(binding.btnKelvin.getId());
                break;
        }
        // Added after the initial check, so selecting the button above does not fire
        // ButtonCheckListener.
        binding.unitToggleGroup.addOnButtonCheckedListener(new ButtonCheckListener(this));
        getOnBackPressedDispatcher().addCallback(new ExitBackCallback(this, true, 1));
    }

    /**
     * Sets the inexact daily alarm at the next 21:30 for ReminderReceiver; ReBootReceiver sets it
     * again after a reboot.
     */
    public static void scheduleEveningReminder(Context context) {
        // Worked example: a call at 22:00 finds 21:30 already past and moves to 21:30 tomorrow,
        // while a call at 20:00 keeps 21:30 today.
        Calendar customTime = Calendar.getInstance();

// Set the time to 9:30 PM
        customTime.set(Calendar.HOUR_OF_DAY, 21);
        customTime.set(Calendar.MINUTE, 30);
        customTime.set(Calendar.SECOND, 0);
        customTime.set(Calendar.MILLISECOND, 0);

// If that time has already passed today, set the alarm for the next day
        if (Calendar.getInstance().after(customTime)) {
            customTime.add(Calendar.DAY_OF_MONTH, 1);
        }

// Calculate the time at which the alarm should trigger (in milliseconds since the Epoch)
        long eveningAlarmTime = customTime.getTimeInMillis();

// Create an intent for the evening reminder
        Intent eveningIntent = new Intent(context, ReminderReceiver.class);
        // The trigger time travels to ReminderReceiver as a long extra.
        eveningIntent.putExtra("evening_trigger_time", eveningAlarmTime);

// Create the pending intent
        PendingIntent eveningPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 5678 and the ReminderReceiver intent identify this alarm's
            // PendingIntent.
            eveningPendingIntent = PendingIntent.getBroadcast(
                    context,
                    5678,
                    eveningIntent,
                    PendingIntent.FLAG_IMMUTABLE
            );
        } else {
            eveningPendingIntent = PendingIntent.getBroadcast(
                    context,
                    5678,
                    eveningIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
            );
        }

// Get the AlarmManager system service
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 the daily repeat is set exactly; from API 23 on it is inexact, so
            // delivery may drift within the system's batching window.
            alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    customTime.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY,
                    eveningPendingIntent);
        } else {
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    customTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                    eveningPendingIntent);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner helper may be unset, so each lifecycle call on it checks for null first.
        if (lifecycleHelper != null) {
            lifecycleHelper.destroy();
        }
        // Stops a request still in flight from calling back into a destroyed screen.
        if (ongoingRequest != null) {
            ongoingRequest.cancel();
        }
        // A fix still awaited is no longer wanted, so the location service drops this screen.
        locationManager.removeUpdates(locationListener);
        // The disposable bag is released only after the superclass has finished its teardown.
        super.onDestroy();

        compositeDisposable.dispose();
    }

    @Override
    public final void onPause() {
        if (lifecycleHelper != null) {
            // The banner is paused before the superclass pause and resumed after the superclass
            // resume.
            lifecycleHelper.pause();
        }
        super.onPause();
        // The sensor listener is removed whenever the activity pauses, and onResume adds it back
        // while no reading has arrived.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // An empty result array, which a cancelled request yields, is treated the same as
                // a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates();
                } else {
                    showError(R.string.location_permission_required);
                    setContentLoading(false);
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        // The sensor is re-registered only if onPause removed it before any reading had arrived. A
        // non-null temperatureSensor implies sensorManager was obtained.
        super.onResume();
        if (lifecycleHelper != null) {
            lifecycleHelper.resume();
        }
        if (sensorActive && temperatureSensor != null) {
            sensorManager.registerListener(this, temperatureSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {

        if (event.sensor != null) {
            if (event.sensor.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE
                    || event.sensor.getType() == Sensor.TYPE_TEMPERATURE) {
                // Sensor values arrive in DEGREE and are converted into the current unit before
                // being stored.
                currentTemperature = event.values[0];
                currentTemperature = unitConverter.convert(currentTemperature, TemperatureUnit.DEGREE, AppState.temperatureUnit);
                temperatureReady = true;
                updateTemperatureView();
            } else if (event.sensor.getType() == Sensor.TYPE_RELATIVE_HUMIDITY) {
                updateTemperatureView();
            } else if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                updateTemperatureView();
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Cycles DEGREE to FEHRENHEIT to KELVIN and back to DEGREE. All three are values in the map,
     * so each of them advances, and any unit outside the map stays unchanged.
     */
    public final void cycleTemperatureUnit() {
        TemperatureUnit previousUnit = AppState.temperatureUnit;
        final Map<TemperatureUnit, TemperatureUnit> mapping = new HashMap<>();
        mapping.put(TemperatureUnit.DEGREE, TemperatureUnit.FEHRENHEIT);
        mapping.put(TemperatureUnit.FEHRENHEIT, TemperatureUnit.KELVIN);
        mapping.put(TemperatureUnit.KELVIN, TemperatureUnit.DEGREE);
        TemperatureUnit current = AppState.temperatureUnit;
        TemperatureUnit unit = mapping.containsValue(current) ? mapping.get(current) : current;
        // The weather value is converted from the old unit to the new one and saved together with
        // the unit, so the stored value always matches the stored unit.
        AppState.weatherTemperature = (float) unitConverter.convert(AppState.weatherTemperature, AppState.temperatureUnit, unit);
        AppState.temperatureUnit = unit;
        AppState.save(this);
        if (!loading) {
            // This local copy shadows the field for the rest of the block; the conversion below
            // uses the field.
            float currentTemperature = AppState.weatherTemperature;
            int currentHumidity = AppState.humidity;
            String iconCode = AppState.iconCode;
            updateWeatherView(iconCode, currentHumidity, currentTemperature);
        }
        // previousUnit was captured before AppState changed, so the indoor value converts from the
        // unit it was stored in.
        currentTemperature = unitConverter.convert(currentTemperature, previousUnit, AppState.temperatureUnit);
        // While a reading is still awaited, redrawing is left to the next sensor event, which
        // converts into the new unit anyway.
        if (!sensorActive) {
            updateTemperatureView();
        }
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public final void showPlacementDialog(String place) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (place.equals("inside")) {
            dialog.setContentView(R.layout.dialog_placement_inside);
        } else {
            dialog.setContentView(R.layout.dialog_placement_outside);
        }
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own shape show through.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button confirmButton = dialog.findViewById(R.id.confirm_button);
        Button cancelButton = dialog.findViewById(R.id.cancel_button);
        CircleCheckBox circleCheckBox = dialog.findViewById(R.id.circleCheckBox);
        // The check box starts ticked each time the dialog opens.
        circleCheckBox.setChecked(true);
        confirmButton.setOnClickListener(new RoomClickListener(this, 4));
        // The cancel listener receives the dialog so it can act on this instance.
        cancelButton.setOnClickListener(new DialogButtonListener(this, dialog, 0));

        dialog.show();
    }

    public final void showError(int error) {
        // errorMessageId keeps the resource of the latest error, and hasError makes later
        // setContentLoading(false) and updateWeatherView calls keep the weather hidden.
        hasError = true;
        errorMessageId = error;
        String errorMessage = getString(error);
        // These ids are the views held in binding as tvWeatherTemperature, tvError, tvWeatherUnit
        // and llWeather. They are looked up again here rather than read from binding.
        final View temperatureView = findViewById(R.id.tv_ind_temperature);
        final TextView errorView = findViewById(R.id.error);
        final View weatherView = findViewById(R.id.ll_market_temperature);
        final View relativeLayout = findViewById(R.id.ll_giraffe_go);
        temperatureView.setVisibility(View.GONE);
        weatherView.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.GONE);
        errorView.setText(errorMessage);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * A location that cannot be had (a null fix) shows the location error and ends loading.
     */
    public final void setLocationAvailable(boolean available) {
        // An available location changes nothing here.
        if (!available) {
            showError(R.string.enable_location_services);
            setContentLoading(false);
        }
    }

    public final void setLoadingState(boolean isLoading) {
        // Only the 500 ms delay is used, and only when loading ends.
        int animationDuration = isLoading ? 0 : 500;
        long temperatureViewDuration = isLoading ? 4 : 4;
        long temperatureViewDuration2 = isLoading ? 4 : 0;
        if (isLoading) {
            // Both locals are 4 when loading, and 4 is View.INVISIBLE. The indoor value, unit and
            // comfort icon are hidden but keep their space while the spinner shows.
            binding.tvIndoorTemperature.setVisibility((int) temperatureViewDuration);
            binding.tvIndoorUnit.setVisibility((int) temperatureViewDuration);
            binding.ivComfort.setVisibility((int) temperatureViewDuration2);
            binding.indoorLoading.setVisibility(View.VISIBLE);
        } else {
            // Ending the indoor loading is deferred by 500 ms through RoomRunnable tag 0.
            new Handler().postDelayed(new RoomRunnable(this, 0), animationDuration);
        }
        binding.cardMain.setVisibility(View.VISIBLE);
    }

    public final void setContentLoading(boolean isContentLoading) {
        loading = isContentLoading;
        // 4 is View.INVISIBLE, so the weather views keep their space while loading, and the error
        // text is removed entirely with GONE.
        int visibility = isContentLoading ? 4 : View.VISIBLE;
        int visibility2 = isContentLoading ? View.GONE : View.VISIBLE;
        if (!isContentLoading) {
            // Ending a load, whether by success or by error, always stops location updates.
            locationManager.removeUpdates(locationListener);
            if (!hasError) {
                binding.ivWeather.setVisibility(View.VISIBLE);
                binding.tvWeatherTemperature.setVisibility(View.VISIBLE);
                binding.tvWeatherUnit.setVisibility(View.VISIBLE);
                binding.llWeather.setVisibility(View.VISIBLE);
                binding.tvError.setVisibility(View.GONE);
            } else {
                binding.ivWeather.setVisibility(View.INVISIBLE);
                binding.tvWeatherTemperature.setVisibility(View.INVISIBLE);
                binding.tvWeatherUnit.setVisibility(View.INVISIBLE);
                binding.llWeather.setVisibility(View.INVISIBLE);
                binding.tvError.setVisibility(View.VISIBLE);

            }
            binding.weatherLoading.setVisibility(View.GONE);
        } else {
            binding.ivWeather.setVisibility(visibility);
            binding.tvWeatherTemperature.setVisibility(visibility);
            binding.tvWeatherUnit.setVisibility(visibility);
            binding.llWeather.setVisibility(visibility);
            binding.weatherLoading.setVisibility(View.VISIBLE);
            binding.tvError.setVisibility(visibility2);
        }
        binding.cardMain.setVisibility(View.VISIBLE);

    }

    @SuppressLint("SetTextI18n")
    public final void updateTemperatureView() {
        // The value is truncated toward zero, so 23.9 shows as 23 and -0.7 shows as 0. The comfort
        // check below uses the truncated value.
        int temperature = (int) currentTemperature;
        binding.tvIndoorTemperature.setText("" + temperature);
        binding.tvIndoorUnit.setText(AppState.temperatureUnit.toString());
        double convert = unitConverter.convert(temperature, AppState.temperatureUnit, TemperatureUnit.DEGREE);
        // The value is converted back to DEGREE for the comfort test, so exactly 15 DEGREE gets
        // the not-comfortable icon.
        binding.ivComfort.setImageResource(convert > 15 ? R.drawable.ic_inside_comfort : R.drawable.ic_not_comfortable);
        // The first real reading stops sensing for good. It clears sensorActive, drops the
        // listener and calls setLoadingState(false), which schedules the delayed end of indoor
        // loading.
        if (temperatureReady) {
            sensorActive = false;
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            setLoadingState(sensorActive);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateWeatherView(String iconCode, int humidity, float temperature) {
        // Loading ends first, so hasError decides whether the views filled below are visible at
        // all.
        setContentLoading(false);
        // Rounds half up, so 21.5 shows as 22 and -0.5 shows as 0.
        int temp = Math.round(temperature);
        if (!hasError) {
            binding.tvWeatherTemperature.setText("" + temp);
            binding.tvWeatherUnit.setText(AppState.temperatureUnit.toString());
            binding.tvHumidity.setText(getString(R.string.humidity) + " : " + humidity + "%");
            // Codes are matched exactly. An empty code, which is the restore default, or an
            // unknown code gets the generic temperature icon.
            switch (iconCode) {
                case "01d":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_day_clear);
                    break;
                case "01n":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_night_clear);
                    break;
                case "02d":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_day_cloudy);
                    break;
                case "02n":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_night_cloudy);
                    break;
                case "03d":
                case "03n":
                case "04d":
                case "04n":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_majority_cloudy);
                    break;
                case "09d":
                case "09n":
                case "10d":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_majority_rain);
                    break;
                case "10n":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_raindrops);
                    break;
                case "11d":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_day_thunder);
                    break;
                case "11n":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_night_thunder);
                    break;
                case "13d":
                case "13n":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_majority_snow);
                    break;
                case "50d":
                case "50n":
                    binding.ivWeather.setImageResource(R.drawable.ic_weather_night_dust);
                    break;
                default:
                    binding.ivWeather.setImageResource(R.drawable.ic_temperature);
                    break;
            }
        }
        // The counter wraps to 1 once it passes 1,000,000, so it stays positive, and it is saved
        // on every call.
        if (++AppState.updateCount > 1000000) {
            AppState.updateCount = 1;
        }
        AppState.save(this);
    }

}
