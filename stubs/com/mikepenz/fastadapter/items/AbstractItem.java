// Stand-in for FastAdapter's AbstractItem: an item that names its row layout, type and holder.
package com.mikepenz.fastadapter.items;

import adapter.AdapterItem;
import adapter.ItemViewHolder;

import android.view.View;

public abstract class AbstractItem<VH extends ItemViewHolder> implements AdapterItem {
    public abstract int getLayoutRes();

    public abstract int getType();

    public abstract VH getViewHolder(View view);
}
