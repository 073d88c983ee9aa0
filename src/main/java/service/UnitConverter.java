/*
 * A stateless helper with a single static method.
 */
package service;

import model.TemperatureUnit;

/**
 * Converts temperatures between units, by way of degrees Celsius.
 */
public final class UnitConverter {

    public static double convert(double value, TemperatureUnit from, TemperatureUnit to) {
        // For example, 212 °F gives (212 - 32) * 5 / 9 = 100 °C; DEGREE input is taken as Celsius
        // already.
        double celsius = from == TemperatureUnit.FEHRENHEIT ? (value - 32) * 5 / 9
                : from == TemperatureUnit.KELVIN ? value - 273.15 : value;
        // 100 °C to KELVIN gives 373.15; equal units return the value unchanged, up to rounding.
        return to == TemperatureUnit.FEHRENHEIT ? celsius * 9 / 5 + 32
                : to == TemperatureUnit.KELVIN ? celsius + 273.15 : celsius;
    }
}
