/*
 * Handles a check change in the unit toggle group of RoomActivity by finding the checked
 * MaterialButton and reading the current indoor unit text. When a button becomes checked, an
 * interstitial is shown through InterstitialHelper, with a ButtonCheckAction holding this
 * listener, the button and that unit text. Unchecking only logs.
 */
package app.thermometer.ui;

import android.util.Log;

import app.ads.InterstitialHelper;

import com.google.android.material.button.MaterialButton;
import com.brirodex.temperature.room.RoomActivity;

import buttons.ButtonCheckAction;
import toggle.ButtonCheckedListener;

public final class ButtonCheckListener implements ButtonCheckedListener {
    public final RoomActivity activity;

    public ButtonCheckListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonChecked(int checkedId, boolean isChecked) {
        RoomActivity activity = this.activity;
        MaterialButton button = (MaterialButton) activity.binding.unitToggleGroup.findViewById(checkedId);
        String page = activity.binding.tvIndoorUnit.getText().toString();

        Log.d("MainActivity", "onButtonChecked: btn " + page);
        Log.d("MainActivity", "onButtonChecked: tempbtn " + button.getText());
        Log.d("MainActivity", "onButtonChecked: ischk " + isChecked);
        if (isChecked) {
            InterstitialHelper.getInstance(activity).show(new ButtonCheckAction(this, button, page));
        }

    }
}
