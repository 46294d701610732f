/*
 * Edits one format's note text in a dialog activity. newInstance opens it with a title, the
 * current text and the format's position. The field's watcher keeps mText equal to the typed text.
 * onYes sends that text back with the position and finishes; onNo finishes with RESULT_CANCELED
 * and no data.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rensalor.gfccernay.databinding.ActivityNewFormatBinding;
import com.rensalor.gfccernay.utils.AfterTextWatcher;
import com.rensalor.gfccernay.view.activity.NewFormatDialogActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.WorkoutViewModel;

/**
 * Edits the notes of a format: onYes returns the text under "info" and the format's "position"
 * with WorkoutViewModel.RESULT_OK (the annotation it reads back); onNo cancels.
 */
public class NewFormatDialogViewModel extends ViewModelBase
{
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_INFO = "info";
    public static final String EXTRA_POSITION = "position";

    public ObservableField<String> title = new ObservableField<>();
    public TextWatcher DescriptionWatcher = new AfterTextWatcher()
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            // Updated after each edit, so onYes sends the field's latest text.
            mText = s.toString();
        }
    };

    private String mText;
    private int mPosition;

    public NewFormatDialogViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        Intent intent = ((Activity) mContext).getIntent();
        title.set(intent.getStringExtra(EXTRA_TITLE));
        mPosition = intent.getIntExtra(EXTRA_POSITION, 0);
        // Starts as the incoming text, so confirming without typing returns that text; it is null
        // when the caller passed no text.
        mText = intent.getStringExtra(EXTRA_INFO);
        ((ActivityNewFormatBinding) mBinding).newFormatEdittext.setText(mText);
    }

    public static Intent newInstance(Context context, String title, String info, int position)
    {
        Intent intent = new Intent(context, NewFormatDialogActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_INFO, info);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    public void onNo(View v)
    {
        ((Activity) mContext).setResult(Activity.RESULT_CANCELED);
        ((Activity) mContext).finish();
    }

    public void onYes(View v)
    {
        Intent data = new Intent();
        data.putExtra(EXTRA_INFO, mText);
        // The position comes back as it arrived, so the caller knows which format the text belongs
        // to.
        data.putExtra(EXTRA_POSITION, mPosition);
        ((Activity) mContext).setResult(WorkoutViewModel.RESULT_OK, data);
        ((Activity) mContext).finish();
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
