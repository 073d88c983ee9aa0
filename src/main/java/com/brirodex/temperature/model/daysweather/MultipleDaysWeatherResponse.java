/*
 * Wraps the daily forecast as a list of ListItem, one per day.
 */
package com.brirodex.temperature.model.daysweather;

import java.util.List;

/**
 * Answer of GET forecast/daily.
 */
public class MultipleDaysWeatherResponse {
    private List<ListItem> list;

    public List<ListItem> getList() {
        return list;
    }
}
