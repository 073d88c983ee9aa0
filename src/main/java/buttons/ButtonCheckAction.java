package buttons;

import app.thermometer.ui.ButtonCheckListener;

import com.brirodex.temperature.room.RoomActivity;
import com.google.android.material.button.MaterialButton;

import callbacks.ActionCallback;
import core.AppState;
import model.TemperatureUnit;
import service.UnitConverter;

/**
 * Applies the unit of the checked toggle button (its text, such as "°F") as cycleTemperatureUnit
 * does: the indoor and weather values are converted, saved and shown. unitText is the unit shown
 * before; checking that same unit changes nothing.
 */
public final class ButtonCheckAction implements ActionCallback {
    public final ButtonCheckListener listener;
    public final MaterialButton button;
    public final String unitText;

    public ButtonCheckAction(ButtonCheckListener listener, MaterialButton button, String unitText) {
        this.listener = listener;
        this.button = button;
        this.unitText = unitText;
    }

    @Override
    public final void perform() {
        RoomActivity activity = listener.activity;
        for (TemperatureUnit unit : TemperatureUnit.values()) {
            if (!unit.toString().contentEquals(button.getText()) || unit.toString().equals(unitText)) {
                continue;
            }
            AppState.weatherTemperature = (float) UnitConverter.convert(AppState.weatherTemperature, AppState.temperatureUnit, unit);
            activity.currentTemperature = UnitConverter.convert(activity.currentTemperature, AppState.temperatureUnit, unit);
            AppState.temperatureUnit = unit;
            AppState.save(activity);
            if (!activity.loading) {
                activity.updateWeatherView(AppState.iconCode, AppState.humidity, AppState.weatherTemperature);
            }
            if (!activity.sensorActive) {
                activity.updateTemperatureView();
            }
        }
    }
}
