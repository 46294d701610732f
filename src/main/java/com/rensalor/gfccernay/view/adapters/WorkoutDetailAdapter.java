package com.rensalor.gfccernay.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem;

import java.util.ArrayList;

/**
 * The workout's exercise rows. The binding has no slot for the edit button, so the adapter shows it
 * for editable items and joins it to OnClickEdit.
 */
public class WorkoutDetailAdapter extends BindingListAdapter<WorkoutFormatItem> {
    public WorkoutDetailAdapter(Context context, ArrayList<WorkoutFormatItem> items) {
        super(context, items, R.layout.list_item_workout_format);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        final WorkoutFormatItem item = getItem(position);
        View edit = row.findViewById(R.id.format_edit);
        edit.setVisibility(item.editEnabled.get() ? View.VISIBLE : View.GONE);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.OnClickEdit(v);
            }
        });
        return row;
    }
}
