/*
 * Serves two unrelated uses through two constructors, so each instance fills only one group of
 * fields and leaves the other null.
 */
package shared;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.Executor;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder with two roles: the intro screen's views (nine-view constructor), or a consent worker
 * (executor and the consent state its requests settle).
 */
public final class SharedHolder {
    /**
     * All fields are typed Object, so readers must cast them back to the view types the first
     * constructor takes.
     */
    public Object rootLayout, adFrame, messageLayout, buttonBar, contentLayout;
    public Object titleText, descriptionText, actionView, linkView;
    /**
     * Set only by the executor constructor.
     */
    public Object executor, state;

    public SharedHolder(ConstraintLayout rootLayout, FrameLayout adFrame, ConstraintLayout messageLayout,
            LinearLayout buttonBar, ConstraintLayout contentLayout, TextView titleText,
            TextView descriptionText, TextView actionView, TextView linkView) {
        this.rootLayout = rootLayout;
        this.adFrame = adFrame;
        this.messageLayout = messageLayout;
        this.buttonBar = buttonBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionView = actionView;
        this.linkView = linkView;
    }

    /**
     * state is stored untyped; nothing here checks what it is.
     */
    public SharedHolder(Executor executor, Object state) {
        this.executor = executor;
        this.state = state;
    }
}
