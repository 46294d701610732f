package com.github.welsalix.agendacalendarview.weather.models;

/**
 * A forecast.io answer, reduced to the current conditions. Field names follow the JSON.
 */
public class Forecast {
    public double latitude;
    public double longitude;
    public String timezone;
    public Currently currently;

    public static class Currently {
        public long time;
        public String summary;
        public String icon;
        /**
         * Degrees Celsius, as the Request asks for units=si.
         */
        public double temperature;
    }
}
