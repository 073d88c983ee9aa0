/*
 * Receives weather lists as a ResultListener and applies them to the weather activity. Mode 0
 * takes the first CurrentWeather, hides the loading panel, shows the progress view and starts a
 * native ad load. It then shows temperature, condition, humidity, wind and an animated condition
 * icon. Other modes take the head of a five-day list as currentFiveDay and hand the rest to the
 * hourly adapter.
 */
package app.weather;

import com.brirodex.temperature.R;

import app.thermometer.ui.NoOpAdListener;

import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import com.brirodex.temperature.utils.Utils;
import com.brirodex.temperature.model.db.CurrentWeather;
import com.brirodex.temperature.model.db.FiveDayWeather;
import com.brirodex.temperature.weather.ui.activity.WeatherActivity;

import views.ViewHolder;
import actions.ResultCallback;
import layouts.WeatherLayoutBinding;
import model.TemperatureUnit;
import service.UnitConverter;
import core.AppState;
import listener.ResultListener;
import ads.BannerBuilder;
import ads.AdRequest;
import ads.AdRequestBuilder;

import java.util.List;
import java.util.Locale;

public final class WeatherUiUpdater implements ResultListener {
    public final int mode;
    public final WeatherActivity activity;

    public WeatherUiUpdater(WeatherActivity weatherActivity, int data) {
        this.mode = data;
        this.activity = weatherActivity;
    }

    // Mode 0 shows the current weather; other modes fill the five-day list.
    public final void updateWeather(List list) {
        switch (this.mode) {
            case 0: {
                // An empty list changes nothing. Otherwise 8 and 0 are View.GONE and View.VISIBLE,
                // so the loading panel is hidden and the weather progress view is shown.
                if (list.size() > 0) {
                    ((RelativeLayout) ((ViewHolder) this.activity.binding.loading).primaryView).setVisibility(8);
                    ((WeatherLayoutBinding) this.activity.binding.weather).progress.setVisibility(0);
                    final BannerBuilder adLoaderBuilder = new BannerBuilder(this.activity, this.activity.getString(R.string.native_ad_unit_id));
                    // A native ad load starts each time current weather is shown, before the
                    // weather fields are filled.
                    adLoaderBuilder.onLoaded(new ResultCallback(5, this.activity));
                    adLoaderBuilder.withListener(new NoOpAdListener());
                    adLoaderBuilder.build().load(new AdRequest(new AdRequestBuilder(5)));
                    final CurrentWeather currentWeather = (CurrentWeather) list.get(0);
                    // The stored temperature is converted from DEGREE to the unit in
                    // AppState.temperatureUnit and printed with no decimals, so 21.6 becomes
                    // "22°".
                    final double h = UnitConverter.convert(currentWeather.getTemp(), TemperatureUnit.DEGREE, AppState.temperatureUnit);
                    // CurrentWeatherCallback sets hasCurrentWeather when a fresh response arrives.
                    // In that case setText lets the TextSwitchers animate to the new text, while
                    // the setCurrentText calls below swap the text without animation.
                    if (this.activity.hasCurrentWeather) {
                        ((WeatherLayoutBinding) this.activity.binding.weather).temperature.setText(String.format(Locale.getDefault(), "%.0f°", h));
                        final TextSwitcher description = ((WeatherLayoutBinding) this.activity.binding.weather).description;
                        final int weatherId = currentWeather.getWeatherId();
                        // The condition text comes from the weather id, humidity 65 prints as
                        // "65%", and wind speed goes through the wind_format resource.
                        description.setText(Utils.getConditionText(weatherId));
                        ((WeatherLayoutBinding) this.activity.binding.weather).humidity.setText(String.format(Locale.getDefault(), "%d%%", currentWeather.getHumidity()));
                        ((WeatherLayoutBinding) this.activity.binding.weather).wind.setText(String.format(Locale.getDefault(), this.activity.getResources().getString(R.string.wind_format), currentWeather.getWindSpeed()));
                    } else {
                        ((WeatherLayoutBinding) this.activity.binding.weather).temperature.setText(String.format(Locale.getDefault(), "%.0f°", h));
                        final TextSwitcher description2 = ((WeatherLayoutBinding) this.activity.binding.weather).description;
                        final int weatherId2 = currentWeather.getWeatherId();
                        description2.setCurrentText(Utils.getConditionText(weatherId2));
                        ((WeatherLayoutBinding) this.activity.binding.weather).humidity.setCurrentText(String.format(Locale.getDefault(), "%d%%", currentWeather.getHumidity()));
                        ((WeatherLayoutBinding) this.activity.binding.weather).wind.setCurrentText(String.format(Locale.getDefault(), this.activity.getResources().getString(R.string.wind_format), currentWeather.getWindSpeed()));
                    }
                    ((WeatherLayoutBinding) this.activity.binding.weather).weatherIcon.setAnimation(Utils.getConditionDrawable(currentWeather.getWeatherId()));
                    ((WeatherLayoutBinding) this.activity.binding.weather).weatherIcon.playAnimation();
                    break;
                }
                break;
            }
            default: {
                if (list.size() > 0) {
                    // remove changes the caller's list. The first entry becomes currentFiveDay,
                    // which ClickHandler needs for its default action, and only the remaining
                    // entries reach the adapter.
                    this.activity.currentFiveDay = (FiveDayWeather) list.remove(0);
                    this.activity.hourlyAdapter.clear();
                    this.activity.hourlyAdapter.add(list);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onResult(final Object o) {
        // Both branches forward the result, which must be a List.
        switch (this.mode) {
            default: {
                this.updateWeather((List) o);
                return;
            }
            case 0: {
                this.updateWeather((List) o);
                return;
            }
        }
    }
}
