/*
 * Backs a small dialog-style activity, placed at a given screen position, that lets the user
 * choose between exercises and stretching for a set of muscle IDs. createNewInstance starts it
 * with the IDs, title, position and mode as extras, and onAttachedToWindow moves and sizes its
 * window. Either choice opens the fitness list filtered to type 1 or 2, with the same IDs, title
 * and mode, then closes this dialog with RESULT_OK.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.view.activity.FitnessSelectionDialogActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

public class FitnessSelectionDialogViewModel extends ViewModelBase
{
    // View attributes
    private int mX;
    private int mY;

    // View Model attributes
    public ObservableField<String> title;
    private int[] mIdArray;
    /**
     * Passed on unchanged as the fitness list's chooseType.
     */
    public int Type;

    public static final String EXTRA_ID    = "ID";
    public static final String EXTRA_TITLE = "Title";
    public static final String EXTRA_X     = "X";
    public static final String EXTRA_Y     = "Y";
    public static final String EXTRA_TYPE  = "Show";
    /**
     * Result code 1 set when either choice is made; it is not the framework's Activity.RESULT_OK.
     */
    public static final int RESULT_OK = 1;

    public FitnessSelectionDialogViewModel(Context c, ViewDataBinding b, int[] idArray, String iTitle, int x, int y, int type)
    {
        super(c,b);
        mX = 0;
        mY = 0;
        mIdArray = null;
        mX = x;
        mY = y;
        title = new ObservableField<>();

        mIdArray = idArray;
        title.set(iTitle);
        Type = type;
    }

    /**
     * Type 1 filter; the list is started with request code 113 from this activity, which then
     * finishes.
     */
    public void onExercisesSelect(View v)
    {
        FitnessSelectionDialogActivity act = (FitnessSelectionDialogActivity)mContext;
        int nb[] = { 1 };
        FitnessListViewModel.createNewInstance(act, 113, mIdArray, title.get(), nb, Type);
        act.setResult(RESULT_OK);
        act.finish();
    }

    /**
     * Same as onExercisesSelect but filtered to type 2.
     */
    public void onStretchingSelect(View v)
    {
        FitnessSelectionDialogActivity act = (FitnessSelectionDialogActivity)mContext;
        int nb[] = { 2 };
        FitnessListViewModel.createNewInstance(act, 113, mIdArray, title.get(), nb, Type);
        act.setResult(RESULT_OK);
        act.finish();
    }

    public static void createNewInstance(AppCompatActivity act, int request, int[] nb, String title, int x, int y, int type)
    {
        Intent intent = new Intent(act, FitnessSelectionDialogActivity.class);
        intent.putExtra(EXTRA_ID, nb);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_X, x);
        intent.putExtra(EXTRA_Y, y);
        intent.putExtra(EXTRA_TYPE, type);
        act.startActivityForResult(intent, request);
    }

    /**
     * Needs the window to exist, since it edits the decor view's layout params in place; x and y
     * are offsets from the top-left corner, and assigning flags replaces every earlier window flag
     * with FLAG_LAYOUT_IN_SCREEN alone.
     */
    public void onAttachedToWindow(AppCompatActivity act)
    {
        View thisView = act.getWindow().getDecorView();
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)thisView.getLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.x = mX;
        layoutParams.y = mY;
        // Width and height both come from fitness_dialog_size, so the window is square.
        layoutParams.width = act.getResources().getDimensionPixelSize(R.dimen.fitness_dialog_size);
        layoutParams.height = act.getResources().getDimensionPixelSize(R.dimen.fitness_dialog_size);
        act.getWindowManager().updateViewLayout(thisView, layoutParams);
    }

    public void dispose()
    {

    }

    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {

    }
}
