/*
 * Groups the main screen's views in final fields, each set once by the single constructor, which
 * takes them in its own parameter order rather than in field order.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The views of activity_room that RoomActivity uses.
 */
public final class ActivityRoomBinding {
    public final RelativeLayout rootView;
    /**
     * Declared together, but the constructor takes flContainer second and flBottom fourteenth.
     */
    public final FrameLayout flContainer, flBottom;
    /**
     * btnAnimated is declared with the unit buttons, but the constructor takes it right after
     * cardMain.
     */
    public final MaterialButton btnCelsius, btnFahrenheit, btnKelvin, btnAnimated;
    public final MaterialCardView cardMain;
    public final ImageView ivOutside, ivInside, ivComfort, ivWeather, ivRefresh;
    public final LinearLayout llWeather;
    /**
     * In the constructor, tvTitle and tvSubtitle come before unitToggleGroup, and the other six
     * text views come after it.
     */
    public final TextView tvTitle, tvSubtitle, tvError, tvHumidity, tvWeatherUnit, tvIndoorUnit,
            tvWeatherTemperature, tvIndoorTemperature;
    public final MaterialButtonToggleGroup unitToggleGroup;
    /**
     * The last two constructor parameters, weatherLoading first and then indoorLoading.
     */
    public final AVLoadingIndicatorView weatherLoading, indoorLoading;

    /**
     * Parameters are positional and many share a type, so swapping two TextViews or two
     * MaterialButtons still compiles but binds the wrong view; callers must keep this exact order.
     * Null arguments are stored as given, with no check.
     */
    public ActivityRoomBinding(RelativeLayout rootView, FrameLayout flContainer, MaterialButton btnCelsius,
            MaterialButton btnFahrenheit, MaterialButton btnKelvin, MaterialCardView cardMain,
            MaterialButton btnAnimated, ImageView ivOutside, ImageView ivInside, ImageView ivComfort,
            ImageView ivWeather, ImageView ivRefresh, LinearLayout llWeather, FrameLayout flBottom,
            TextView tvTitle, TextView tvSubtitle, MaterialButtonToggleGroup unitToggleGroup,
            TextView tvError, TextView tvHumidity, TextView tvWeatherUnit, TextView tvIndoorUnit,
            TextView tvWeatherTemperature, TextView tvIndoorTemperature,
            AVLoadingIndicatorView weatherLoading, AVLoadingIndicatorView indoorLoading) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.btnCelsius = btnCelsius;
        this.btnFahrenheit = btnFahrenheit;
        this.btnKelvin = btnKelvin;
        this.cardMain = cardMain;
        this.btnAnimated = btnAnimated;
        this.ivOutside = ivOutside;
        this.ivInside = ivInside;
        this.ivComfort = ivComfort;
        this.ivWeather = ivWeather;
        this.ivRefresh = ivRefresh;
        this.llWeather = llWeather;
        this.flBottom = flBottom;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.unitToggleGroup = unitToggleGroup;
        this.tvError = tvError;
        this.tvHumidity = tvHumidity;
        this.tvWeatherUnit = tvWeatherUnit;
        this.tvIndoorUnit = tvIndoorUnit;
        this.tvWeatherTemperature = tvWeatherTemperature;
        this.tvIndoorTemperature = tvIndoorTemperature;
        this.weatherLoading = weatherLoading;
        this.indoorLoading = indoorLoading;
    }
}
