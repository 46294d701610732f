package com.rensalor.gfccernay.view.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.rensalor.gfccernay.databinding.ListItemStringPairBinding;
import com.rensalor.gfccernay.viewmodel.items.KeyValuePair;

import java.util.ArrayList;
import java.util.Arrays;

/** Key/value rows (list_item_string_pair), e.g. the timer history. */
public class StringPairArrayAdapter extends ArrayAdapter<KeyValuePair>
{
    private final int mLayoutRes;

    public StringPairArrayAdapter(Context context, int layoutRes, KeyValuePair[] items)
    {
        // A growable copy: ArrayAdapter over a plain array cannot be cleared.
        super(context, layoutRes, new ArrayList<>(Arrays.asList(items)));
        mLayoutRes = layoutRes;
    }

    /** Replaces every row with the given pairs. */
    public void changeSource(KeyValuePair[] items)
    {
        setNotifyOnChange(false);
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ListItemStringPairBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), mLayoutRes, parent, false);
        }
        binding.setModel(getItem(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
