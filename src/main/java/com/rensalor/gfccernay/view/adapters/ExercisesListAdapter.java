package com.rensalor.gfccernay.view.adapters;

import android.content.Context;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.ImageTitleItem;

import java.util.ArrayList;

/** The exercise rows of the list mode. */
public class ExercisesListAdapter extends BindingListAdapter<ImageTitleItem> {
    public ExercisesListAdapter(Context context, ArrayList<ImageTitleItem> items) {
        super(context, items, R.layout.list_item_exercise);
    }
}
