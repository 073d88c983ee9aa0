// Stand-in for Material Components' MaterialButtonToggleGroup: a LinearLayout of MaterialButtons
// with single selection; b() or a click checks a button and the listeners in n hear of it.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import toggle.ButtonCheckedListener;

public class MaterialButtonToggleGroup extends LinearLayout {
    public final List<ButtonCheckedListener> n = new ArrayList<>();
    private int checkedId = View.NO_ID;

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof MaterialButton) {
            child.setOnClickListener(v -> b(v.getId(), true));
        }
    }

    /**
     * Checks (or unchecks) the button with this id; checking one unchecks the one checked before.
     * Each change is shown as the buttons' selected state and told to the listeners.
     */
    public final void b(int id, boolean checked) {
        if (checked == (id == checkedId)) {
            return;
        }
        int previous = checkedId;
        checkedId = checked ? id : View.NO_ID;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == checkedId);
        }
        if (checked && previous != View.NO_ID) {
            notifyListeners(previous, false);
        }
        notifyListeners(id, checked);
    }

    private void notifyListeners(int id, boolean checked) {
        for (ButtonCheckedListener listener : new ArrayList<>(n)) {
            listener.onButtonChecked(id, checked);
        }
    }
}
