package data;

import reactive.SingleSource;

import service.WeatherApi;

/**
 * The city screen's requests to the weather service.
 */
public final class ForecastRepository {
    public final WeatherApi api;

    public ForecastRepository(WeatherApi api) {
        this.api = api;
    }

    /** The current weather of a city. */
    public final SingleSource fetchCurrent(String city, String units, String lang, String apiKey) {
        return this.api.getCurrentWeatherByCity(city, units, lang, apiKey);
    }

    /** The daily list of a city. */
    public final SingleSource fetchDaily(String city, String units, String lang, String apiKey) {
        return this.api.getDailyWeather(city, units, lang, apiKey);
    }

    /** The three-hourly forecast of a city. */
    public final SingleSource fetchForecast(String city, String units, String lang, String apiKey) {
        return this.api.getForecast(city, units, lang, apiKey);
    }
}
