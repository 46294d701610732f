/*
 * Binds fragment_notification_history to a NotificationHistoryViewModel; ViewModelFragment
 * inflates that layout, takes the model from createViewModel and passes the fragment's lifecycle
 * and activity results on to it.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentNotificationHistoryBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.NotificationHistoryViewModel;

public class NotificationHistoryFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification_history;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // This is the model the base will dispose of when the view is destroyed.
        NotificationHistoryViewModel viewModel = new NotificationHistoryViewModel(getActivity(), binding);
        ((FragmentNotificationHistoryBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
