package com.brirodex.temperature.model.common;

/**
 * One entry of a response's "weather" list: condition id, group, description and icon code.
 */
public class WeatherItem {
    private int id;
    private String main;
    private String description;
    private String icon;

    public int getId() {
        return id;
    }

    public String getMain() {
        return main;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
