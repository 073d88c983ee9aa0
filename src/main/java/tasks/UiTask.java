/*
 * A Runnable that, when run, copies an item's name and flag resource into a row holder.
 */
package tasks;

import app.thermometer.ui.ForecastAdapter;
import app.thermometer.ui.WeatherViewHolder;

import com.brirodex.temperature.model.Languagespogo;

/**
 * Mode 16: binds a language's name and flag into its row.
 */
public final class UiTask implements Runnable {
    public final WeatherViewHolder holder;
    public final Languagespogo item;

    public UiTask(ForecastAdapter adapter, WeatherViewHolder holder, Languagespogo item, int mode) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        // Touches views, so this must run on the main thread.
        holder.label.setText(item.name);
        holder.icon.setImageResource(item.flag);
    }
}
