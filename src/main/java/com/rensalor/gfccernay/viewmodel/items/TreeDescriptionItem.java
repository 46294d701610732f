package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;

/**
 * Row model with a title and two description lines (e.g. a series: repeats and load). "Next"
 * passes the id as args[0].
 */
public class TreeDescriptionItem {
    private String mId;
    private Command mNextCommand = null;

    public ObservableField<String> MainText = new ObservableField<>();
    public ObservableField<String> DescText = new ObservableField<>();
    public ObservableField<String> Desc2Text = new ObservableField<>();

    public TreeDescriptionItem(String id, String mainText, String descText, String desc2Text,
                               Command clickNext) {
        mId = id;
        MainText.set(mainText);
        DescText.set(descText);
        Desc2Text.set(desc2Text);
        mNextCommand = clickNext;
    }

    /**
     * A null command makes the click a no-op. The command gets the row's id, so reordering rows
     * does not change what it acts on.
     */
    public void OnClickNext(View view) {
        if (mNextCommand != null)
            mNextCommand.Invoke(view, mId);
    }

    public String getId() {
        return mId;
    }
}
