package com.rensalor.gfccernay.view.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.databinding.FragmentDescBinding;

/** Pages of text, one fragment_desc page per title, for the description's tabs. */
public class DescriptionPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final String[] mTitles;
    private final String[] mTexts;

    public DescriptionPagerAdapter(Context context, String[] titles, String[] texts) {
        mContext = context;
        mTitles = titles;
        mTexts = texts;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FragmentDescBinding binding = FragmentDescBinding.inflate(LayoutInflater.from(mContext), container, false);
        binding.setModel(mTexts[position]);
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
