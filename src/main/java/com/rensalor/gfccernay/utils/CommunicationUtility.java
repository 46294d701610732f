package com.rensalor.gfccernay.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents that hand a job over to another app.
 */
public class CommunicationUtility {

    /**
     * An intent that opens url in the browser; the caller starts it.
     */
    public static Intent OpenWebIntent(Context context, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * An intent that writes a mail to address in the mail app; the caller starts it.
     */
    public static Intent OpenMailIntent(String address) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
    }
}
