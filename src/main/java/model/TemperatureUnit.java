package model;

/**
 * The temperature units, each with the number it is saved as and the symbol it is shown with.
 */
public enum TemperatureUnit {
    DEGREE(1, "°C"), FEHRENHEIT(2, "°F"), KELVIN(3, "°K");

    public final int value;
    private final String symbol;

    TemperatureUnit(int value, String symbol) {
        this.value = value;
        this.symbol = symbol;
    }

    /**
     * The unit saved as value; an unknown value gives DEGREE.
     */
    public static TemperatureUnit fromValue(int value) {
        for (TemperatureUnit unit : values()) {
            if (unit.value == value) {
                return unit;
            }
        }
        return DEGREE;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
