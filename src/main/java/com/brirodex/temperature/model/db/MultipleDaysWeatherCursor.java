/*
 * Writes MultipleDaysWeather objects to the ObjectBox store. The Factory makes a cursor for each
 * transaction, and put sends the entity's fields to the native cursor using property ids read once
 * from MultipleDaysWeather_.
 */
package com.brirodex.temperature.model.db;

import store.CursorCreator;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class MultipleDaysWeatherCursor extends Cursor<MultipleDaysWeather> {
    /**
     * Property ids are copied from MultipleDaysWeather_, so put passes the same numbers that the
     * MyObjectBox model declares, from dt as 2 to humidity as 7.
     */
    private static final MultipleDaysWeather_.MultipleDaysWeatherIdGetter ID_GETTER = MultipleDaysWeather_.__ID_GETTER;
    private static final int __ID_dt = MultipleDaysWeather_.dt.id;
    private static final int __ID_humidity = MultipleDaysWeather_.humidity.id;
    private static final int __ID_maxTemp = MultipleDaysWeather_.maxTemp.id;
    private static final int __ID_minTemp = MultipleDaysWeather_.minTemp.id;
    private static final int __ID_temp = MultipleDaysWeather_.temp.id;
    private static final int __ID_weatherId = MultipleDaysWeather_.weatherId.id;

    public static final class Factory implements CursorCreator<MultipleDaysWeather> {
        @Override
        public Cursor<MultipleDaysWeather> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new MultipleDaysWeatherCursor(transaction, cursorHandle, boxStore);
        }
    }

    public MultipleDaysWeatherCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, MultipleDaysWeather_.__INSTANCE, boxStore);
    }

    @Override
    public long put(MultipleDaysWeather multipleDaysWeather) {
        // The first call opens the put with flag 1 and id 0 and sends dt, weatherId and the three
        // doubles; slots with property id 0 carry no value.
        Cursor.collect002033(this.cursor, 0L, 1, __ID_dt, (long) multipleDaysWeather.getDt(), __ID_weatherId, (long) multipleDaysWeather.getWeatherId(), 0, 0.0f, 0, 0.0f, 0, 0.0f, __ID_minTemp, multipleDaysWeather.getMinTemp(), __ID_maxTemp, multipleDaysWeather.getMaxTemp(), __ID_temp, multipleDaysWeather.getTemp());
        // The second call closes the put with flag 2 and the entity's own id and adds humidity. It
        // returns the id the store used, which is written back to the object.
        long collect004000 = Cursor.collect004000(this.cursor, (long) multipleDaysWeather.getId(), 2, __ID_humidity, (long) multipleDaysWeather.getHumidity(), 0, 0L, 0, 0L, 0, 0L);
        multipleDaysWeather.setId(collect004000);
        return collect004000;
    }

    public long getId(MultipleDaysWeather multipleDaysWeather) {
        return ID_GETTER.getId(multipleDaysWeather);
    }
}
