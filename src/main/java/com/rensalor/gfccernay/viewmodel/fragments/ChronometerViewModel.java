/*
 * Runs a countdown screen whose timing lives entirely in CountDownService, reached through its
 * static calls. Four preset buttons take their durations from shared preferences, and a
 * minutes-and-seconds picker builds a custom duration. The service answers through three local
 * broadcasts, which the receivers turn into the shown time, its text colour and the highlighted
 * preset. onResume binds the service and registers the receivers, and onPause undoes both, so the
 * two calls must stay paired. Records of the Parse class TimersHistory are read from the local
 * datastore and shown in the list, and deleteTimers removes them.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentChronometerBinding;
import com.rensalor.gfccernay.service.CountDownService;
import com.rensalor.gfccernay.view.activity.ChronometerSettingsActivity;
import com.rensalor.gfccernay.view.adapters.StringPairArrayAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.KeyValuePair;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ChronometerViewModel extends ViewModelBase {
    /**
     * One label per preset button. Index i matches buttonCountDownTimeArray[i] and
     * buttonCountDownColor.get(i).
     */
    public ObservableArrayList<String> CountDownTitle = new ObservableArrayList<String>();
    public ObservableField<String> CountDownTime = new ObservableField<String>();
    /**
     * Filled with one entry per preset in the constructor, so the later set(i, ...) calls always
     * find an existing slot.
     */
    public ObservableArrayList<Integer> buttonCountDownColor;

    /**
     * Sets the size of CountDownTitle, buttonCountDownColor and buttonCountDownTimeArray, and the
     * bound of every preset loop.
     */
    private static final int COUNT_STATIC_COUNTDOWN = 4;
    /**
     * The minutes wheel has 60 steps (0 to 59 min). The seconds wheel has 12 steps of five seconds
     * (0 to 55 sec).
     */
    final int minutesCount = 60;
    final int secondsCount = 12;

    /**
     * Used both as the preferences file name and as a key prefix: keys "CountDown0" to
     * "CountDown3" hold the preset durations in milliseconds.
     */
    final public static String PREFERENCE = "CountDown";
    /**
     * Holds the preset index of the running countdown, or -1 when none is a preset.
     */
    final public static String PREF_ACTIVE_COUNT_DOWN_INDEX = "CountDownIndex";
    final public static String PREF_ADD_TIME_ENABLE = "AddButtonEnable";

    /**
     * Set only by stateReceiver. StartTime and AddNewTimer check it to decide whether to pause and
     * ask before starting anything.
     */
    boolean isRunning = false;

    private SharedPreferences mPref;

    /**
     * Parallel arrays indexed by the NumberPicker values: the Str arrays are the shown labels, the
     * Lng arrays the same steps in milliseconds.
     */
    String[] minutesStr = new String[minutesCount];
    String[] secondsStr = new String[secondsCount];
    long[] minutesLng = new long[minutesCount];
    long[] secondsLng = new long[secondsCount];
    boolean mIsBound = false;

    CountDownService timerService;
    ListView mChronometersList = null;
    StringPairArrayAdapter timeAdapter;

    private Long[] buttonCountDownTimeArray;
    /**
     * Maps a preset label back to its index, so startTimer can find the preset from a button's
     * text. If two presets format to the same label, the later index wins.
     */
    private HashMap<String, Integer> activeTitleIndexMap = new HashMap<String, Integer>();

    Fragment mFragment;
    /**
     * Only minutes and seconds are formatted, so a duration of 60 minutes or more wraps around in
     * the label. The value is turned into a Date read in UTC, so no time zone offset enters it.
     */
    private SimpleDateFormat timerFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

    /**
     * mPref and the UTC zone must be set before the loop, because the loop formats the stored
     * durations.
     */
    public ChronometerViewModel(Context context, ViewDataBinding binding, Fragment fragment) {
        super(context, binding);
        FragmentChronometerBinding b = (FragmentChronometerBinding) mBinding;
        mChronometersList = b.listChronometers;

        mFragment = fragment;
        mPref = mContext.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        timerFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        buttonCountDownTimeArray = new Long[COUNT_STATIC_COUNTDOWN];
        buttonCountDownColor = new ObservableArrayList<Integer>();

        // Placeholder shown until timeReceiver delivers the service's first time string.
        CountDownTime.set("00:00:000");
        // The add-time button stays disabled across screen rebuilds once it has been used in a
        // run.
        b.addTime.setEnabled(mPref.getBoolean(PREF_ADD_TIME_ENABLE, true));

        for (int i = 0; i < COUNT_STATIC_COUNTDOWN; i++) {
            buttonCountDownColor.add(ContextCompat.getColor(mContext, R.color.black));
            // Falls back to (i + 1) * 30 s. For example, i = 2 gives 90000 ms, which formats as
            // "01:30".
            long timeLong = mPref.getLong(PREFERENCE + i, (i + 1) * 30000);
            String timeString = timerFormat.format(new Date(timeLong));
            CountDownTitle.add(timeString);
            activeTitleIndexMap.put(timeString, i);
            buttonCountDownTimeArray[i] = timeLong;
        }

        createTimePicker(b);
        mChronometersList.setEmptyView(b.restList.findViewById(android.R.id.empty));
        // Starts empty. The list is filled later by onResume's background load and by
        // stateReceiver.
        timeAdapter = new StringPairArrayAdapter(mContext, R.layout.list_item_string_pair, new KeyValuePair[0]);
        mChronometersList.setAdapter(timeAdapter);
    }

    /**
     * Request code 110 is the one onReceiveResults checks before reloading the preset labels from
     * preferences.
     */
    public void SettingsClick(View v) {
        v.startAnimation(mAlpha);
        mFragment.startActivityForResult(new Intent(mContext, ChronometerSettingsActivity.class), 110);

    }

    /**
     * Adds ten seconds to the running countdown, at most once per run. The stored false flag keeps
     * the button off until startTimer sets it back to true.
     */
    public void AddTime(View v) {
        v.startAnimation(mAlpha);
        mContext.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
                .edit().putBoolean(PREF_ADD_TIME_ENABLE, false).apply();

        FragmentChronometerBinding binding = (FragmentChronometerBinding) mBinding;
        binding.addTime.setEnabled(false);

        CountDownService.addTime(mContext, 10 * 1000L);
    }

    /**
     * When a countdown runs, it is paused and the user is asked first. Confirming starts the
     * tapped preset, and declining resumes the paused countdown.
     */
    public void StartTime(View v) {
        v.setEnabled(false);
        v.startAnimation(mAlpha);

        final Button b = (Button) v;

        if (isRunning) {
            CountDownService.pauseTime(mContext);

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(mContext.getString(R.string.dialog_warning));
            builder.setMessage(mContext.getString(R.string.chronometer_dialog_question));
            builder.setPositiveButton(mContext.getString(R.string.dialog_submit),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            startTimer(b);
                        }
                    });


            builder.setNegativeButton(mContext.getString(R.string.dialog_decline),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            CountDownService.resumeTime(mContext);
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();

        } else {
            startTimer(b);
        }

        // show() does not wait for an answer, so the button is enabled again while the dialog is
        // still open.
        v.setEnabled(true);
    }

    /**
     * Same confirm flow as StartTime, but confirming opens the picker. While the picker is open
     * after the dialog, the countdown stays paused until a new time is submitted or declined.
     */
    public void AddNewTimer(View v) {
        v.setEnabled(false);
        v.startAnimation(mAlpha);

        if (isRunning) {
            CountDownService.pauseTime(mContext);

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(mContext.getString(R.string.dialog_warning));
            builder.setMessage(mContext.getString(R.string.chronometer_dialog_question));
            builder.setPositiveButton(mContext.getString(R.string.dialog_submit),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            showPicker();
                        }
                    });

            builder.setNegativeButton(mContext.getString(R.string.dialog_decline),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            hidePicker();
                            CountDownService.resumeTime(mContext);
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();

        } else {
            showPicker();
        }

        v.setEnabled(true);
    }

    /**
     * Clears the history and closes the picker if it is open. The countdown itself is not touched.
     */
    public void DeleteTimer(View v) {
        v.setEnabled(false);
        v.startAnimation(mAlpha);
        deleteTimers();
        hidePicker();
        v.setEnabled(true);
    }

    /**
     * The duration is the sum of both wheel values. For example, minutes index 2 and seconds index
     * 3 give 120000 + 15000 = 135000 ms.
     */
    public void SumbitNewTimer(View v) {
        v.setEnabled(false);

        FragmentChronometerBinding binding = (FragmentChronometerBinding) mBinding;
        long sec = secondsLng[binding.timePickerSec.getValue()];
        long min = minutesLng[binding.timePickerMin.getValue()];

        // No preset is active while a custom time runs, so none is coloured as running.
        mPref.edit().putInt(PREF_ACTIVE_COUNT_DOWN_INDEX, -1).apply();
        CountDownService.startTime(mContext, sec + min);
        hidePicker();
        v.setEnabled(true);
    }

    /**
     * Resumes the service, which was paused if the picker was opened through AddNewTimer's dialog.
     */
    public void DeclineNewTimer(View v) {
        v.setEnabled(false);
        v.startAnimation(mAlpha);
        hidePicker();
        CountDownService.resumeTime(mContext);
        v.setEnabled(true);
    }

    /**
     * Clears the map first so labels of replaced durations no longer resolve to an index. It runs
     * after the settings screen returns.
     */
    private void refreshButtonsText() {
        activeTitleIndexMap.clear();
        for (int i = 0; i < COUNT_STATIC_COUNTDOWN; i++) {
            long timeLong = mPref.getLong(PREFERENCE + i, (i + 1) * 30000);
            String timeString = timerFormat.format(new Date(timeLong));
            CountDownTitle.set(i, timeString);
            activeTitleIndexMap.put(timeString, i);
            buttonCountDownTimeArray[i] = timeLong;
        }
    }

    /**
     * Each wheel shows its text labels over its integer range 0..count-1. Blocking descendant
     * focus keeps the wheel's inner edit field from taking focus, so values change only by
     * scrolling.
     */
    private void createTimePicker(FragmentChronometerBinding binding) {
        for (int i = 0; i < minutesCount; i++) {
            minutesStr[i] = i + " min.";
            minutesLng[i] = i * 1000L * 60L;
        }

        for (int i = 0; i < secondsCount; i++) {
            secondsStr[i] = i * 5 + " sec.";
            secondsLng[i] = i * 5 * 1000L;
        }

        binding.timePickerMin.setMinValue(0);
        binding.timePickerMin.setMaxValue(minutesCount - 1);
        binding.timePickerMin.setDisplayedValues(minutesStr);
        binding.timePickerMin.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        binding.timePickerSec.setMinValue(0);
        binding.timePickerSec.setMaxValue(secondsCount - 1);
        binding.timePickerSec.setDisplayedValues(secondsStr);
        binding.timePickerSec.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Slides both rows back to their rest position over one second. The picker views are hidden
     * only when each slide ends, so they stay visible while the rows move back over them.
     */
    private void hidePicker() {
        final FragmentChronometerBinding binding = (FragmentChronometerBinding) mBinding;
        binding.restControl.animate().setDuration(1000).translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.pickerControl.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        binding.restList.animate().setDuration(1000).translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.timePicker.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The picker views become visible as the slides start, then the rows move down to uncover
     * them. The offsets are read from the current heights, so they are zero if the views have not
     * been laid out yet.
     */
    private void showPicker() {
        final FragmentChronometerBinding binding = (FragmentChronometerBinding) mBinding;
        binding.restControl.animate().setDuration(1000).translationY(binding.restControl.getHeight() + binding.restList.getHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.pickerControl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        binding.restList.animate().setDuration(1000).translationY(binding.restList.getHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.timePicker.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Synchronized because it runs on onResume's worker thread and on the main thread from
     * stateReceiver. On a ParseException it returns an empty array, so the list is cleared rather
     * than left stale.
     */
    private synchronized KeyValuePair[] getTimers() {
        ParseQuery<ParseObject> query = new ParseQuery<>("TimersHistory");
        query.fromLocalDatastore();
        query.addAscendingOrder("objectId");
        List<ParseObject> timers = null;
        try {
            timers = query.find();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        KeyValuePair[] keyValuePairs;
        if (timers == null) {
            keyValuePairs = new KeyValuePair[0];
        } else {
            int size = timers.size();
            keyValuePairs = new KeyValuePair[size];
            for (int i = 0; i < size; i++) {
                ParseObject timer = timers.get(i);
                keyValuePairs[i] = new KeyValuePair();
                // Each entry pairs the record's objectId with its "firstName" field, in ascending
                // objectId order.
                keyValuePairs[i].Key.set(timer.getObjectId());
                keyValuePairs[i].Value.set(timer.get("firstName").toString());
            }
        }

        return keyValuePairs;
    }

    /**
     * The button text must be a current preset label: the index comes from activeTitleIndexMap,
     * which refreshButtonsText keeps in step with CountDownTitle.
     */
    private void startTimer(Button b) {
        String time = b.getText().toString();
        final int curIndex = activeTitleIndexMap.get(time);

        SharedPreferences.Editor edit = mContext.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit();
        // The index is stored before the start call so that stateReceiver, reading it on the
        // running state, colours this preset.
        edit.putInt(PREF_ACTIVE_COUNT_DOWN_INDEX, curIndex).apply();

        // Each new preset run makes the ten-second bonus available again.
        edit.putBoolean(PREF_ADD_TIME_ENABLE, true).apply();
        ((FragmentChronometerBinding) mBinding).addTime.setEnabled(true);
        CountDownService.startTime(mContext, buttonCountDownTimeArray[curIndex]);
    }

    /**
     * Only the local datastore is queried. If the query fails, the adapter keeps its entries.
     */
    private void deleteTimers() {
        ParseQuery<ParseObject> query = new ParseQuery<>("TimersHistory");
        query.fromLocalDatastore();
        try {
            List<ParseObject> timers = query.find();
            for (int i = 0; i < timers.size(); i++) {
                // Each object is deleted eventually and unpinned locally. The adapter is cleared
                // right away, regardless of how those calls finish.
                timers.get(i).deleteEventually();
                timers.get(i).unpinInBackground();
            }

            timeAdapter.clear();

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps timerService pointing at the bound service while the connection is up, and resets it
     * to null when the service disconnects.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            timerService = ((CountDownService.CountDownBinder) service).getService();
        }

        public void onServiceDisconnected(ComponentName className) {
            timerService = null;
        }
    };

    /**
     * The receivers are registered before getState and getTimerState are called, so the broadcasts
     * those calls trigger are caught.
     */
    public void onResume() {
        mContext.bindService(new Intent(mContext, CountDownService.class), mConnection, Context.BIND_AUTO_CREATE);
        mIsBound = true;

        LocalBroadcastManager.getInstance(mContext).registerReceiver(timeReceiver, new IntentFilter(CountDownService.ACTION_CURRENT_TIME));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(stateReceiver, new IntentFilter(CountDownService.ACTION_CURRENT_STATE));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(timeStateReceiver, new IntentFilter(CountDownService.ACTION_TIMER_STATE));

        CountDownService.getState(mContext);
        CountDownService.getTimerState(mContext);

        // The datastore query runs off the main thread. The adapter is changed only inside the
        // posted runnable, on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final KeyValuePair[] result = getTimers();

                mChronometersList.post(new Runnable() {
                    @Override
                    public void run() {
                        timeAdapter.changeSource(result);
                    }
                });
            }
        }).start();
    }

    /**
     * Unbinds only if onResume bound the service, and removes the three receivers it registered.
     */
    public void onPause() {
        if (mIsBound) {
            mContext.unbindService(mConnection);
            mIsBound = false;
        }

        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(timeReceiver);
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(stateReceiver);
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(timeStateReceiver);
    }

    @Override
    public void dispose() {

    }

    /**
     * Only the settings screen's result (code 110) matters, because preset durations may have
     * changed there.
     */
    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data) {
        if (requestCode == 110) {
            refreshButtonsText();
        }
    }

    /**
     * Maps the service's timer state to a text colour. Orange and red states get their own
     * colours, and any other value, including a missing extra, shows green.
     */
    private BroadcastReceiver timeStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int timerState = intent.getIntExtra(CountDownService.EXTRA_TIME_STATE, CountDownService.TIMER_GREEN);
            int color = R.color.green_light;
            if (timerState == CountDownService.TIMER_ORANGE) {
                color = R.color.orange;
            } else if (timerState == CountDownService.TIMER_RED) {
                color = R.color.red_light;
            }

            FragmentChronometerBinding b = (FragmentChronometerBinding) mBinding;
            b.chronometerView.setTextColor(ContextCompat.getColor(mContext, color));
        }
    };

    /**
     * Shows the already formatted time string sent by the service.
     */
    private BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String time = intent.getStringExtra(CountDownService.EXTRA_TIME);
            CountDownTime.set(time);
        }
    };

    /**
     * Every preset is first reset to the idle colour, so at most one stays highlighted. A missing
     * state extra counts as stopped.
     */
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(CountDownService.EXTRA_STATE, CountDownService.STATE_STOPPED);

            for (int i = 0; i < COUNT_STATIC_COUNTDOWN; i++) {
                buttonCountDownColor.set(i, ContextCompat.getColor(mContext, R.color.gray_dark_blue));
            }

            if (state == CountDownService.STATE_STOPPED) {
                // On stop, the history is reloaded on the main thread, and the add-time button
                // follows its stored flag.
                timeAdapter.changeSource(getTimers());
                isRunning = false;
                FragmentChronometerBinding b = (FragmentChronometerBinding) mBinding;
                b.addTime.setEnabled(mPref.getBoolean(PREF_ADD_TIME_ENABLE, true));

            } else {
                isRunning = true;
                // No preset is highlighted for a custom-time run, because SumbitNewTimer stores
                // -1.
                int activeIndex = mPref.getInt(PREF_ACTIVE_COUNT_DOWN_INDEX, -1);
                if (activeIndex != -1) {
                    buttonCountDownColor.set(activeIndex, ContextCompat.getColor(mContext, R.color.red));
                }
            }
        }
    };
}
