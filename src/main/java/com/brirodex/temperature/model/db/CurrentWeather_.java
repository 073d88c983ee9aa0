/*
 * Describes the CurrentWeather entity to the object store: one Property per field, the entity's id
 * and names, a cursor factory and an id getter. CurrentWeatherCursor reads each property's id from
 * here, so both files rely on the same set of properties. The static fields are built in their
 * written order at class load, and __ALL_PROPERTIES lists every property declared above.
 */
package com.brirodex.temperature.model.db;

import store.CursorCreator;
import store.EntityIdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

// Generated code. DO NOT MODIFY.
public final class CurrentWeather_ implements EntityInfo<CurrentWeather> {
    /**
     * The id property is built with the no-argument constructor, so it gets none of the number and
     * names that the other properties are given.
     */
    public static final Property<CurrentWeather> id = new Property<>();
    /**
     * Each property takes a number and its field name twice. The numbers jump from 5 to 10, so
     * they are not positions in __ALL_PROPERTIES.
     */
    public static final Property<CurrentWeather> temp = new Property<>(2, "temp", "temp");
    public static final Property<CurrentWeather> humidity = new Property<>(5, "humidity", "humidity");
    public static final Property<CurrentWeather> description = new Property<>(10, "description", "description");
    public static final Property<CurrentWeather> main = new Property<>(11, "main", "main");
    public static final Property<CurrentWeather> weatherId = new Property<>(12, "weatherId", "weatherId");
    public static final Property<CurrentWeather> windDeg = new Property<>(13, "windDeg", "windDeg");
    public static final Property<CurrentWeather> windSpeed = new Property<>(14, "windSpeed", "windSpeed");
    public static final Property<CurrentWeather> storeTimestamp = new Property<>(15, "storeTimestamp", "storeTimestamp");

    @SuppressWarnings("unchecked")
    public static final Property<CurrentWeather>[] __ALL_PROPERTIES = (Property<CurrentWeather>[]) new Property<?>[]{id, temp, humidity, description, main, weatherId, windDeg, windSpeed, storeTimestamp};
    public static final Property<CurrentWeather> __ID_PROPERTY = id;
    public static final String __DB_NAME = "CurrentWeather";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "CurrentWeather";
    public static final Class<CurrentWeather> __ENTITY_CLASS = CurrentWeather.class;
    public static final CursorCreator<CurrentWeather> __CURSOR_FACTORY = new CurrentWeatherCursor.Factory();
    /**
     * Package-private: CurrentWeatherCursor reads it directly, and code elsewhere reaches it
     * through getIdGetter.
     */
    static final CurrentWeatherIdGetter __ID_GETTER = new CurrentWeatherIdGetter();
    public static final CurrentWeather_ __INSTANCE = new CurrentWeather_();

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CurrentWeather> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorCreator<CurrentWeather> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public EntityIdGetter<CurrentWeather> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<CurrentWeather> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<CurrentWeather>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public static final class CurrentWeatherIdGetter implements EntityIdGetter<CurrentWeather> {
        @Override
        public long getId(CurrentWeather object) {
            // Reads the id through the entity's getter, so an object that was never put gives 0,
            // the default of a long field.
            return object.getId();
        }
    }
}
