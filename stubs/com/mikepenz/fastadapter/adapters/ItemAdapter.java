// Stand-in for FastAdapter's ItemAdapter (with the FastAdapter it wraps): an adapter set straight
// on a RecyclerView that inflates each item's layout and binds it through the item's holder.
package com.mikepenz.fastadapter.adapters;

import adapter.AdapterItem;
import adapter.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library, where a FastAdapter wrapper creates and binds rows, this adapter does both
 * itself. Each holder comes from the first listed item of the wanted type, and binding passes an
 * empty payload list.
 */
public class ItemAdapter<Item extends AbstractItem> extends RecyclerView.Adapter {
    /** Hears a click on a row. */
    public interface OnClickListener {
        void onClick(View v, AdapterItem item, int position);
    }

    private final List<Item> items = new ArrayList<>();
    private OnClickListener clickListener;

    public void withOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public List<Item> getAdapterItems() {
        return items;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void add(List<? extends Item> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (Item item : items) {
            if (item.getType() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutRes(), parent, false);
                return item.getViewHolder(view);
            }
        }
        throw new IllegalArgumentException("No item of type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        ((ItemViewHolder) holder).bindView(item, Collections.emptyList());
        if (clickListener != null) {
            holder.itemView.setOnClickListener(v -> clickListener.onClick(v, item, position));
        }
    }
}
