/*
 * One daily forecast entry: its timestamp, the day's temperatures grouped in Temp, the humidity
 * and the list of conditions.
 */
package com.brirodex.temperature.model.daysweather;

import com.brirodex.temperature.model.common.WeatherItem;

import java.util.List;

/**
 * One day of the daily forecast; dt in seconds.
 */
public class ListItem {
    private int dt;
    private Temp temp;
    private int humidity;
    private List<WeatherItem> weather;

    public int getDt() {
        return dt;
    }

    public Temp getTemp() {
        return temp;
    }

    public int getHumidity() {
        return humidity;
    }

    public List<WeatherItem> getWeather() {
        return weather;
    }

    /**
     * Temp carries three readings for the one day (day, min and max), so each is read on its own
     * rather than as a single temperature.
     */
    public static class Temp {
        private double day;
        private double min;
        private double max;

        public double getDay() {
            return day;
        }

        public double getMin() {
            return min;
        }

        public double getMax() {
            return max;
        }
    }
}
