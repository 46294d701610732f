package com.rensalor.gfccernay.view.BindingAdapters;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Static adapters the bindings call.
 */
public class BindingAdapters {

    /**
     * Loads the picture at url through Fresco. With no URL the view shows its placeholder (a
     * reused row drops the picture of its former item).
     */
    public static void loadImage(SimpleDraweeView view, String url) {
        if (url == null || url.isEmpty()) {
            view.setImageURI((Uri) null);
            return;
        }
        view.setImageURI(Uri.parse(url));
    }
}
