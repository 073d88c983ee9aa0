package com.brirodex.temperature.model.fivedayweather;

import java.util.List;

/**
 * Answer of GET forecast: three-hourly entries.
 */
public class FiveDayResponse {
    private List<ItemHourly> list;

    public List<ItemHourly> getList() {
        return list;
    }
}
