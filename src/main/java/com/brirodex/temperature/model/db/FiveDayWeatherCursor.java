/*
 * Writes FiveDayWeather entities to an ObjectBox store through a native cursor handle. Property
 * ids are read from FiveDayWeather_ once, when the class loads, and each is passed next to its
 * field value so the store can tell which column a value belongs to. A put spreads the entity's
 * fields over two native collect calls, and only the second returns the id. Factory builds one
 * cursor per transaction and handle.
 */
package com.brirodex.temperature.model.db;

import store.CursorCreator;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

// Generated code. DO NOT MODIFY.
public final class FiveDayWeatherCursor extends Cursor<FiveDayWeather> {
    /**
     * Shared id reader from FiveDayWeather_. getId delegates to it so both classes read the id the
     * same way.
     */
    private final static FiveDayWeather_.FiveDayWeatherIdGetter ID_GETTER = FiveDayWeather_.__ID_GETTER;

    /**
     * Each __ID_ constant caches a property id, so put pairs ids with getter values without
     * looking them up on every call.
     */
    private final static int __ID_dt = FiveDayWeather_.dt.id;
    private final static int __ID_temp = FiveDayWeather_.temp.id;
    private final static int __ID_minTemp = FiveDayWeather_.minTemp.id;
    private final static int __ID_maxTemp = FiveDayWeather_.maxTemp.id;
    private final static int __ID_weatherId = FiveDayWeather_.weatherId.id;
    private final static int __ID_timestampStart = FiveDayWeather_.timestampStart.id;
    private final static int __ID_timestampEnd = FiveDayWeather_.timestampEnd.id;
    private final static int __ID_color = FiveDayWeather_.color.id;
    private final static int __ID_colorAlpha = FiveDayWeather_.colorAlpha.id;

    /**
     * FiveDayWeather_.__INSTANCE supplies the entity metadata to the base class. The transaction
     * and native handle come from the caller, such as the Factory below.
     */
    public FiveDayWeatherCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FiveDayWeather_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FiveDayWeather entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @SuppressWarnings("UnusedReturnValue")
    @Override
    public long put(FiveDayWeather entity) {
        // First of two calls: flag 1 starts the put, flag 2 in the second call completes it
        collect313311(cursor, 0L, 1, 0, null, 0, null, 0, null, 0, null, __ID_timestampStart, entity.getTimestampStart(), __ID_timestampEnd, entity.getTimestampEnd(), __ID_dt, entity.getDt(), __ID_weatherId, entity.getWeatherId(), __ID_color, entity.getColor(), __ID_colorAlpha, entity.getColorAlpha(), 0, 0.0F, __ID_temp, entity.getTemp());
        // This call carries the entity's current id together with minTemp and maxTemp, and its
        // result is the id the store settled on. The zero id and value pairs fill argument
        // positions that no property uses.
        long __assignedId = collect002033(cursor, entity.getId(), 2, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_minTemp, entity.getMinTemp(), __ID_maxTemp, entity.getMaxTemp(), 0, 0.0);
        // Writing the id back onto the object means a later put of the same object targets the row
        // it now has.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Passes its arguments straight to the constructor and keeps no state of its own.
     */
    public static final class Factory implements CursorCreator<FiveDayWeather> {
        @Override
        public Cursor<FiveDayWeather> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FiveDayWeatherCursor(tx, cursor, boxStore);
        }
    }
}
