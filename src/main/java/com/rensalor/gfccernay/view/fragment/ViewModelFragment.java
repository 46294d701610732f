package com.rensalor.gfccernay.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

/**
 * A fragment showing one layout bound to its view model, to which it forwards the lifecycle and
 * the activity results.
 */
public abstract class ViewModelFragment extends Fragment {
    protected ViewModelBase mViewModel;

    protected abstract int getLayoutId();

    /** Creates the view model and sets it on the binding. */
    protected abstract ViewModelBase createViewModel(ViewDataBinding binding);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here: the fragment manager adds the returned root to the container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // This is the only place mViewModel is set, so every callback below assumes the view was
        // created first.
        mViewModel = createViewModel(binding);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    public void onPause() {
        // The view model pauses before the fragment does, mirroring onResume, where it resumes
        // after.
        mViewModel.onPause();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mViewModel.onReceiveResults(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Disposed while the binding's views still exist, before the fragment tears its view down.
        mViewModel.dispose();
        super.onDestroyView();
    }
}
