package app.thermometer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.f0_2;

/**
 * Holds the views of one forecast_item row. The fields are set by ForecastAdapter.f after
 * inflation.
 */
public final class WeatherViewHolder extends f0_2 {
    
    public TextView label;
    
    public ImageView icon;
    
    public ConstraintLayout container;

    public WeatherViewHolder(View view) {
        super(view);
    }
}
