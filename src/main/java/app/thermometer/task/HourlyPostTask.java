package app.thermometer.task;

import app.weather.HourlyChartCallback;

import java.util.List;

/**
 * Posted by HourlyChartCallback's non-chart mode; mode 2 draws the list through the chart mode
 * (0) on the same activity.
 */
public final class HourlyPostTask implements Runnable {
    public final HourlyChartCallback callback;
    public final List list;

    public HourlyPostTask(HourlyChartCallback callback, int mode, List list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public final void run() {
        new HourlyChartCallback(this.callback.activity, 0).applyHourlyData(this.list);
    }
}
