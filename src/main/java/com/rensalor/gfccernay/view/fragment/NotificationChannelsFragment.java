/*
 * Binds fragment_notification_channels to a NotificationChannelsViewModel; the base
 * ViewModelFragment inflates the layout, asks for the model here and forwards resume, pause,
 * results and teardown to it.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentNotificationChannelsBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.NotificationChannelsViewModel;

public class NotificationChannelsFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification_channels;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // Built on the host activity and this layout's binding, then set as the binding's model.
        NotificationChannelsViewModel viewModel = new NotificationChannelsViewModel(getActivity(), binding);
        ((FragmentNotificationChannelsBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
