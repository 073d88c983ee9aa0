package widget;

import android.widget.TextView;

/**
 * Stored on a row's tag so the title view is looked up once.
 */
public final class ItemViewHolder {
    public TextView titleView;
}
