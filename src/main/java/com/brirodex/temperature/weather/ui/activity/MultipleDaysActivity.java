/*
 * Keeps the days list in step with the MultipleDaysWeather box: a query subscription clears and
 * refills the adapter whenever the box changes, while reload() only fetches and leaves the storing
 * to its observer. The list therefore changes only when stored rows change, so a failed fetch
 * leaves the previous days on screen. The query takes every row of the box, not only those of
 * city; the city only goes into the request.
 */
package com.brirodex.temperature.weather.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.prefs.PreferenceStore;
import app.thermometer.ui.WeatherResultObserver;

import com.brirodex.temperature.R;
import com.brirodex.temperature.model.db.MultipleDaysWeather;
import com.brirodex.temperature.model.db.MyObjectBox;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import core.RetrofitClient;

import io.objectbox.Box;
import io.objectbox.reactive.DataSubscription;

import java.util.List;

import reactive.DisposableBag;
import service.WeatherApi;
import widget.ActionDispatcher;

/**
 * The daily list of a city (intent extra "city"): stored days under pull-to-refresh, fetched
 * again when the stored ones are an hour old.
 */
public class MultipleDaysActivity extends BaseActivity {
    /** Read by ActionDispatcher before it calls reload(). */
    public static int initMarker;
    public Binding binding;
    public Box<MultipleDaysWeather> weatherBox;
    public PreferenceStore preferences;
    private final ItemAdapter<MultipleDaysWeather> adapter = new ItemAdapter<>();
    /**
     * Holds each reload request so onDestroy can dispose them; every reload adds one more.
     */
    private final DisposableBag disposables = new DisposableBag(1);
    private DataSubscription subscription;
    private String city;

    /** The screen's views. */
    public static final class Binding {
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final RecyclerView daysList;

        Binding(MultipleDaysActivity a) {
            swipeRefreshLayout = a.findViewById(R.id.swipe_refresh_layout);
            daysList = a.findViewById(R.id.days_recycler_view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_days);
        binding = new Binding(this);
        city = getIntent().getStringExtra("city");
        preferences = new PreferenceStore(this);
        weatherBox = MyObjectBox.builder().androidContext(this).build().boxFor(MultipleDaysWeather.class);
        binding.daysList.setLayoutManager(new LinearLayoutManager(this));
        binding.daysList.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new ActionDispatcher(0, this));
        // ObjectBox hands over the current rows at once and again after each change; clearing
        // first makes each delivery replace the list instead of appending to it.
        subscription = weatherBox.query().build().subscribe().observer(days -> {
            adapter.clear();
            adapter.add((List<MultipleDaysWeather>) days);
        });
        // 3600000 ms is one hour; without a stored time the default 0 makes the days stale.
        if (System.currentTimeMillis() - preferences.get("last-stored-multiple-days", Long.class, 0L) > 3600000) {
            reload();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending requests before the screen goes; cancelling stops box deliveries
        // to the destroyed adapter.
        disposables.dispose();
        subscription.cancel();
        super.onDestroy();
    }

    /** Fetches the city's daily list; WeatherResultObserver 1 stores it and stops the spinner. */
    public final void reload() {
        // Turned on here, not only by the swipe, so the automatic load in onCreate also shows the
        // spinner.
        binding.swipeRefreshLayout.setRefreshing(true);
        // Asks for metric units and the language code of the current locale, such as en.
        disposables.add(RetrofitClient.getInstance().create(WeatherApi.class)
                .getDailyWeather(city, "metric", getResources().getConfiguration().getLocales().get(0).getLanguage(), "YOUR_OPENWEATHER_API_KEY")
                .subscribeWith(new WeatherResultObserver(this, 1)));
    }
}
