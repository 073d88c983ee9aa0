/*
 * Opens the ObjectBox store, queries the ItemHourlyDB rows whose fiveDayWeatherId equals the
 * extra, and subscribes HourlyChartCallback mode 0 to that query; the callback receives the
 * current rows and receives them again after each change. The callback is given the activity
 * itself, and hourlyAdapter, chartHolder and typeface are all set before the subscription starts,
 * so they exist whenever it is called.
 */
package com.brirodex.temperature.weather.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.HourlyChartCallback;

import com.brirodex.temperature.R;
import com.brirodex.temperature.model.db.ItemHourlyDB;
import com.brirodex.temperature.model.db.ItemHourlyDB_;
import com.brirodex.temperature.model.db.MyObjectBox;
import com.github.mikephil.charting.charts.LineChart;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.objectbox.reactive.DataSubscription;

/**
 * The stored hours of one day (intent extra "fiveDayWeatherId") as a list and a line chart.
 */
public class HourlyActivity extends BaseActivity {
    public final ItemAdapter<ItemHourlyDB> hourlyAdapter = new ItemAdapter<>();
    public ChartHolder chartHolder;
    public Typeface typeface;
    private DataSubscription subscription;

    /** The chart view. */
    public static final class ChartHolder {
        public final LineChart chart;

        ChartHolder(LineChart chart) {
            this.chart = chart;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hourly);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/inter_bold.ttf");
        chartHolder = new ChartHolder(findViewById(R.id.hourly_chart));
        RecyclerView list = findViewById(R.id.hourly_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(hourlyAdapter);
        // A missing extra gives 0, so the query then matches only rows stored with
        // fiveDayWeatherId 0.
        long dayId = getIntent().getLongExtra("fiveDayWeatherId", 0L);
        subscription = MyObjectBox.builder().androidContext(this).build().boxFor(ItemHourlyDB.class).query()
                .equal(ItemHourlyDB_.fiveDayWeatherId, dayId).build().subscribe().observer(new HourlyChartCallback(this, 0));
    }

    @Override
    protected void onDestroy() {
        // Stops change deliveries to this screen; subscription is set in onCreate, so this relies
        // on onCreate having finished.
        subscription.cancel();
        super.onDestroy();
    }
}
