/*
 * Describes the ItemHourlyDB entity to ObjectBox: its properties, names, numeric entity id, id
 * getter and cursor factory. Every interface method returns a static constant, so the metadata is
 * fixed when the class loads. It is shared through the single __INSTANCE, which ItemHourlyDBCursor
 * passes to its base class. The property objects also give ItemHourlyDBCursor the ids it pairs
 * with field values when it writes.
 */
package com.brirodex.temperature.model.db;

import store.CursorCreator;
import store.EntityIdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

// Generated code. DO NOT MODIFY.
public final class ItemHourlyDB_ implements EntityInfo<ItemHourlyDB> {

    public static final Property<ItemHourlyDB> id = new Property<>();

    /**
     * ItemHourlyDBCursor reads each property's id field as an __ID_ constant, so changing a
     * property here changes which column put writes that value to.
     */
    public static final Property<ItemHourlyDB> fiveDayWeatherId = new Property<>(2, "fiveDayWeatherId", "fiveDayWeatherId");

    public static final Property<ItemHourlyDB> dt = new Property<>(3, "dt", "dt");

    public static final Property<ItemHourlyDB> temp = new Property<>(4, "temp", "temp");

    public static final Property<ItemHourlyDB> weatherCode = new Property<>(5, "weatherCode", "weatherCode");

    /**
     * getAllProperties returns this same array, not a copy, so any caller writing into it changes
     * it for every later caller.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ItemHourlyDB>[] __ALL_PROPERTIES = (Property<ItemHourlyDB>[]) new Property<?>[]{
            id,
            fiveDayWeatherId,
            dt,
            temp,
            weatherCode
    };

    /**
     * getIdProperty returns this, making id the field the store treats as the key.
     */
    public static final Property<ItemHourlyDB> __ID_PROPERTY = id;

    /**
     * The database name and the entity name are the same string, though getDbName and
     * getEntityName return separate constants.
     */
    public static final String __DB_NAME = "ItemHourlyDB";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "ItemHourlyDB";

    public static final Class<ItemHourlyDB> __ENTITY_CLASS = ItemHourlyDB.class;

    /**
     * Created once and handed out by getCursorFactory for every cursor request.
     */
    public static final CursorCreator<ItemHourlyDB> __CURSOR_FACTORY = new ItemHourlyDBCursor.Factory();

    /**
     * Package-private so ItemHourlyDBCursor, in the same package, can keep it as its ID_GETTER.
     */
    static final ItemHourlyDBIdGetter __ID_GETTER = new ItemHourlyDBIdGetter();

    /**
     * The class has no instance state, so this one shared instance is enough for every caller.
     */
    public static final ItemHourlyDB_ __INSTANCE = new ItemHourlyDB_();

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ItemHourlyDB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorCreator<ItemHourlyDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public EntityIdGetter<ItemHourlyDB> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ItemHourlyDB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<ItemHourlyDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Reads the id straight from the entity's getter, so a null object throws
     * NullPointerException.
     */
    public static final class ItemHourlyDBIdGetter implements EntityIdGetter<ItemHourlyDB> {
        @Override
        public long getId(ItemHourlyDB object) {
            return object.getId();
        }
    }

}
