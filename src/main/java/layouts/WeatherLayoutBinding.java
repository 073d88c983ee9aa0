/*
 * Gathers the city screen's current-weather views in final fields, set by one constructor in field
 * order.
 */
package layouts;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The current-weather block of the city screen; progress is the block shown once data is there.
 */
public final class WeatherLayoutBinding {
    public final View progress;
    public final TextView temperature;
    public final TextSwitcher description;
    /**
     * description, humidity and wind are TextSwitchers, so new text goes through the switcher's
     * setText, which swaps between its two child views.
     */
    public final TextSwitcher humidity;
    public final TextSwitcher wind;
    /**
     * An animation view, not a plain image.
     */
    public final LottieAnimationView weatherIcon;

    public WeatherLayoutBinding(View progress, TextView temperature, TextSwitcher description, TextSwitcher humidity, TextSwitcher wind, LottieAnimationView weatherIcon) {
        this.progress = progress;
        this.temperature = temperature;
        this.description = description;
        this.humidity = humidity;
        this.wind = wind;
        this.weatherIcon = weatherIcon;
    }
}
