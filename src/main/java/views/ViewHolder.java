package views;

import android.view.View;

/**
 * Two views of one part of a screen, e.g. the toolbar's title and its search view.
 */
public final class ViewHolder {
    public final View primaryView;
    public final View secondaryView;

    public ViewHolder(View primaryView, View secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
