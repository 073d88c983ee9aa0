package refresh;

/**
 * Hears a click on a five-day row.
 */
public interface LoadCallback {
    void onFiveDayItem(items.ForecastItem forecastItem);
}
