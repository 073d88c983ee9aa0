/*
 * An object-store entity for the current weather: temperature, humidity, condition text and id,
 * wind and the fetch time. The store reads and writes it through the getters and setters. A put
 * writes the assigned id back through setId, so a new object that still has id 0 lets the store
 * pick its key.
 */
package com.brirodex.temperature.model.db;

import io.objectbox.annotation.Entity;

/**
 * The current weather of the searched city, kept as the one stored row that the city screen
 * shows; storeTimestamp is when it was fetched.
 */
@Entity
public class CurrentWeather {
    /**
     * The store key: 0 until the first put assigns one. Putting again with that id overwrites the
     * same row.
     */
    private long id;
    private double temp;
    private int humidity;
    private String description;
    private String main;
    private int weatherId;
    private double windDeg;
    private double windSpeed;
    /**
     * Saved with every put like the other fields, so comparing it with the clock tells how old the
     * stored row is.
     */
    private long storeTimestamp;

    public long getId() {
        return this.id;
    }

    public double getTemp() {
        return this.temp;
    }

    public int getHumidity() {
        return this.humidity;
    }

    public String getDescription() {
        return this.description;
    }

    public String getMain() {
        return this.main;
    }

    public int getWeatherId() {
        return this.weatherId;
    }

    public double getWindDeg() {
        return this.windDeg;
    }

    public double getWindSpeed() {
        return this.windSpeed;
    }

    public long getStoreTimestamp() {
        return this.storeTimestamp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public void setWeatherId(int weatherId) {
        this.weatherId = weatherId;
    }

    public void setWindDeg(double windDeg) {
        this.windDeg = windDeg;
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setStoreTimestamp(long storeTimestamp) {
        this.storeTimestamp = storeTimestamp;
    }
}
