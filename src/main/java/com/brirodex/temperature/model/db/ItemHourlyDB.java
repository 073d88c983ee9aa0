/*
 * Stores each hour as an ObjectBox entity and serves the same object as a FastAdapter item, so
 * rows read from the box go straight into an ItemAdapter with no copying. MyViewHolder formats the
 * time and converts the temperature on every bind, so a change of AppState.temperatureUnit shows
 * the next time rows are bound.
 */
package com.brirodex.temperature.model.db;

import adapter.AdapterItem;
import adapter.ItemViewHolder;

import android.view.View;
import android.widget.TextView;

import com.brirodex.temperature.R;
import com.mikepenz.fastadapter.items.AbstractItem;

import core.AppState;

import io.objectbox.annotation.Entity;

import model.TemperatureUnit;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import service.UnitConverter;

/**
 * One three-hourly forecast entry, stored under the key of its FiveDayWeather day and shown as a
 * row of the hourly list.
 */
@Entity
public class ItemHourlyDB extends AbstractItem<ItemHourlyDB.MyViewHolder> {
    private long id;
    /**
     * HourlyActivity filters on this value and uses 0 when it is opened without a day id, so rows
     * left at 0 show there.
     */
    private long fiveDayWeatherId;
    /** Seconds since the epoch. */
    private int dt;
    private double temp;
    private int weatherCode;

    public static class MyViewHolder extends ItemViewHolder {
        final TextView time;
        final TextView temp;

        public MyViewHolder(View view) {
            super(view);
            this.time = view.findViewById(R.id.hourly_time);
            this.temp = view.findViewById(R.id.hourly_temp);
        }

        @Override
        public void bindView(AdapterItem item, List payloads) {
            ItemHourlyDB hour = (ItemHourlyDB) item;
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            // dt is in seconds and Calendar wants milliseconds; the long literal keeps the product
            // from overflowing int, as 1700000000 * 1000 would.
            calendar.setTimeInMillis(hour.dt * 1000L);
            // Local clock time in the device zone, zero-padded: 9 hours 5 minutes prints 09:05.
            this.time.setText(String.format(Locale.getDefault(), "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
            double temp = UnitConverter.convert(hour.temp, TemperatureUnit.DEGREE, AppState.temperatureUnit);
            // %.0f rounds to whole degrees: 21.6 shows as 22°.
            this.temp.setText(String.format(Locale.getDefault(), "%.0f°", temp));
        }
    }

    public long getId() {
        return this.id;
    }

    public long getFiveDayWeatherId() {
        return this.fiveDayWeatherId;
    }

    public int getDt() {
        return this.dt;
    }

    public double getTemp() {
        return this.temp;
    }

    public int getWeatherCode() {
        return this.weatherCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFiveDayWeatherId(long fiveDayWeatherId) {
        this.fiveDayWeatherId = fiveDayWeatherId;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hourly_item;
    }

    @Override
    public int getType() {
        // Same as the layout id, so every hourly row shares one view type.
        return R.layout.hourly_item;
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        return new MyViewHolder(view);
    }
}
