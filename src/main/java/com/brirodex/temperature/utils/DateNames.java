package com.brirodex.temperature.utils;

public final class DateNames {
    /** Day names, indexed by Calendar.DAY_OF_WEEK - 1 (0 is Sunday). */
    public static String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    /** Month names, indexed by Calendar.MONTH (0 is January). */
    public static String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /** Throws NullPointerException naming the parameter when obj is null. */
    public static void checkNotNull(Object obj, String name) {
        if (obj == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
