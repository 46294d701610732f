package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.view.activity.ChartFragmentActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.ChartViewModel;

/**
 * The body measurements: one row per body part, each opening the chart of that part.
 */
public class MensurationViewModel extends ViewModelBase
{
    /** The chart of each row, in the layout's order of the rows. */
    private static final String[] TYPES = {ChartViewModel.CHEST, ChartViewModel.BICEPS_LEFT,
            ChartViewModel.BICEPS_RIGHT, ChartViewModel.SHOULDERS, ChartViewModel.WAIST,
            ChartViewModel.GLUTES, ChartViewModel.THIG_LEFT, ChartViewModel.THIG_RIGHT};

    public ObservableField<Drawable> chest = new ObservableField<>();
    public ObservableField<Drawable> bicepsLeft = new ObservableField<>();
    public ObservableField<Drawable> bicepsRight = new ObservableField<>();
    public ObservableField<Drawable> shoulders = new ObservableField<>();
    public ObservableField<Drawable> waist = new ObservableField<>();
    public ObservableField<Drawable> glutes = new ObservableField<>();
    public ObservableField<Drawable> thighLeft = new ObservableField<>();
    public ObservableField<Drawable> thighRight = new ObservableField<>();

    public MensurationViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        // The body parts have no art of their own yet: each shows the placeholder picture.
        for (ObservableField<Drawable> picture : new ObservableField[]{chest, bicepsLeft, bicepsRight,
                shoulders, waist, glutes, thighLeft, thighRight})
        {
            picture.set(ContextCompat.getDrawable(mContext, R.drawable.placeholder));
        }
    }

    /** Every row calls this; the tapped row's place among its siblings tells the body part. */
    public void onMensure(View v)
    {
        // Tap feedback before the chart opens.
        v.startAnimation(mAlpha);
        // The row's index among its parent's children picks its TYPES entry. The rows must
        // therefore be the only children of one parent, in TYPES order; any other child before
        // them shifts every row to the wrong chart.
        int row = ((ViewGroup) v.getParent()).indexOfChild(v);
        // Every row opens the same chart screen; only the type differs.
        mContext.startActivity(ChartFragmentActivity.newIntent(mContext, TYPES[row], -1));
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {
    }
}
