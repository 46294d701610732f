package com.rensalor.gfccernay;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.parse.Parse;
import com.rensalor.gfccernay.utils.ParseUtility;

/**
 * The app's Application: sets up Parse (with the local datastore the timer and chart code pin
 * into) and Fresco, and points the back-office calls at the address of the settings.
 */
public class ClubApplication extends Application {
    /** Parse keeps its state for the whole process, so it is set up only once. */
    private static boolean sParseInitialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        if (!sParseInitialized) {
            Parse.initialize(new Parse.Configuration.Builder(this)
                    .enableLocalDataStore()
                    .applicationId(getString(R.string.parse_application_id))
                    .clientKey(getString(R.string.parse_client_key))
                    .server(getString(R.string.parse_server_url))
                    .build());
            sParseInitialized = true;
        }
        Fresco.initialize(this);

        // ParseUtility keeps these in static fields, so they are set here, before any activity can
        // read them. The base is expected without a trailing slash, or the paths get a double
        // slash.
        String backOffice = getString(R.string.back_office_url);
        ParseUtility.URI_API_BOOKING_ADD = backOffice + "/bookings";
        ParseUtility.URI_API_PUSH_SEND = backOffice + "/sendPush";
        ParseUtility.URI_API_MAIL_SEND = backOffice + "/sendMail";
    }
}
