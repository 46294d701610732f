package com.rensalor.gfccernay.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rensalor.gfccernay.databinding.RecyclerViewItemSeancesBinding;
import com.rensalor.gfccernay.listener.SeancesEventListener;
import com.rensalor.gfccernay.viewmodel.items.SeancesItem;

import java.util.List;

/** The workout cards (recycler_view_item_seances); clicks go to the listener. */
public class SeancesAdapter extends RecyclerView.Adapter<SeancesAdapter.SeanceViewHolder> {
    private final List<SeancesItem> mItems;
    private final SeancesEventListener mListener;

    public SeancesAdapter(List<SeancesItem> items, SeancesEventListener listener) {
        mItems = items;
        mListener = listener;
    }

    @Override
    public SeanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeanceViewHolder(RecyclerViewItemSeancesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SeanceViewHolder holder, int position) {
        holder.mBinding.setModel(mItems.get(position));
        holder.mBinding.setItemClickListener(mListener);
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class SeanceViewHolder extends RecyclerView.ViewHolder {
        final RecyclerViewItemSeancesBinding mBinding;

        SeanceViewHolder(RecyclerViewItemSeancesBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
