package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

/**
 * Row model for a notification channel the user can tick. Selecting the row (or its check box)
 * flips isChecked, then invokes the command with the item itself as args[0].
 */
public class NotificationItem {
    private String mId;
    private Command mSelectCommand = null;

    public ObservableField<String> mainText = new ObservableField<>();
    public ObservableBoolean isChecked = new ObservableBoolean(false);

    public NotificationItem(String id, String text, boolean checked, Command select) {
        mId = id;
        mainText.set(text);
        isChecked.set(checked);
        mSelectCommand = select;
    }

    public void OnSelect(View view) {
        // Flipped before the command runs, so the handler reads the new state from the item; it
        // flips even with no command.
        isChecked.set(!isChecked.get());
        if (mSelectCommand != null)
            mSelectCommand.Invoke(view, this);
    }

    public String getId() {
        return mId;
    }
}
