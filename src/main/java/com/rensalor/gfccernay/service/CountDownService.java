package com.rensalor.gfccernay.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Rest timer service bound by the chronometer screen. The timer itself comes with the timer's
 * issue; for now the static controls do nothing.
 */
public class CountDownService extends Service
{
    private final IBinder mBinder = new CountDownBinder();

    /** Lets a bound client reach the running service. */
    public class CountDownBinder extends Binder
    {
        public CountDownService getService()
        {
            return CountDownService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return mBinder;
    }

    public static void addTime(Context context, long ms)
    {
    }

    public static void pauseTime(Context context)
    {
    }

    public static void resumeTime(Context context)
    {
    }

    public static void startTime(Context context, long ms)
    {
    }

    public static void getState(Context context)
    {
    }

    public static void getTimerState(Context context)
    {
    }
}
