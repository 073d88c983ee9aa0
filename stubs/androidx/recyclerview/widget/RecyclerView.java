// Stand-in for androidx.recyclerview (RecyclerView): a vertical LinearLayout that creates, binds
// and adds one row per adapter item, with no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private E_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Layout managers are markers here; rows are always stacked vertically. */
    public void setLayoutManager(Object layoutManager) {
    }

    public void setAdapter(E_2 adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
    }

    /** Drops all rows and creates, binds and adds them again from the adapter. */
    final void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            f0_2 holder = adapter.f(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.d(holder, i);
            addView(holder.itemView);
        }
    }
}
