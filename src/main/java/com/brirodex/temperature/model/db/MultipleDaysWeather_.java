/*
 * Describes the MultipleDaysWeather entity to ObjectBox: its names, entity id 5, its properties,
 * the cursor factory that writes it, and how to read an object's id. MyObjectBox registers
 * __INSTANCE with the store builder, and MultipleDaysWeatherCursor reads the property ids from the
 * fields here.
 */
package com.brirodex.temperature.model.db;

import store.CursorCreator;
import store.EntityIdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class MultipleDaysWeather_ implements EntityInfo<MultipleDaysWeather> {
    public static final Class<MultipleDaysWeather> __ENTITY_CLASS = MultipleDaysWeather.class;
    public static final String __ENTITY_NAME = "MultipleDaysWeather";
    public static final String __DB_NAME = "MultipleDaysWeather";
    /**
     * Matches the id given to this entity in the MyObjectBox model, where it is also the last
     * entity id; getEntityId returns the same 5.
     */
    public static final int __ENTITY_ID = 5;
    public static final CursorCreator<MultipleDaysWeather> __CURSOR_FACTORY = new MultipleDaysWeatherCursor.Factory();
    static final MultipleDaysWeatherIdGetter __ID_GETTER = new MultipleDaysWeatherIdGetter();
    public static final MultipleDaysWeather_ __INSTANCE = new MultipleDaysWeather_();
    public static final Property id = new Property();
    /**
     * The numbers 2 to 7 are property ids and must match the ids set for the same names in
     * buildEntityMultipleDaysWeather, or the cursor would write values under the wrong properties.
     */
    public static final Property dt = new Property(2, "dt", "dt");
    public static final Property weatherId = new Property(3, "weatherId", "weatherId");
    public static final Property minTemp = new Property(4, "minTemp", "minTemp");
    public static final Property maxTemp = new Property(5, "maxTemp", "maxTemp");
    public static final Property temp = new Property(6, "temp", "temp");
    public static final Property humidity = new Property(7, "humidity", "humidity");
    /**
     * Lists id first, then the other properties in property-id order.
     */
    public static final Property[] __ALL_PROPERTIES = {id, dt, weatherId, minTemp, maxTemp, temp, humidity};
    public static final Property __ID_PROPERTY = id;

    public static final class MultipleDaysWeatherIdGetter implements EntityIdGetter<MultipleDaysWeather> {
        public long getId(MultipleDaysWeather multipleDaysWeather) {
            return (long) multipleDaysWeather.getId();
        }
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorCreator<MultipleDaysWeather> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MultipleDaysWeather> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public EntityIdGetter<MultipleDaysWeather> getIdGetter() {
        return __ID_GETTER;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return 5;
    }
}
