// Stand-in for Material Components' Snackbar: a message bar with one action, built from plain views.
package core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message bar at the bottom of the activity's content with one action button. Duration -2
 * keeps it until the action is tapped; 0 hides it after 2750 ms, a positive value after that many
 * ms.
 */
public final class SnackbarBuilder {
    public final View anchor;
    public String message;
    public int duration;
    public int backgroundColor, textColor, actionTextColor;
    private String actionText;
    private View.OnClickListener action;

    private SnackbarBuilder(View anchor) {
        this.anchor = anchor;
    }

    /** A bar in the content frame of the activity that shows anchor. */
    public static SnackbarBuilder make(View anchor) {
        return new SnackbarBuilder(anchor);
    }

    public final void setAction(String text, View.OnClickListener listener) {
        actionText = text;
        action = listener;
    }

    public final void show() {
        display(0xFF323232, Color.WHITE, 0xFF03DAC5);
    }

    /** Shows the bar in backgroundColor, textColor and actionTextColor. */
    public final void showStyled() {
        display(backgroundColor, textColor, actionTextColor);
    }

    private void display(int background, int text, int actionColor) {
        Context context = anchor.getContext();
        ViewGroup content = anchor.getRootView().findViewById(android.R.id.content);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(background);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(text);
        bar.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (actionText != null) {
            Button button = new Button(context);
            button.setText(actionText);
            button.setTextColor(actionColor);
            // The action hides the bar, then runs its listener.
            button.setOnClickListener(v -> {
                content.removeView(bar);
                action.onClick(v);
            });
            bar.addView(button);
        }
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != -2) {
            bar.postDelayed(() -> content.removeView(bar), duration > 0 ? duration : 2750);
        }
    }
}
