package com.brirodex.temperature.model.db;

import store.CursorCreator;
import store.EntityIdGetter;

import io.objectbox.c_2;
import io.objectbox.h_2;

/**
 * Entity metadata used by the store: names, property ids, cursor factory and id access.
 */
public final class MultipleDaysWeather_ implements c_2<MultipleDaysWeather> {
    public static final Class<MultipleDaysWeather> __ENTITY_CLASS = MultipleDaysWeather.class;
    public static final String __ENTITY_NAME = "MultipleDaysWeather";
    public static final String __DB_NAME = "MultipleDaysWeather";
    /**
     * Must equal the entity id given for MultipleDaysWeather in MyObjectBox and the value returned
     * by getEntityId.
     */
    public static final int __ENTITY_ID = 5;
    public static final CursorCreator<MultipleDaysWeather> __CURSOR_FACTORY = new MultipleDaysWeatherCursor.Factory();
    static final MultipleDaysWeatherIdGetter __ID_GETTER = new MultipleDaysWeatherIdGetter();
    public static final MultipleDaysWeather_ __INSTANCE = new MultipleDaysWeather_();
    public static final h_2 id = new h_2();
    /**
     * Property ids 2 to 7 must match the ids in MyObjectBox.buildEntityMultipleDaysWeather.
     * Renumbering one side alone makes the cursor write to the wrong fields.
     */
    public static final h_2 dt = new h_2(2, "dt", "dt");
    public static final h_2 weatherId = new h_2(3, "weatherId", "weatherId");
    public static final h_2 minTemp = new h_2(4, "minTemp", "minTemp");
    public static final h_2 maxTemp = new h_2(5, "maxTemp", "maxTemp");
    public static final h_2 temp = new h_2(6, "temp", "temp");
    public static final h_2 humidity = new h_2(7, "humidity", "humidity");
    public static final h_2[] __ALL_PROPERTIES = {id, dt, weatherId, minTemp, maxTemp, temp, humidity};
    public static final h_2 __ID_PROPERTY = id;

    public static final class MultipleDaysWeatherIdGetter implements EntityIdGetter<MultipleDaysWeather> {
        public long getId(Object obj) {
            return getId((MultipleDaysWeather) obj);
        }

        public long getId(MultipleDaysWeather multipleDaysWeather) {
            return (long) multipleDaysWeather.getId();
        }
    }

    @Override
    public h_2[] getAllProperties() {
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

    public h_2 getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // Duplicates __ENTITY_ID as a literal, so both must be changed together.
        return 5;
    }
}
