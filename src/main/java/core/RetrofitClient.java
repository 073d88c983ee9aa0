package core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import reactive.SingleSource;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the weather service. Its base URL is the system property
 * "weather.base.url", by default the OpenWeather 2.5 API.
 */
public final class RetrofitClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("weather.base.url", "https://api.openweathermap.org/data/2.5/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new SingleSourceAdapterFactory())
                    .build();
        }
        return retrofit;
    }

    /** Drops the client, so that the next getInstance() reads the base URL again. */
    public static synchronized void reset() {
        retrofit = null;
    }

    /** Makes interface methods that return SingleSource<T> give one unstarted call. */
    static final class SingleSourceAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != SingleSource.class) {
                return null;
            }
            final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, SingleSource<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public SingleSource<Object> adapt(Call<Object> call) {
                    return new SingleSource<>(call, null);
                }
            };
        }
    }
}
