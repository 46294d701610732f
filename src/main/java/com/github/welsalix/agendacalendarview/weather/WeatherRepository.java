/*
 * Builds one Retrofit client for the forecast service when the object is constructed, and returns
 * forecast lookups as RxJava Observables.
 */
package com.github.welsalix.agendacalendarview.weather;

import com.github.welsalix.agendacalendarview.weather.models.Forecast;
import com.github.welsalix.agendacalendarview.weather.models.Request;

import retrofit.RestAdapter;

import rx.Observable;

public class WeatherRepository {

    private final WeatherAPI mWeatherAPI;

    public WeatherRepository() {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("https://api.forecast.io/forecast/YOUR_API_KEY")
                // the endpoint URL carries the API key, so requests are not logged
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        mWeatherAPI = restAdapter.create(WeatherAPI.class);
    }

    public Observable<Forecast> getForecast(Request request) {
        // The request and its own query parameters both go to the API method, so a caller
        // describes the whole lookup with one Request object.
        return mWeatherAPI.getForecast(request, request.getQueryParams());
    }

}
