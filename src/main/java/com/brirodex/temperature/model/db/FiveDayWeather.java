/*
 * A forecast day that is both an object-store entity and a row of a fast-adapter list. Its fields
 * are filled through setters. bindView turns them into a row: the weekday name from dt, the
 * temperature converted to the chosen unit and rounded, and the background from color. The layout
 * resource also serves as the row's type, so all rows of this class share one kind of holder.
 */
package com.brirodex.temperature.model.db;

import adapter.AdapterItem;
import adapter.ItemViewHolder;

import android.view.View;
import android.widget.TextView;

import com.brirodex.temperature.R;
import com.brirodex.temperature.utils.DateNames;
import com.mikepenz.fastadapter.items.AbstractItem;

import core.AppState;

import io.objectbox.annotation.Entity;

import items.ForecastItem;

import model.TemperatureUnit;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import service.UnitConverter;

/**
 * One day of the city forecast, stored and shown as a row of the five-day list in its colour; its
 * hours lie between timestampStart and timestampEnd.
 */
@Entity
public class FiveDayWeather extends AbstractItem<FiveDayWeather.MyViewHolder> implements ForecastItem {
    private long id;
    /** Seconds since the epoch. */
    private int dt;
    private double temp;
    private double minTemp;
    private double maxTemp;
    private int weatherId;
    private long timestampStart;
    private long timestampEnd;
    private int color;
    private int colorAlpha;

    public static class MyViewHolder extends ItemViewHolder {
        final TextView dayName;
        final TextView temp;

        public MyViewHolder(View view) {
            super(view);
            this.dayName = view.findViewById(R.id.day_name);
            this.temp = view.findViewById(R.id.day_temp);
        }

        @Override
        public void bindView(AdapterItem item, List payloads) {
            FiveDayWeather day = (FiveDayWeather) item;
            // The calendar uses the device's time zone, so the same dt can fall on a different
            // weekday on devices in other zones.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            // dt is in seconds and is multiplied by 1000L in long arithmetic. For example,
            // 1700000000 becomes 1700000000000 ms, which an int multiplication would overflow.
            calendar.setTimeInMillis(day.dt * 1000L);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so one is subtracted to index DateNames.days,
            // which must hold seven names starting with Sunday.
            this.dayName.setText(DateNames.days[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            // The stored temp is treated as TemperatureUnit.DEGREE and converted to AppState's
            // unit at each bind, so a unit change shows once the list binds its rows again.
            double temp = UnitConverter.convert(day.temp, TemperatureUnit.DEGREE, AppState.temperatureUnit);
            // %.0f rounds half up, so 21.5 shows as 22°, while -0.4 shows as -0°.
            this.temp.setText(String.format(Locale.getDefault(), "%.0f°", temp));
            this.itemView.setBackgroundColor(day.color);
        }
    }

    public long getId() {
        return this.id;
    }

    public int getDt() {
        return this.dt;
    }

    public double getTemp() {
        return this.temp;
    }

    public double getMinTemp() {
        return this.minTemp;
    }

    public double getMaxTemp() {
        return this.maxTemp;
    }

    public int getWeatherId() {
        return this.weatherId;
    }

    public long getTimestampStart() {
        return this.timestampStart;
    }

    public long getTimestampEnd() {
        return this.timestampEnd;
    }

    public int getColor() {
        return this.color;
    }

    public int getColorAlpha() {
        return this.colorAlpha;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public void setMinTemp(double minTemp) {
        this.minTemp = minTemp;
    }

    public void setMaxTemp(double maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setWeatherId(int weatherId) {
        this.weatherId = weatherId;
    }

    public void setTimestampStart(long timestampStart) {
        this.timestampStart = timestampStart;
    }

    public void setTimestampEnd(long timestampEnd) {
        this.timestampEnd = timestampEnd;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorAlpha(int colorAlpha) {
        this.colorAlpha = colorAlpha;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.five_day_item;
    }

    @Override
    public int getType() {
        return R.layout.five_day_item;
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        return new MyViewHolder(view);
    }
}
