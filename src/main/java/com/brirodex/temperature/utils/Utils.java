package com.brirodex.temperature.utils;

import com.brirodex.temperature.R;

public final class Utils {
    /** The HDMI audio plug state from HdmiAudioReceiver: 1 unplugged, 2 plugged, 0 never seen. */
    public static int hdmiAudioState;

    /** Writes an id/uid struct of the ObjectBox model inline and returns its offset. */
    public static int createIdUid(flatbuf.TableBufferBuilder builder, int id, long uid) {
        builder.prep(8, 16);
        builder.putLong(uid);
        builder.pad(4);
        builder.putInt(id);
        return builder.offset();
    }

    /** The condition texts the screen's language (BaseActivity loads them; English until then). */
    public static String[] conditionTexts = {"Thunderstorm", "Drizzle", "Rain", "Snow", "Fog", "Clear sky", "Cloudy"};

    /** The condition text for an OpenWeather condition id. */
    public static String getConditionText(int id) {
        if (id / 100 == 2) return conditionTexts[0];
        if (id / 100 == 3) return conditionTexts[1];
        if (id / 100 == 5) return conditionTexts[2];
        if (id / 100 == 6) return conditionTexts[3];
        if (id / 100 == 7) return conditionTexts[4];
        return id == 800 ? conditionTexts[5] : conditionTexts[6];
    }

    /** The drawable the animation view shows for an OpenWeather condition id. */
    public static int getConditionDrawable(int id) {
        if (id / 100 == 2) return R.drawable.weather_storm;
        if (id / 100 == 3 || id / 100 == 5) return R.drawable.weather_rain;
        if (id / 100 == 6) return R.drawable.weather_snow;
        return id == 800 ? R.drawable.weather_clear : R.drawable.weather_clouds;
    }

    /** Whether the layout runs right to left (lists and charts then read in reverse). */
    public static boolean isRtl(android.content.Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** The global error hook: logs an error that a subscription could not deliver. */
    public static void onUndeliverableError(Throwable error) {
        android.util.Log.e("Utils", "Undeliverable error", error);
    }

    /** Shows the icon of an OpenWeather condition id in view (the drawable of getConditionDrawable). */
    public static void setConditionIcon(android.content.Context context, android.widget.ImageView view, int id) {
        view.setImageDrawable(context.getDrawable(getConditionDrawable(id)));
    }
}
