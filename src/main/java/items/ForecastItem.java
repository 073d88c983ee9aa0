package items;

/**
 * A row of the five-day list that a click hands to CachedWeatherLoader.onFiveDayItem; the rows
 * are FiveDayWeather items.
 */
public interface ForecastItem {
}
