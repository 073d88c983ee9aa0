/*
 * Declares the weather endpoints as Retrofit methods, each sending its parameters as query strings
 * and returning an unstarted SingleSource built by RetrofitClient's adapter.
 */
package service;

import com.brirodex.temperature.model.currentweather.CurrentWeatherResponse;
import com.brirodex.temperature.model.daysweather.MultipleDaysWeatherResponse;
import com.brirodex.temperature.model.fivedayweather.FiveDayResponse;

import reactive.SingleSource;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The OpenWeather 2.5 requests the app makes.
 */
public interface WeatherApi {
    /** Current weather at a place, in kelvin. */
    @GET("weather")
    SingleSource<CurrentWeatherResponse> getCurrentWeather(@Query("lat") double lat, @Query("lon") double lon,
                                                           @Query("appid") String appid);

    /**
     * Current weather by city name; units and lang are passed through as given, and Retrofit
     * leaves a null value out of the query.
     */
    @GET("weather")
    SingleSource<CurrentWeatherResponse> getCurrentWeatherByCity(@Query("q") String q, @Query("units") String units,
                                                                 @Query("lang") String lang, @Query("appid") String appid);

    /**
     * Daily list by city under forecast/daily, relative to the base URL, with the same query
     * parameters as the city weather call.
     */
    @GET("forecast/daily")
    SingleSource<MultipleDaysWeatherResponse> getDailyWeather(@Query("q") String q, @Query("units") String units,
                                                              @Query("lang") String lang, @Query("appid") String appid);

    /** Three-hourly forecast for five days. */
    @GET("forecast")
    SingleSource<FiveDayResponse> getForecast(@Query("q") String q, @Query("units") String units,
                                              @Query("lang") String lang, @Query("appid") String appid);
}
