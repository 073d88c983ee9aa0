/*
 * Holds one parsed forecast entry, read-only through getters: the time dt, a weather list, and the
 * temperature nested in Main, so callers reach it as getMain().getTemp().
 */
package com.brirodex.temperature.model.fivedayweather;

import com.brirodex.temperature.model.common.WeatherItem;

import java.util.List;

/**
 * One three-hourly forecast entry; dt in seconds.
 */
public class ItemHourly {
    private int dt;
    private Main main;
    private List<WeatherItem> weather;

    public int getDt() {
        return dt;
    }

    public Main getMain() {
        return main;
    }

    public List<WeatherItem> getWeather() {
        return weather;
    }

    public static class Main {
        private double temp;

        public double getTemp() {
            return temp;
        }
    }
}
