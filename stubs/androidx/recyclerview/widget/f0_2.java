// Stand-in for androidx.recyclerview's RecyclerView.ViewHolder: one row's view and position.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class f0_2 {
    public final View itemView;
    int position = -1;

    public f0_2(View itemView) {
        this.itemView = itemView;
    }

    public final int getLayoutPosition() {
        return position;
    }
}
