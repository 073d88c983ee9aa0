/*
 * Maps the current-weather answer onto fields named like its keys. main holds the temperature and
 * humidity, weather the conditions, wind the speed and deg, sys the country, and the top level the
 * city id and name. Each nested object is a static inner class with getters only.
 */
package com.brirodex.temperature.model.currentweather;

import com.brirodex.temperature.model.common.WeatherItem;

import java.util.List;

/**
 * Answer of GET weather.
 */
public class CurrentWeatherResponse {
    private Main main;
    /**
     * Several conditions can come at once, so this is a list of WeatherItem rather than a single
     * one.
     */
    private List<WeatherItem> weather;
    private Wind wind;
    private Sys sys;
    private int id;
    private String name;

    public Main getMain() {
        return main;
    }

    public List<WeatherItem> getWeather() {
        return weather;
    }

    public Wind getWind() {
        return wind;
    }

    public Sys getSys() {
        return sys;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class Main {
        private double temp;
        private int humidity;

        public double getTemp() {
            return temp;
        }

        public int getHumidity() {
            return humidity;
        }
    }

    public static class Wind {
        private double speed;
        private double deg;

        public double getSpeed() {
            return speed;
        }

        public double getDeg() {
            return deg;
        }
    }

    public static class Sys {
        private String country;

        public String getCountry() {
            return country;
        }
    }
}
