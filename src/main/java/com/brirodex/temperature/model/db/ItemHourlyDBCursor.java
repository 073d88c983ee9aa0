/*
 * Writes ItemHourlyDB entities to an ObjectBox store through a native cursor handle. Property ids
 * come from ItemHourlyDB_ when the class loads. They are paired with the entity's getter values in
 * one collect call, and that call's result becomes the entity id. ItemHourlyDB_ holds a Factory
 * instance so this cursor can be built for each transaction.
 */
package com.brirodex.temperature.model.db;

import store.CursorCreator;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

// Generated code. DO NOT MODIFY.
public final class ItemHourlyDBCursor extends Cursor<ItemHourlyDB> {
    /**
     * Same getter instance that ItemHourlyDB_ returns from getIdGetter.
     */
    private final static ItemHourlyDB_.ItemHourlyDBIdGetter ID_GETTER = ItemHourlyDB_.__ID_GETTER;

    /**
     * These ids must stay in step with the properties in ItemHourlyDB_, since put tags each value
     * with them.
     */
    private final static int __ID_fiveDayWeatherId = ItemHourlyDB_.fiveDayWeatherId.id;
    private final static int __ID_dt = ItemHourlyDB_.dt.id;
    private final static int __ID_weatherCode = ItemHourlyDB_.weatherCode.id;
    private final static int __ID_temp = ItemHourlyDB_.temp.id;

    /**
     * ItemHourlyDB_.__INSTANCE gives the base class the entity's names, id property and property
     * list.
     */
    public ItemHourlyDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ItemHourlyDB_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ItemHourlyDB entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @SuppressWarnings("UnusedReturnValue")
    @Override
    public long put(ItemHourlyDB entity) {
        // Flag 3 starts and completes the put in a single call
        long __assignedId = collect313311(cursor, entity.getId(), 3, 0, null, 0, null, 0, null, 0, null, __ID_fiveDayWeatherId, entity.getFiveDayWeatherId(), __ID_dt, entity.getDt(), __ID_weatherCode, entity.getWeatherCode(), 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_temp, entity.getTemp());
        // The assigned id is stored on the object and also returned, so callers can use either.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * ItemHourlyDB_.__CURSOR_FACTORY is an instance of this, created once and reused for every
     * cursor.
     */
    public static final class Factory implements CursorCreator<ItemHourlyDB> {
        @Override
        public Cursor<ItemHourlyDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ItemHourlyDBCursor(tx, cursor, boxStore);
        }
    }
}
