package com.rensalor.gfccernay.view.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List rows of one bound layout, one per item, the item being the row's model. The list may
 * change between notifyDataSetChanged calls.
 */
public abstract class BindingListAdapter<T> extends BaseAdapter {
    /** The id of the "model" variable in the bindings (DataBinderMapper's BR keys). */
    private static final int BR_MODEL = 2;

    private final Context mContext;
    private final List<T> mItems;
    private final int mLayoutId;

    protected BindingListAdapter(Context context, List<T> items, int layoutId) {
        mContext = context;
        mItems = items;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The layout of the row at position: one for all, unless a subclass mixes row types. */
    protected int getLayoutId(int position) {
        return mLayoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its binding; only the model changes.
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(position), parent, false);
        }
        binding.setVariable(BR_MODEL, getItem(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
