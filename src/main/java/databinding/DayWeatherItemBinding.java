/*
 * Bundles the views of one day row in final fields, filled once by the constructor; its parameters
 * follow field order, from rootLayout first to weatherIcon last.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The views of one day_weather_item row.
 */
public final class DayWeatherItemBinding {
    public final LinearLayout rootLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView dayText;
    public final AppCompatTextView humidityText;
    public final AppCompatTextView maxTempText;
    public final AppCompatTextView minTempText;
    public final AppCompatTextView tempText;
    public final AppCompatImageView weatherIcon;

    /**
     * Six parameters share the AppCompatTextView type, so a wrong order still compiles and puts
     * values in the wrong places.
     */
    public DayWeatherItemBinding(LinearLayout rootLayout, AppCompatTextView dateText, AppCompatTextView dayText,
            AppCompatTextView humidityText, AppCompatTextView maxTempText, AppCompatTextView minTempText,
            AppCompatTextView tempText, AppCompatImageView weatherIcon) {
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.dayText = dayText;
        this.humidityText = humidityText;
        this.maxTempText = maxTempText;
        this.minTempText = minTempText;
        this.tempText = tempText;
        this.weatherIcon = weatherIcon;
    }
}
