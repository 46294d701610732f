package com.github.welsalix.agendacalendarview.weather;

import com.github.welsalix.agendacalendarview.weather.models.Forecast;
import com.github.welsalix.agendacalendarview.weather.models.Request;

import java.util.Map;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.QueryMap;
import rx.Observable;

/**
 * The forecast.io service, relative to an endpoint that ends with the API key.
 */
public interface WeatherAPI {

    /**
     * GET /{latitude},{longitude}?params; the request's toString gives "latitude,longitude".
     */
    @GET("/{coordinates}")
    Observable<Forecast> getForecast(@Path(value = "coordinates", encode = false) Request request,
                                     @QueryMap Map<String, String> params);
}
