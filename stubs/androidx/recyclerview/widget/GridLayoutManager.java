// Stand-in for androidx.recyclerview's GridLayoutManager: a marker; RecyclerView stacks rows.
package androidx.recyclerview.widget;

public class GridLayoutManager {
}
