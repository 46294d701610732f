package com.rensalor.gfccernay.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.content.LocalBroadcastManager;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel;

import java.util.Locale;

/**
 * Rest timer service bound by the chronometer screen. The static controls act on the running
 * service; while counting down it broadcasts locally the remaining time, the running state and the
 * colour state. A finished countdown is pinned as a TimersHistory entry, then the alert vibrates
 * (if the setting is on) and plays the chosen sound.
 */
public class CountDownService extends Service
{
    public static final String ACTION_CURRENT_TIME = "com.rensalor.gfccernay.service.intent.CURRENT_TIME";
    public static final String ACTION_CURRENT_STATE = "com.rensalor.gfccernay.service.intent.CURRENT_STATE";
    public static final String ACTION_TIMER_STATE = "com.rensalor.gfccernay.service.intent.TIMER_STATE";
    public static final String EXTRA_TIME = "com.rensalor.gfccernay.service.extra.TIME";
    public static final String EXTRA_STATE = "com.rensalor.gfccernay.service.extra.STATE";
    public static final String EXTRA_TIME_STATE = "com.rensalor.gfccernay.service.extra.TIME_STATE";

    /** Settings of the "CountDown" preferences, written by the chronometer settings. */
    public static final String PREF_VIBRATION = "CountDownVibration";
    public static final String PREF_SOUND = "CountDownSound";

    public static final int STATE_STOPPED = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;

    public static final int TIMER_GREEN = 0;
    public static final int TIMER_ORANGE = 1;
    public static final int TIMER_RED = 2;

    /** The time turns orange for the last 10 s and red once the countdown has ended. */
    private static final long ORANGE_FROM = 10 * 1000L;
    /**
     * Tick period in ms: about 20 time broadcasts a second while running.
     */
    private static final long TICK = 50;
    private static final long VIBRATION = 1000;

    /** The service created by the binding, reached by the static controls. */
    private static CountDownService sService;

    private final IBinder mBinder = new CountDownBinder();
    private final Handler mHandler = new Handler();

    private int mState = STATE_STOPPED;
    private int mTimerState = TIMER_GREEN;
    /** The started time plus any added time, stored in the history when it ends. */
    private long mDuration;
    /** While running, the elapsed-realtime of the end; while paused, the time left. */
    private long mEnd;
    private long mLeft;

    private final Runnable mTick = new Runnable()
    {
        @Override
        public void run()
        {
            // Measured on elapsedRealtime, so changes to the wall clock do not shift the end.
            long left = mEnd - SystemClock.elapsedRealtime();
            if (left <= 0) {
                finishCountDown();
                return;
            }
            broadcastTime(left);
            // Orange once 10000 ms or less are left, e.g. 9500 ms; setTimerState only broadcasts a
            // change.
            setTimerState(left <= ORANGE_FROM ? TIMER_ORANGE : TIMER_GREEN);
            mHandler.postDelayed(this, TICK);
        }
    };

    /** Lets a bound client reach the running service. */
    public class CountDownBinder extends Binder
    {
        public CountDownService getService()
        {
            return CountDownService.this;
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Holds the latest created instance; onDestroy clears it only if it is still this one.
        sService = this;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return mBinder;
    }

    @Override
    public void onDestroy()
    {
        mHandler.removeCallbacks(mTick);
        if (sService == this) {
            sService = null;
        }
        super.onDestroy();
    }

    public static void addTime(Context context, long ms)
    {
        // Both mEnd and mLeft move, so the extra time counts whether running (mEnd is read) or
        // paused (mLeft is read on resume).
        if (sService != null && sService.mState != STATE_STOPPED) {
            sService.mDuration += ms;
            sService.mEnd += ms;
            sService.mLeft += ms;
        }
    }

    public static void pauseTime(Context context)
    {
        if (sService != null && sService.mState == STATE_RUNNING) {
            sService.mHandler.removeCallbacks(sService.mTick);
            // mEnd is absolute, so it becomes time left; resume sets a fresh end from it.
            sService.mLeft = sService.mEnd - SystemClock.elapsedRealtime();
            sService.setState(STATE_PAUSED);
        }
    }

    public static void resumeTime(Context context)
    {
        if (sService != null && sService.mState == STATE_PAUSED) {
            sService.count(sService.mLeft);
        }
    }

    public static void startTime(Context context, long ms)
    {
        // Does nothing until the service has been created.
        if (sService != null) {
            // Started as well as bound, so the countdown outlives the screen that bound it.
            context.startService(new Intent(context, CountDownService.class));
            sService.mDuration = ms;
            sService.count(ms);
        }
    }

    /** Broadcasts the running state; a service that is not there is not running. */
    public static void getState(Context context)
    {
        broadcast(context, new Intent(ACTION_CURRENT_STATE)
                .putExtra(EXTRA_STATE, sService == null ? STATE_STOPPED : sService.mState));
    }

    /** Broadcasts the colour state of the time. */
    public static void getTimerState(Context context)
    {
        broadcast(context, new Intent(ACTION_TIMER_STATE)
                .putExtra(EXTRA_TIME_STATE, sService == null ? TIMER_GREEN : sService.mTimerState));
    }

    /** A time as "mm:ss", the form of the preset labels and of the history. */
    public static String formatTime(long ms)
    {
        // Minutes do not wrap at 60: 125000 ms gives "02:05", 3600000 ms gives "60:00".
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    private void count(long ms)
    {
        // Removed first so a restart never leaves two tick loops posted.
        mHandler.removeCallbacks(mTick);
        mEnd = SystemClock.elapsedRealtime() + ms;
        setState(STATE_RUNNING);
        // Runs the first tick at once, so the time goes out without a 50 ms wait.
        mTick.run();
    }

    private void finishCountDown()
    {
        // Time 0 and red go out before the stopped state.
        broadcastTime(0);
        setTimerState(TIMER_RED);
        ParseObject timer = new ParseObject("TimersHistory");
        timer.put("firstName", formatTime(mDuration));
        try {
            // Pinned before the stopped state goes out, since that state reloads the history.
            timer.pin();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setState(STATE_STOPPED);
        alert();
        // Ends the started part; the service stays while a client is still bound.
        stopSelf();
    }

    private void alert()
    {
        SharedPreferences pref = getSharedPreferences(ChronometerViewModel.PREFERENCE, Context.MODE_PRIVATE);
        // Vibration is on when the setting was never written.
        if (pref.getBoolean(PREF_VIBRATION, true)) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VIBRATION);
        }
        Ringtone ringtone = RingtoneManager.getRingtone(this, soundUri(pref));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /** The chosen sound, or the default notification sound. */
    public static Uri soundUri(SharedPreferences pref)
    {
        String sound = pref.getString(PREF_SOUND, null);
        // With no sound stored, the default notification sound is used.
        return sound == null ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse(sound);
    }

    private void setState(int state)
    {
        mState = state;
        getState(this);
    }

    private void setTimerState(int timerState)
    {
        if (mTimerState != timerState) {
            mTimerState = timerState;
            getTimerState(this);
        }
    }

    private void broadcastTime(long ms)
    {
        // Adds milliseconds to formatTime: 65250 ms gives "01:05:250".
        broadcast(this, new Intent(ACTION_CURRENT_TIME)
                .putExtra(EXTRA_TIME, String.format(Locale.US, "%s:%03d", formatTime(ms), ms % 1000)));
    }

    private static void broadcast(Context context, Intent intent)
    {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
