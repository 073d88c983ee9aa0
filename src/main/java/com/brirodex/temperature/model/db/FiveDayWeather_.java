/*
 * Publishes the FiveDayWeather entity's metadata to ObjectBox as static constants: one Property
 * per stored field, the entity and database name, entity id 2, a cursor factory and an id getter.
 * Each EntityInfo getter only returns one of these constants, so repeated calls hand out the same
 * objects, and __INSTANCE lets callers share one descriptor instead of creating their own. Query
 * code names fields through the static Property fields, the way HourlyActivity filters with the
 * matching class for ItemHourlyDB.
 */
package com.brirodex.temperature.model.db;

import store.CursorCreator;
import store.EntityIdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

// Generated code. DO NOT MODIFY.
public final class FiveDayWeather_ implements EntityInfo<FiveDayWeather> {
    public static final Property<FiveDayWeather> id = new Property<>();
    /**
     * The numbers run from 2 for dt to 10 for colorAlpha in declaration order, and each entry
     * repeats the field's name as both string arguments.
     */
    public static final Property<FiveDayWeather> dt = new Property<>(2, "dt", "dt");
    public static final Property<FiveDayWeather> temp = new Property<>(3, "temp", "temp");
    public static final Property<FiveDayWeather> minTemp = new Property<>(4, "minTemp", "minTemp");
    public static final Property<FiveDayWeather> maxTemp = new Property<>(5, "maxTemp", "maxTemp");
    public static final Property<FiveDayWeather> weatherId = new Property<>(6, "weatherId", "weatherId");
    public static final Property<FiveDayWeather> timestampStart = new Property<>(7, "timestampStart", "timestampStart");
    public static final Property<FiveDayWeather> timestampEnd = new Property<>(8, "timestampEnd", "timestampEnd");
    public static final Property<FiveDayWeather> color = new Property<>(9, "color", "color");
    public static final Property<FiveDayWeather> colorAlpha = new Property<>(10, "colorAlpha", "colorAlpha");

    /**
     * getAllProperties returns this same array, id first and then the other nine in declaration
     * order, so every caller shares it and must not write into it.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FiveDayWeather>[] __ALL_PROPERTIES = (Property<FiveDayWeather>[]) new Property<?>[]{id, dt, temp, minTemp, maxTemp, weatherId, timestampStart, timestampEnd, color, colorAlpha};
    public static final Property<FiveDayWeather> __ID_PROPERTY = id;
    public static final String __DB_NAME = "FiveDayWeather";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "FiveDayWeather";
    public static final Class<FiveDayWeather> __ENTITY_CLASS = FiveDayWeather.class;
    public static final CursorCreator<FiveDayWeather> __CURSOR_FACTORY = new FiveDayWeatherCursor.Factory();
    static final FiveDayWeatherIdGetter __ID_GETTER = new FiveDayWeatherIdGetter();
    public static final FiveDayWeather_ __INSTANCE = new FiveDayWeather_();

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FiveDayWeather> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorCreator<FiveDayWeather> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public EntityIdGetter<FiveDayWeather> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<FiveDayWeather> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<FiveDayWeather>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public static final class FiveDayWeatherIdGetter implements EntityIdGetter<FiveDayWeather> {
        @Override
        public long getId(FiveDayWeather object) {
            // Delegates to FiveDayWeather.getId; a null object throws NullPointerException.
            return object.getId();
        }
    }
}
