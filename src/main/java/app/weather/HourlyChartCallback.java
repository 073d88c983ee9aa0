/*
 * Receives hourly forecast lists as a ResultListener. In mode 0 it replaces the rows of the hourly
 * activity's adapter and draws the temperatures as a smoothed line chart with axes, grid, legend
 * and description hidden. In any other mode it posts the list to a HourlyPostTask half a second
 * later. onResult forwards the list to applyHourlyData in both modes.
 */
package app.weather;

import app.thermometer.task.HourlyPostTask;

import android.graphics.Color;
import android.os.Handler;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.brirodex.temperature.utils.Utils;
import com.brirodex.temperature.model.db.ItemHourlyDB;
import com.brirodex.temperature.weather.ui.activity.BaseActivity;
import com.brirodex.temperature.weather.ui.activity.HourlyActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listener.ResultListener;

public final class HourlyChartCallback implements ResultListener {
    /**
     * Selects the branch in applyHourlyData. In mode 0, activity must be a HourlyActivity, as the
     * cast there requires.
     */
    public final int mode;
    public final BaseActivity activity;

    public HourlyChartCallback(BaseActivity baseActivity, int data) {
        this.mode = data;
        this.activity = baseActivity;
    }

    // Mode 0 fills the hourly list and chart; other modes hand the list to a delayed task.
    public final void applyHourlyData(List list) {
        switch (this.mode) {
            case 0: {
                // An empty list leaves the adapter and the chart as they were.
                if (list.size() > 0) {
                    HourlyActivity hourlyActivity = (HourlyActivity) this.activity;
                    // Clearing before adding replaces the rows rather than appending to them.
                    hourlyActivity.hourlyAdapter.clear();
                    hourlyActivity.hourlyAdapter.add(list);
                    ArrayList<Entry> arrayList = new ArrayList<Entry>();
                    // When Utils.isRtl holds, the points are plotted in reverse order: three items give x
                    // 0, 1, 2 for indices 2, 1, 0.
                    if (Utils.isRtl(hourlyActivity)) {
                        int n = 0;
                        for (int i = list.size() - 1; i >= 0; --i) {
                            arrayList.add(new Entry((float) n, (float) ((ItemHourlyDB) list.get((int) i)).getTemp()));
                            ++n;
                        }
                    } else {
                        // In the default order, x follows list order, so the first item sits at x
                        // 0.
                        int n = 0;
                        final Iterator<ItemHourlyDB> iterator = (Iterator<ItemHourlyDB>) ((List) list).iterator();
                        while (iterator.hasNext()) {
                            arrayList.add(new Entry((float) n, (float) ((ItemHourlyDB) iterator.next()).getTemp()));
                            ++n;
                        }
                    }
                    // Each point is a circle of radius 7 on a cubic line of width 4. Value labels
                    // use the activity's typeface and are formatted by TemperatureFormatter, and
                    // highlighting is off.
                    final LineDataSet set = new LineDataSet(arrayList, "Label");
                    set.setLineWidth(4.0f);
                    set.setCircleRadius(7.0f);
                    set.setHighlightEnabled(false);
                    set.setCircleColor(Color.parseColor("#33b5e5"));
                    set.setValueTextSize(12.0f);
                    set.setValueTextColor(-1);
                    set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    set.setValueTypeface(hourlyActivity.typeface);
                    set.setValueFormatter(new TemperatureFormatter());
                    // The chart settings below turn off the description, every axis label, the
                    // legend, grid lines and axis lines, which leaves only the line and its
                    // values. Scaling is disabled so the chart cannot be zoomed. The data is set
                    // before animateY, so the 1000 ms animation has points to run over.
                    final LineData data = new LineData(set);
                    ((LineChart) hourlyActivity.chartHolder.chart).getDescription().setEnabled(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).getAxisLeft().setDrawLabels(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).getAxisRight().setDrawLabels(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).getXAxis().setDrawLabels(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).getLegend().setEnabled(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).getXAxis().setDrawGridLines(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).getAxisLeft().setDrawGridLines(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).getAxisRight().setDrawGridLines(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).getAxisLeft().setDrawAxisLine(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).getAxisRight().setDrawAxisLine(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).getXAxis().setDrawAxisLine(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).setScaleEnabled(false);
                    ((LineChart) hourlyActivity.chartHolder.chart).setData(data);
                    ((LineChart) hourlyActivity.chartHolder.chart).animateY(1000);
                    break;
                }
                break;
            }
            default: {
                if (list.size() > 0) {
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one. The task receives this callback, 2 and the list.
                    new Handler().postDelayed(new HourlyPostTask(this, 2, list), 500L);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onResult(final Object o) {
        // Both branches do the same thing; the result must be a List.
        switch (this.mode) {
            default: {
                this.applyHourlyData((List) o);
                return;
            }
            case 0: {
                this.applyHourlyData((List) o);
                return;
            }
        }
    }
}
