/*
 * RecyclerView adapter that shows Languagespogo items as forecast_item rows. onCreateViewHolder
 * inflates a row and fills the WeatherViewHolder view fields. onBindViewHolder hands the row
 * content to a UiTask run on the UI thread and sets an ItemClickListener on the row container.
 */
package app.thermometer.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brirodex.temperature.R;
import com.brirodex.temperature.model.Languagespogo;

import java.util.ArrayList;

import clicks.ItemClickListener;
import tasks.UiTask;

public final class ForecastAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of Languagespogo items. It must be set before the adapter is attached, because
     * getItemCount reads its size.
     */
    public ArrayList items;

    /**
     * Cast to Activity in onBindViewHolder, so it must hold an Activity.
     */
    public Context context;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeatherViewHolder viewHolder = (WeatherViewHolder) holder;

        Languagespogo item = (Languagespogo) this.items.get(position);

        ((Activity) this.context).runOnUiThread(new UiTask(this, viewHolder, item, 16));

        ItemClickListener clickListener = new ItemClickListener(this, 3, item);
        viewHolder.container.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, since RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.forecast_item, parent, false);
        WeatherViewHolder viewHolder = new WeatherViewHolder(itemView);

        viewHolder.label = (TextView) itemView.findViewById(R.id.dayTxt);
        viewHolder.icon = (ImageView) itemView.findViewById(R.id.icon);
        viewHolder.container = (ConstraintLayout) itemView.findViewById(R.id.cnst_cont);

        return viewHolder;
    }

}
