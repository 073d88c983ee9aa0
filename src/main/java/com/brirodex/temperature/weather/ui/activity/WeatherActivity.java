/*
 * Drives the main weather screen through three ObjectBox boxes opened from one store: current
 * weather behind WeatherDao, five-day days and hourly entries. onCreate wires each clickable view
 * to a ClickHandler mode, search queries to loadWeather, and swipes and five-day item clicks to a
 * CachedWeatherLoader. It then subscribes WeatherUiUpdater modes 0 and 1 to the current-weather
 * and five-day boxes before starting the first load. Network requests collect in disposables and
 * box subscriptions in subscriptions, and onDestroy releases both. handleError reports refused
 * requests, and openHourly hands a day's id to HourlyActivity.
 */
package com.brirodex.temperature.weather.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.prefs.PreferenceStore;
import app.weather.CachedWeatherLoader;
import app.weather.ClickHandler;
import app.weather.CurrentWeatherCallback;
import app.weather.DaysWeatherCallback;
import app.weather.DeferredTask;
import app.weather.WeatherUiUpdater;

import banner.BannerView;

import com.brirodex.temperature.R;
import com.brirodex.temperature.model.CityInfo;
import com.brirodex.temperature.model.db.CurrentWeather;
import com.brirodex.temperature.model.db.FiveDayWeather;
import com.brirodex.temperature.model.db.ItemHourlyDB;
import com.brirodex.temperature.model.db.MyObjectBox;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import core.RetrofitClient;
import core.SnackbarBuilder;

import data.ForecastRepository;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.reactive.DataSubscription;

import items.ForecastItem;

import layouts.WeatherLayoutBinding;

import reactive.DisposableBag;

import retrofit2.HttpException;

import service.WeatherApi;

import java.util.ArrayList;
import java.util.List;

import views.ViewHolder;

/**
 * Weather of a searched city: current weather, a five-day list and, from there, the multi-day and
 * hourly screens. Loads go to the stored boxes, whose observers fill the views.
 */
public class WeatherActivity extends BaseActivity {
    /** Read, not used, by the callbacks. */
    public static int requestCode;
    public Binding binding;
    public CityInfo cityInfo;
    public PreferenceStore prefStore;
    /** Fresh weather arrived: the views switch to it with their animation. */
    public boolean hasCurrentWeather;
    public WeatherDao weatherDao;
    public List<FiveDayWeather> fiveDayWeathers;
    /**
     * The two tables pair by index: each colorAlphas entry is the colors entry with alpha 0x80
     * instead of 0xFF, seven of each.
     */
    public int[] colors = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFFE53935, 0xFF00ACC1, 0xFF6D4C41};
    public int[] colorAlphas = {0x801E88E5, 0x8043A047, 0x80FB8C00, 0x808E24AA, 0x80E53935, 0x8000ACC1, 0x806D4C41};
    public ForecastRepository forecastRepository;
    public String apiKey = "YOUR_OPENWEATHER_API_KEY";
    public String language;
    public DisposableBag disposables = new DisposableBag(4);
    public FiveDayWeather currentFiveDay;
    /** The five-day list's adapter. */
    public ItemAdapter<FiveDayWeather> hourlyAdapter;
    public BannerView adView;
    public Box<FiveDayWeather> fiveDayBox;
    public Box<ItemHourlyDB> hourlyBox;
    /**
     * The box query subscriptions made in onCreate, cancelled together in onDestroy.
     */
    private final List<DataSubscription> subscriptions = new ArrayList<>();

    /** The screen's views. */
    public static final class Binding {
        /** Title and search view; the empty block and its search button. */
        public final ViewHolder toolbar;
        public final SwipeRefreshLayout swipeRefresh;
        public final ViewHolder loading;
        public final WeatherLayoutBinding weather;
        public final RecyclerView fiveDayList;
        public final FrameLayout adContainer;

        Binding(WeatherActivity a) {
            toolbar = new ViewHolder(a.findViewById(R.id.toolbar_title), a.findViewById(R.id.search_view));
            swipeRefresh = a.findViewById(R.id.swipe_refresh);
            loading = new ViewHolder(a.findViewById(R.id.loading_layout), a.findViewById(R.id.empty_search_button));
            weather = new WeatherLayoutBinding(a.findViewById(R.id.weather_block), a.findViewById(R.id.temperature_text),
                    (TextSwitcher) a.findViewById(R.id.description_switcher), (TextSwitcher) a.findViewById(R.id.humidity_switcher),
                    (TextSwitcher) a.findViewById(R.id.wind_switcher), a.findViewById(R.id.weather_animation));
            fiveDayList = a.findViewById(R.id.five_day_list);
            adContainer = a.findViewById(R.id.ad_container);
        }
    }

    /** The stored current weather: one row at most. */
    public static final class WeatherDao {
        public final Box<CurrentWeather> box;

        WeatherDao(Box<CurrentWeather> box) {
            this.box = box;
        }

        public final boolean isEmpty() {
            return box.isEmpty();
        }

        public final void clear() {
            box.removeAll();
        }

        public final void insert(CurrentWeather weather) {
            box.put(weather);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        binding = new Binding(this);
        prefStore = new PreferenceStore(this);
        // Read after super.onCreate, so it reflects the language BaseActivity applied; loadWeather
        // sends it with both requests.
        language = getResources().getConfiguration().getLocales().get(0).getLanguage();
        forecastRepository = new ForecastRepository(RetrofitClient.getInstance().create(WeatherApi.class));
        // One store serves all three boxes, so their subscriptions and writes share the same
        // database.
        BoxStore store = MyObjectBox.builder().androidContext(this).build();
        weatherDao = new WeatherDao(store.boxFor(CurrentWeather.class));
        fiveDayBox = store.boxFor(FiveDayWeather.class);
        hourlyBox = store.boxFor(ItemHourlyDB.class);

        // ClickHandler modes: 1 title, 0 search action, 2 refresh action, 3 empty-search button, 4
        // next-days button, 5 progress view; handleError reuses mode 3 for its snackbar action, so
        // mode 3 must keep meaning one action for both.
        binding.toolbar.primaryView.setOnClickListener(new ClickHandler(this, 1));
        findViewById(R.id.search_action).setOnClickListener(new ClickHandler(this, 0));
        findViewById(R.id.refresh_action).setOnClickListener(new ClickHandler(this, 2));
        binding.loading.secondaryView.setOnClickListener(new ClickHandler(this, 3));
        findViewById(R.id.next_days_button).setOnClickListener(new ClickHandler(this, 4));
        binding.weather.progress.setOnClickListener(new ClickHandler(this, 5));
        ((MaterialSearchView) binding.toolbar.secondaryView).setOnQueryTextListener(query -> {
            // Every submitted query reloads with refreshRequested true.
            loadWeather(query, true);
            return false;
        });

        CachedWeatherLoader loader = new CachedWeatherLoader(this);
        hourlyAdapter = new ItemAdapter<>();
        // The loader gets the clicked item cast to ForecastItem.
        hourlyAdapter.withOnClickListener((v, item, position) -> loader.onFiveDayItem((ForecastItem) item));
        binding.fiveDayList.setLayoutManager(new LinearLayoutManager(this));
        binding.fiveDayList.setAdapter(hourlyAdapter);
        binding.swipeRefresh.setOnRefreshListener(loader::onLoad);

        // Subscribing delivers the stored rows at once, so cached weather shows before any network
        // answer; mode 0 follows the current-weather box, mode 1 the five-day box.
        subscriptions.add(weatherDao.box.query().build().subscribe().observer(new WeatherUiUpdater(this, 0)));
        subscriptions.add(fiveDayBox.query().build().subscribe().observer(new WeatherUiUpdater(this, 1)));
        // Posted to run on the main thread after onCreate has returned rather than during it.
        binding.adContainer.post(new DeferredTask(0, this));
        // The first load runs last, after the adapter, boxes and subscriptions it may touch exist.
        loader.onLoad();
        // Without cityInfo the title keeps its layout text.
        if (cityInfo != null) {
            ((TextView) binding.toolbar.primaryView).setText(cityInfo.getName() + ", " + cityInfo.getCountry());
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops request callbacks from running on a destroyed screen; cancelling stops
        // box changes from reaching it.
        disposables.dispose();
        for (DataSubscription subscription : subscriptions) {
            subscription.cancel();
        }
        super.onDestroy();
    }

    /** Requests the city's current weather and daily list (then the forecast). */
    public final void loadWeather(String city, boolean refreshRequested) {
        // The spinner starts here; nothing in this method stops it.
        binding.swipeRefresh.setRefreshing(true);
        // Two separate requests with separate callbacks; this method does not make either wait for
        // the other, so their answers may be handled in either order.
        disposables.add(forecastRepository.fetchCurrent(city, "metric", language, apiKey).subscribeWith(new CurrentWeatherCallback(this, refreshRequested)));
        disposables.add(forecastRepository.fetchDaily(city, "metric", language, apiKey).subscribeWith(new DaysWeatherCallback(this, city)));
    }

    /** Shows an unknown city (404) or another refused request. */
    public static void handleError(WeatherActivity activity, HttpException error) {
        SnackbarBuilder snackbar = SnackbarBuilder.make(activity.binding.swipeRefresh);
        // A 404 gets the not-found text, duration -2 instead of the builder's default, and a
        // search action through ClickHandler mode 3; any other code, such as 500, gets only the
        // generic load-error text.
        if (error.code() == 404) {
            snackbar.message = activity.getString(R.string.city_not_found);
            snackbar.duration = -2;
            snackbar.setAction(activity.getString(R.string.city_search), new ClickHandler(activity, 3));
        } else {
            snackbar.message = activity.getString(R.string.city_load_error);
        }
        snackbar.show();
    }

    /** Opens the hourly screen for a day. */
    public final void openHourly(FiveDayWeather day) {
        Intent intent = new Intent(this, HourlyActivity.class);
        // HourlyActivity reads this extra with default 0 and filters ItemHourlyDB on it, so the
        // day's id must match the fiveDayWeatherId its hours were stored with.
        intent.putExtra("fiveDayWeatherId", day.getId());
        startActivity(intent);
    }
}
