package com.rensalor.gfccernay.view.adapters;

import android.content.Context;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem;

import java.util.ArrayList;

/** The workout's exercise rows. */
public class WorkoutDetailAdapter extends BindingListAdapter<WorkoutFormatItem> {
    public WorkoutDetailAdapter(Context context, ArrayList<WorkoutFormatItem> items) {
        super(context, items, R.layout.list_item_workout_format);
    }
}
