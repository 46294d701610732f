package com.github.welsalix.agendacalendarview.weather.models;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A forecast request: where, plus the query parameters (metric units, French texts).
 */
public class Request {
    private final double mLatitude;
    private final double mLongitude;
    private final Map<String, String> mQueryParams = new HashMap<>();

    public Request(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
        mQueryParams.put("units", "si");
        mQueryParams.put("lang", "fr");
    }

    public Map<String, String> getQueryParams() {
        return mQueryParams;
    }

    /**
     * "latitude,longitude", the path segment of the request.
     */
    @Override
    public String toString() {
        // Locale.US keeps a decimal point where a French locale writes a comma, which would split
        // the coordinates; %f gives six decimals, e.g. 49.100000,-1.500000.
        return String.format(Locale.US, "%f,%f", mLatitude, mLongitude);
    }
}
