// Stand-in for androidx.swiperefreshlayout's SwipeRefreshLayout: a FrameLayout that keeps the
// refreshing state and tells the listener when a downward drag of 64dp or more ends on it while
// its content is scrolled to the top.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import refresh.RefreshListener;

public class SwipeRefreshLayout extends FrameLayout {
    private boolean refreshing;
    private RefreshListener listener;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && listener != null
                && !getChildAt(0).canScrollVertically(-1)
                && event.getY() - downY >= 64 * getResources().getDisplayMetrics().density) {
            refreshing = true;
            listener.onRefresh();
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
