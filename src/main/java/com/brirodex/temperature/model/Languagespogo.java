package com.brirodex.temperature.model;

/**
 * One row of the language choice: its name, flag drawable and two-letter code.
 */
public final class Languagespogo {
    public final String name;
    public final int flag;
    public final String code;

    public Languagespogo(String name, int flag, String code) {
        this.name = name;
        this.flag = flag;
        this.code = code;
    }
}
