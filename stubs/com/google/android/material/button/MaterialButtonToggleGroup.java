// Stand-in for Material Components' MaterialButtonToggleGroup: a LinearLayout of MaterialButtons
// with single selection; check() or a click checks a button and its listeners hear of it.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import toggle.ButtonCheckedListener;

public class MaterialButtonToggleGroup extends LinearLayout {
    private final List<ButtonCheckedListener> listeners = new ArrayList<>();
    private int checkedId = View.NO_ID;

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> check(v.getId()));
    }

    /**
     * Checks the button with this id and shows it as the one selected; a change is told to the
     * listeners.
     */
    public final void check(int id) {
        if (id == checkedId) {
            return;
        }
        checkedId = id;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == id);
        }
        for (ButtonCheckedListener listener : listeners) {
            listener.onButtonChecked(id, true);
        }
    }

    public final void addOnButtonCheckedListener(ButtonCheckedListener listener) {
        listeners.add(listener);
    }
}
