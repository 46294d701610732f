package com.rensalor.gfccernay.view.adapters;

import android.content.Context;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.CourseItem;

import java.util.List;

/** The day's course rows. */
public class CourseListAdapter extends BindingListAdapter<CourseItem> {
    public CourseListAdapter(Context context, List<CourseItem> items) {
        super(context, items, R.layout.list_item_course);
    }
}
