package views;

import android.view.View;

/**
 * View lookup for view bindings.
 */
public final class ViewLookup {

    /**
     * The view with this id inside root, or null when there is none.
     */
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
