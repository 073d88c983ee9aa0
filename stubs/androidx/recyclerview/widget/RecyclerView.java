// Stand-in for androidx.recyclerview (RecyclerView): a vertical ScrollView that creates, binds
// and stacks one row per adapter item in its one LinearLayout, with no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private E_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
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
        rows.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            f0_2 holder = adapter.f(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.d(holder, i);
            rows.addView(holder.itemView);
        }
    }
}
