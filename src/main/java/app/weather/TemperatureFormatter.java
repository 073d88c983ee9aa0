package app.weather;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * Chart values as whole degrees, e.g. 21.6 gives "22°".
 */
public final class TemperatureFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.0f°", value);
    }
}
