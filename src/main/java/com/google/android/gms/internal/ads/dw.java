package com.google.android.gms.internal.ads;

public final class dw {
    /** The HDMI audio plug state from HdmiAudioReceiver: 1 unplugged, 2 plugged, 0 never seen. */
    public static int i;

    /** Writes an id/uid struct of the ObjectBox model inline and returns its offset. */
    public static int g(flatbuf.TableBufferBuilder builder, int id, long uid) {
        builder.prep(8, 16);
        builder.putLong(uid);
        builder.pad(4);
        builder.putInt(id);
        return builder.offset();
    }

    /** The condition texts of o in the screen's language (BaseActivity loads them; English until then). */
    public static String[] j = {"Thunderstorm", "Drizzle", "Rain", "Snow", "Fog", "Clear sky", "Cloudy"};

    /** The condition text for an OpenWeather condition id. */
    public static String o(int id) {
        if (id / 100 == 2) return j[0];
        if (id / 100 == 3) return j[1];
        if (id / 100 == 5) return j[2];
        if (id / 100 == 6) return j[3];
        if (id / 100 == 7) return j[4];
        return id == 800 ? j[5] : j[6];
    }

    /** The drawable the animation view shows for an OpenWeather condition id. */
    public static int n(int id) {
        if (id / 100 == 2) return com.brirodex.temperature.R.drawable.weather_storm;
        if (id / 100 == 3 || id / 100 == 5) return com.brirodex.temperature.R.drawable.weather_rain;
        if (id / 100 == 6) return com.brirodex.temperature.R.drawable.weather_snow;
        return id == 800 ? com.brirodex.temperature.R.drawable.weather_clear : com.brirodex.temperature.R.drawable.weather_clouds;
    }

    /** Whether the layout runs right to left (lists and charts then read in reverse). */
    public static boolean s(android.content.Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** The global error hook: logs an error that a subscription could not deliver. */
    public static void F(Throwable error) {
        android.util.Log.e("dw", "Undeliverable error", error);
    }

    /** Shows the icon of an OpenWeather condition id in view (the drawable of n). */
    public static void D(android.content.Context context, android.widget.ImageView view, int id) {
        view.setImageDrawable(context.getDrawable(n(id)));
    }
}
