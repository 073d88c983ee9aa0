/*
 * Holds one day of a multi-day forecast as an ObjectBox entity and also serves as the FastAdapter
 * list item that shows it. The store fills the fields through the setters. When the list binds a
 * row, MyViewHolder reads them through the getters. It turns the timestamp into day and date
 * names, converts the three temperatures from DEGREE into the unit held in AppState, and picks the
 * weather icon and a background by row position. The holder looks up and keeps its child views
 * once, at creation, so each bind only sets text and images.
 */
package com.brirodex.temperature.model.db;

import com.brirodex.temperature.R;

import adapter.AdapterItem;
import adapter.ItemViewHolder;

import service.UnitConverter;

import databinding.DayWeatherItemBinding;

import core.AppState;

import model.TemperatureUnit;

import views.ViewLookup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brirodex.temperature.utils.DateNames;
import com.brirodex.temperature.utils.Utils;
import com.mikepenz.fastadapter.items.AbstractItem;

import io.objectbox.annotation.Entity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@Entity
public class MultipleDaysWeather extends AbstractItem<MultipleDaysWeather.MyViewHolder> {
    /**
     * Time of the forecast in seconds since the epoch; bindView multiplies it by 1000 to get
     * milliseconds.
     */
    private int dt;
    private int humidity;
    /**
     * Store key; the cursor's put writes the id returned by the store back into this field.
     */
    private long id;
    /**
     * The three temperatures are kept in the DEGREE unit and are converted only when shown.
     */
    private double maxTemp;
    private double minTemp;
    private double temp;
    /**
     * Condition code handed to Utils.setConditionIcon to choose the row's icon.
     */
    private int weatherId;

    /**
     * Caches the row's views, a converter and a bold typeface, so each bind only fills in values.
     */
    public static class MyViewHolder extends ItemViewHolder {
        DayWeatherItemBinding binding;
        public UnitConverter temperatureService;
        View view;
        private Typeface typefaceTemp;
        Context context;
        List<Integer> drawableList;

        /**
         * Looks up each required child of the row layout in turn, and the first missing one ends
         * the chain and is named in the exception thrown below. The root view is cast to
         * LinearLayout, so the layout's root must be one.
         */
        public MyViewHolder(View inflate) {
            super(inflate);
            this.drawableList = new ArrayList();
            this.temperatureService = new UnitConverter();
            LinearLayout layout = (LinearLayout) inflate;
            // Id of the view looked up last, reported if it is missing
            int missingId = R.id.date_text_view;
            AppCompatTextView dateText = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.date_text_view);
            if (dateText != null) {
                missingId = R.id.day_name_text_view;
                AppCompatTextView dayText = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.day_name_text_view);
                if (dayText != null) {
                    missingId = R.id.humidity_text_view;
                    AppCompatTextView humidityText = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.humidity_text_view);
                    if (humidityText != null) {
                        missingId = R.id.max_temp_text_view;
                        AppCompatTextView maxTempText = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.max_temp_text_view);
                        if (maxTempText != null) {
                            missingId = R.id.min_temp_text_view;
                            AppCompatTextView minTempText = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.min_temp_text_view);
                            if (minTempText != null) {
                                missingId = R.id.temp_text_view;
                                AppCompatTextView tempText = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.temp_text_view);
                                if (tempText != null) {
                                    missingId = R.id.weather_image_view;
                                    AppCompatImageView weatherIcon = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.weather_image_view);
                                    if (weatherIcon != null) {
                                        this.binding = new DayWeatherItemBinding(layout, dateText, dayText, humidityText, maxTempText, minTempText, tempText, weatherIcon);
                                        this.view = inflate;
                                        this.context = inflate.getContext();
                                        // Loaded once per holder from the app assets and applied
                                        // to the main temperature on every bind.
                                        this.typefaceTemp = Typeface.createFromAsset(this.context.getAssets(), "fonts/inter_bold.ttf");
                                        // Row backgrounds, picked by the row's position
                                        this.drawableList.add(R.drawable.bg_day_1);
                                        this.drawableList.add(R.drawable.bg_day_2);
                                        this.drawableList.add(R.drawable.bg_day_3);
                                        this.drawableList.add(R.drawable.bg_day_4);
                                        this.drawableList.add(R.drawable.bg_day_5);
                                        this.drawableList.add(R.drawable.bg_day_6);
                                        // The six backgrounds repeat three times, giving 18
                                        // entries: position 7 gets bg_day_2 and position 12 gets
                                        // bg_day_1.
                                        this.drawableList.add(R.drawable.bg_day_1);
                                        this.drawableList.add(R.drawable.bg_day_2);
                                        this.drawableList.add(R.drawable.bg_day_3);
                                        this.drawableList.add(R.drawable.bg_day_4);
                                        this.drawableList.add(R.drawable.bg_day_5);
                                        this.drawableList.add(R.drawable.bg_day_6);
                                        this.drawableList.add(R.drawable.bg_day_1);
                                        this.drawableList.add(R.drawable.bg_day_2);
                                        this.drawableList.add(R.drawable.bg_day_3);
                                        this.drawableList.add(R.drawable.bg_day_4);
                                        this.drawableList.add(R.drawable.bg_day_5);
                                        this.drawableList.add(R.drawable.bg_day_6);
                                        // Returning here skips the throw below, which is reached
                                        // only when a lookup returned null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // missingId holds the id of the lookup that failed, so the message names that
            // resource.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }

        /**
         * Overrides taking the base AdapterItem; the cast routes to the typed overload and throws
         * ClassCastException if the item is not a MultipleDaysWeather.
         */
        @Override
        public void unbindView(AdapterItem item) {
            unbindView((MultipleDaysWeather) item);
        }

        @Override
        public void bindView(AdapterItem item, List list) {
            bindView((MultipleDaysWeather) item, list);
        }

        /**
         * Nothing to release: the next bindView sets every view this one touched.
         */
        public void unbindView(MultipleDaysWeather multipleDaysWeather) {
        }

        /**
         * Fills the row from one entity; the payload list is not read, so every bind redraws the
         * whole row.
         */
        public void bindView(MultipleDaysWeather multipleDaysWeather, List<Object> list) {
            Calendar instance = Calendar.getInstance(TimeZone.getDefault());
            // getDt() is an int, and multiplying by the long 1000L makes the product a long, so
            // 1700000000 s becomes 1700000000000 ms without int overflow.
            instance.setTimeInMillis(multipleDaysWeather.getDt() * 1000L);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index from 0 to 6.
            this.binding.dayText.setText(DateNames.days[instance.get(Calendar.DAY_OF_WEEK) - 1]);
            // Calendar.MONTH is zero-based, so January indexes months[0]; the text is the month
            // name, a space and the day number.
            this.binding.dateText.setText(String.format(Locale.getDefault(), "%s %d", DateNames.months[instance.get(Calendar.MONTH)], instance.get(Calendar.DAY_OF_MONTH)));
            this.binding.tempText.setTypeface(this.typefaceTemp);
            // Each value is converted at bind time from DEGREE to the unit in AppState, so a unit
            // change appears once rows are bound again.
            double temp = this.temperatureService.convert(multipleDaysWeather.getTemp(), TemperatureUnit.DEGREE, AppState.temperatureUnit);
            double minTemp = this.temperatureService.convert(multipleDaysWeather.getMinTemp(), TemperatureUnit.DEGREE, AppState.temperatureUnit);
            double maxTemp = this.temperatureService.convert(multipleDaysWeather.getMaxTemp(), TemperatureUnit.DEGREE, AppState.temperatureUnit);
            // Avoid showing "-0°": values in the chosen unit that round to zero from below show 0
            if (temp < 0.0d && temp > -0.5d) {
                temp = 0.0d;
            }
            if (maxTemp < 0.0d && maxTemp > -0.5d) {
                maxTemp = 0.0d;
            }
            if (minTemp < 0.0d && minTemp > -0.5d) {
                minTemp = 0.0d;
            }
            // %.0f rounds to a whole number in the default locale, e.g. a minimum of 3.4 shows "L:
            // 3°".
            this.binding.minTempText.setText("L: ".concat(String.format(Locale.getDefault(), "%.0f°", Double.valueOf(minTemp))));
            this.binding.maxTempText.setText("H: ".concat(String.format(Locale.getDefault(), "%.0f°", Double.valueOf(maxTemp))));
            // Humidity is shown as stored with no conversion, e.g. 65 gives "Humidity: 65%".
            this.binding.humidityText.setText("Humidity: " + multipleDaysWeather.getHumidity() + "%");
            this.binding.tempText.setText(String.format(Locale.getDefault(), "%.0f°", Double.valueOf(temp)));
            Utils.setConditionIcon(this.context, this.binding.weatherIcon, multipleDaysWeather.getWeatherId());
            // getLayoutPosition() indexes drawableList directly, so the row's place in the list,
            // not its data, picks the background.
            this.binding.rootLayout.setBackgroundResource(this.drawableList.get(getLayoutPosition()).intValue());
        }
    }

    public int getDt() {
        return this.dt;
    }

    public int getHumidity() {
        return this.humidity;
    }

    public long getId() {
        return this.id;
    }

    public double getMaxTemp() {
        return this.maxTemp;
    }

    public double getMinTemp() {
        return this.minTemp;
    }

    public double getTemp() {
        return this.temp;
    }

    public int getWeatherId() {
        return this.weatherId;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaxTemp(double maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMinTemp(double minTemp) {
        this.minTemp = minTemp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public void setWeatherId(int weatherId) {
        this.weatherId = weatherId;
    }

    /**
     * Layout that FastAdapter inflates for this item and then passes to getViewHolder.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.day_weather_item;
    }

    /**
     * Resource id used as the item's view type, which keeps these rows apart from other item kinds
     * in the same adapter.
     */
    @Override
    public int getType() {
        return R.id.multiple_days_item_type;
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        return new MyViewHolder(view);
    }
}
