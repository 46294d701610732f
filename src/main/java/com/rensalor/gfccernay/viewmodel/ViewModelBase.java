package com.rensalor.gfccernay.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Base of every view model: it holds the host context, the screen's binding and the short alpha
 * animation played on clicked views. The fields are set here, before the subclasses' own field
 * initialisers run, since those already read mContext.
 */
public abstract class ViewModelBase {
    protected Context mContext;
    protected ViewDataBinding mBinding;
    protected Animation mAlpha;

    public ViewModelBase(Context context, ViewDataBinding binding) {
        mContext = context;
        mBinding = binding;
        mAlpha = new AlphaAnimation(1f, 0.4f);
        // Clicked views fade to 40 % opacity over 150 ms.
        mAlpha.setDuration(150);
    }

    /**
     * Called by the hosting fragment in onDestroyView, while the views still exist.
     */
    public abstract void dispose();

    /** Called by the host's onResume; screens with live state override it. */
    public void onResume() {
    }

    /** Called by the host's onPause. */
    public void onPause() {
    }

    /**
     * Receives every result of the hosting fragment, whatever the request or result code.
     */
    public abstract void onReceiveResults(int requestCode, int resultCode, Intent data);
}
