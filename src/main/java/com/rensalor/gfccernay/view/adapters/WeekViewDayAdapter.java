package com.rensalor.gfccernay.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.welsalix.agendacalendarview.models.Command;
import com.rensalor.gfccernay.databinding.ListItemDaysBinding;
import com.rensalor.gfccernay.viewmodel.items.CalendarItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The week's days from the start day on (list_item_days): day name and day of month. Clicking a
 * day selects it and hands it to the SelectListener.
 */
public class WeekViewDayAdapter extends RecyclerView.Adapter<WeekViewDayAdapter.DayViewHolder>
{
    public interface SelectListener
    {
        void onSelect(Calendar day);
    }

    private static final int DAYS = 7;

    private final SimpleDateFormat mDayNameFormatter = new SimpleDateFormat("EEE", Locale.getDefault());
    private final RecyclerView mRecyclerView;
    private final List<Calendar> mDays = new ArrayList<>();
    private final List<CalendarItem> mItems = new ArrayList<>();
    private SelectListener mSelectListener;
    private int mSelected = 0;

    public WeekViewDayAdapter(Calendar startDay, RecyclerView recyclerView)
    {
        mRecyclerView = recyclerView;
        for (int i = 0; i < DAYS; i++) {
            final int position = i;
            Calendar day = (Calendar) startDay.clone();
            day.add(Calendar.DAY_OF_MONTH, i);
            mDays.add(day);
            mItems.add(new CalendarItem(String.valueOf(i), mDayNameFormatter.format(day.getTime()),
                    String.valueOf(day.get(Calendar.DAY_OF_MONTH)), new Command() {
                @Override
                public void Invoke(View view, Object... args) {
                    select(position);
                }
            }));
        }
    }

    public void setSelectListener(SelectListener listener)
    {
        mSelectListener = listener;
    }

    private void select(int position)
    {
        mSelected = position;
        notifyDataSetChanged();
        if (mSelectListener != null) {
            mSelectListener.onSelect((Calendar) mDays.get(position).clone());
        }
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ListItemDaysBinding binding = ListItemDaysBinding.inflate(LayoutInflater.from(mRecyclerView.getContext()), parent, false);
        return new DayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position)
    {
        holder.mBinding.setModel(mItems.get(position));
        holder.mBinding.executePendingBindings();
        holder.itemView.setSelected(position == mSelected);
    }

    @Override
    public int getItemCount()
    {
        return mItems.size();
    }

    static class DayViewHolder extends RecyclerView.ViewHolder
    {
        final ListItemDaysBinding mBinding;

        DayViewHolder(ListItemDaysBinding binding)
        {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
