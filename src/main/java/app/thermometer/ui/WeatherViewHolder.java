package app.thermometer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one forecast_item row. The fields are set by ForecastAdapter.onCreateViewHolder after
 * inflation.
 */
public final class WeatherViewHolder extends RecyclerView.ViewHolder {
    
    public TextView label;
    
    public ImageView icon;
    
    public ConstraintLayout container;

    public WeatherViewHolder(View view) {
        super(view);
    }
}
