package com.rensalor.gfccernay.view.adapters;

import android.content.Context;

import com.rensalor.gfccernay.R;

import java.util.Arrays;
import java.util.List;

/**
 * The rows of a workout being written, each with its own layout: section headers, formats of each
 * type and the series of fitness formats.
 */
public class SeanceRowsAdapter extends BindingListAdapter<Object> {
    private static final List<Integer> LAYOUTS = Arrays.asList(R.layout.list_item_seance_header,
            R.layout.explist_editable_group_item_seance_fitness, R.layout.explist_child_item_seance_fitness,
            R.layout.list_item_editable_seances_cardio, R.layout.list_item_editable_seances_stretch);

    private final List<Integer> mLayouts;

    /** layouts holds the layout of each item, one of LAYOUTS. */
    public SeanceRowsAdapter(Context context, List<Object> items, List<Integer> layouts) {
        super(context, items, 0);
        mLayouts = layouts;
    }

    @Override
    protected int getLayoutId(int position) {
        return mLayouts.get(position);
    }

    @Override
    public int getViewTypeCount() {
        return LAYOUTS.size();
    }

    @Override
    public int getItemViewType(int position) {
        return LAYOUTS.indexOf(mLayouts.get(position));
    }
}
