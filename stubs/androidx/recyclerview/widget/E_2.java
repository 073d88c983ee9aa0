// Stand-in for androidx.recyclerview's RecyclerView.Adapter, under the names the code calls:
// a() item count, d() bind, f() create.
package androidx.recyclerview.widget;

public abstract class E_2 {
    RecyclerView view;

    public abstract int a();

    public abstract void d(f0_2 holder, int position);

    public abstract f0_2 f(RecyclerView parent, int viewType);

    /** The view type passed to f() for the row at position. */
    public int getItemViewType(int position) {
        return 0;
    }

    public final void notifyDataSetChanged() {
        if (view != null) {
            view.rebuild();
        }
    }
}
