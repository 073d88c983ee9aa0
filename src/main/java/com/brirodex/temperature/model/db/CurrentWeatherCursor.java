/*
 * Writes CurrentWeather rows into the object store. Property ids are read once from
 * CurrentWeather_. put sends the entity's values in two native collect calls, the first with the
 * strings and the integer and long fields plus temp, the second with the two wind doubles, then
 * stores the returned id on the entity. The Factory lets the store make a cursor for a
 * transaction.
 */
package com.brirodex.temperature.model.db;

import store.CursorCreator;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

// Generated code. DO NOT MODIFY.
public final class CurrentWeatherCursor extends Cursor<CurrentWeather> {
    private final static CurrentWeather_.CurrentWeatherIdGetter ID_GETTER = CurrentWeather_.__ID_GETTER;

    private final static int __ID_temp = CurrentWeather_.temp.id;
    private final static int __ID_humidity = CurrentWeather_.humidity.id;
    private final static int __ID_description = CurrentWeather_.description.id;
    private final static int __ID_main = CurrentWeather_.main.id;
    private final static int __ID_weatherId = CurrentWeather_.weatherId.id;
    private final static int __ID_windDeg = CurrentWeather_.windDeg.id;
    private final static int __ID_windSpeed = CurrentWeather_.windSpeed.id;
    private final static int __ID_storeTimestamp = CurrentWeather_.storeTimestamp.id;

    public CurrentWeatherCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CurrentWeather_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CurrentWeather entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @SuppressWarnings("UnusedReturnValue")
    @Override
    public long put(CurrentWeather entity) {
        String description = entity.getDescription();
        // A null string is passed with property id 0 in place of its real id, so no value is
        // written for it. For example, a row with no description leaves that property unset.
        int __id3 = description != null ? __ID_description : 0;
        String main = entity.getMain();
        int __id4 = main != null ? __ID_main : 0;
        // This call passes 0 where the id goes; temp rides in its double slot, leaving only
        // windDeg and windSpeed for the second call.
        collect313311(cursor, 0, 1, __id3, description, __id4, main, 0, null, 0, null, __ID_storeTimestamp, entity.getStoreTimestamp(), __ID_humidity, entity.getHumidity(), __ID_weatherId, entity.getWeatherId(), 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_temp, entity.getTemp());
        // The second call carries the entity's own id and returns the id the store kept, which
        // then becomes the entity's id.
        long __assignedId = collect002033(cursor, entity.getId(), 2, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_windDeg, entity.getWindDeg(), __ID_windSpeed, entity.getWindSpeed(), 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorCreator<CurrentWeather> {
        @Override
        public Cursor<CurrentWeather> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CurrentWeatherCursor(tx, cursor, boxStore);
        }
    }
}
