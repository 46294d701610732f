package com.rensalor.gfccernay.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rensalor.gfccernay.databinding.RecyclerViewItemPartnersBinding;
import com.rensalor.gfccernay.listener.PartnersEventListener;
import com.rensalor.gfccernay.viewmodel.items.PartnersItem;

import java.util.List;

/**
 * The partners' cards (recycler_view_item_partners); a click on a card goes to the listener.
 */
public class PartnersAdapter extends RecyclerView.Adapter<PartnersAdapter.PartnerViewHolder>
{
    private final List<PartnersItem> mItems;
    private final PartnersEventListener mListener;

    public PartnersAdapter(List<PartnersItem> items, PartnersEventListener listener)
    {
        mItems = items;
        mListener = listener;
    }

    @Override
    public PartnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new PartnerViewHolder(RecyclerViewItemPartnersBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PartnerViewHolder holder, int position)
    {
        holder.mBinding.setModel(mItems.get(position));
        holder.mBinding.setItemClickListener(mListener);
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        return mItems.size();
    }

    static class PartnerViewHolder extends RecyclerView.ViewHolder
    {
        final RecyclerViewItemPartnersBinding mBinding;

        PartnerViewHolder(RecyclerViewItemPartnersBinding binding)
        {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
