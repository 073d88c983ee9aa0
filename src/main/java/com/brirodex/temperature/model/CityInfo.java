/*
 * A plain bean of a city: numeric id, name and country, each with a getter and a setter. getName
 * is what ResultCallback passes on as the "city" extra.
 */
package com.brirodex.temperature.model;

/**
 * The searched city, saved as JSON under "city-info".
 */
public class CityInfo {
    private int id;
    private String name;
    private String country;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getCountry() {
        return this.country;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
