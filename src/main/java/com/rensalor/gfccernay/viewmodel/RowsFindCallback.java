package com.rensalor.gfccernay.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.view.View;
import android.widget.ListView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.view.adapters.BindingListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows the objects a query finds as bound rows of a list: the progress bar shows from creation
 * until the answer, then the rows, or the empty view when there is none.
 */
public abstract class RowsFindCallback<T> implements FindCallback<ParseObject> {
    private final Context mContext;
    private final ObservableBoolean mProgress;
    private final ListView mList;
    private final View mEmpty;
    private final int mLayoutId;

    public RowsFindCallback(Context context, ObservableBoolean progress, ListView list, View empty, int layoutId) {
        mContext = context;
        mProgress = progress;
        mList = list;
        mEmpty = empty;
        mLayoutId = layoutId;
        // The progress shows from construction, so create the callback right before the query
        // starts.
        progress.set(true);
    }

    /** A date as the backend stores it (the local wall clock written as UTC), in the pattern. */
    public static String format(String pattern, Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        // Formatting in GMT gives back the stored wall clock unchanged: a time kept as 18:00 UTC
        // shows 18:00 in any device zone.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(date);
    }

    /** The row of one object, or null to leave it out. */
    protected abstract T toItem(ParseObject object);

    @Override
    public void done(List<ParseObject> objects, ParseException e) {
        // Cleared on every answer, errors included.
        mProgress.set(false);
        List<T> items = new ArrayList<>();
        // On an error objects is null, so the list stays empty and the empty view shows.
        if (objects != null) {
            for (ParseObject object : objects) {
                T item = toItem(object);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        mList.setEmptyView(mEmpty);
        mList.setAdapter(new BindingListAdapter<T>(mContext, items, mLayoutId) {
        });
    }
}
