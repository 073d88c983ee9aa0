// Stand-in for FastAdapter's ItemAdapter (with the FastAdapter it wraps): an adapter set straight
// on a RecyclerView that inflates each item's layout and binds it through the item's holder.
package com.mikepenz.fastadapter.adapters;

import adapter.AdapterItem;
import adapter.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemAdapter<Item extends AbstractItem> extends E_2 {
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
    public int a() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public f0_2 f(RecyclerView parent, int viewType) {
        for (Item item : items) {
            if (item.getType() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutRes(), parent, false);
                return item.getViewHolder(view);
            }
        }
        throw new IllegalArgumentException("No item of type " + viewType);
    }

    @Override
    public void d(f0_2 holder, int position) {
        Item item = items.get(position);
        ((ItemViewHolder) holder).bindView(item, Collections.emptyList());
        if (clickListener != null) {
            holder.itemView.setOnClickListener(v -> clickListener.onClick(v, item, position));
        }
    }
}
