// Stand-in for androidx.recyclerview's LinearLayoutManager: a marker; RecyclerView stacks rows.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
