package widget;

import com.brirodex.temperature.R;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class SuggestionAdapter extends BaseAdapter implements Filterable {
    public ArrayList items;
    public String[] keys;
    public Drawable icon;
    public LayoutInflater inflater;
    public boolean singleLine;

    @Override
    public final int getCount() {
        // items must be set before the adapter is attached, or this throws.
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        return new filter.SuggestionFilter(this);
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position is the id, so ids change when filtering changes the list.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            // Only new rows are inflated and set up; recycled rows reuse their holder.
            convertView = this.inflater.inflate(R.layout.suggest_item, parent, false);
            holder = new ItemViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.suggestion_text);
            Drawable drawable = this.icon;
            // The icon is set only on new rows; recycled rows keep the one they got.
            if (drawable != null) {
                ((ImageView) convertView.findViewById(R.id.suggestion_icon)).setImageDrawable(drawable);
            }
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // Every element of items must be a String.
        String title = (String) this.items.get(position);
        holder.titleView.setText(title);

        // This is never undone on a recycled row, so it relies on the flag staying fixed.
        if (this.singleLine) {
            TextView textView = holder.titleView;
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }

        return convertView;
    }
}
