/*
 * Reads and writes the timer preferences file named by ChronometerViewModel.PREFERENCE: the
 * constructor shows the four preset times, the vibration flag and the sound's title, and each
 * change is written with apply() as soon as it is made. Preset and sound changes go through other
 * screens started for a result, and onReceiveResults stores a time under the request code's
 * preset, or a sound under REQUEST_SOUND.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.gfccernay.databinding.ActivityChronometerSettingsBinding;
import com.rensalor.gfccernay.service.CountDownService;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * The timer settings: the four preset times of the "CountDown" preferences (each changed through
 * the time picker), the vibration and the sound the timer plays when it ends.
 */
public class ChronometerSettingsViewModel extends ViewModelBase
{
    public ObservableField<String> Chrono1 = new ObservableField<>();
    public ObservableField<String> Chrono2 = new ObservableField<>();
    public ObservableField<String> Chrono3 = new ObservableField<>();
    public ObservableField<String> Chrono4 = new ObservableField<>();
    public ObservableField<String> SoundTitle = new ObservableField<>();
    public ObservableBoolean isVibro = new ObservableBoolean();

    /** Requests 0..3 are the time picker of that preset. */
    private static final int REQUEST_SOUND = 4;

    private SharedPreferences mPref;
    /**
     * Field initialisers run in textual order after the super constructor, so this list must stay
     * below Chrono1 to Chrono4 to hold them; its order gives each preset its index, 0 for Chrono1.
     */
    private List<ObservableField<String>> mChronos = Arrays.asList(Chrono1, Chrono2, Chrono3, Chrono4);

    public ChronometerSettingsViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        mPref = mContext.getSharedPreferences(ChronometerViewModel.PREFERENCE, Context.MODE_PRIVATE);
        for (int i = 0; i < mChronos.size(); i++) {
            mChronos.get(i).set(CountDownService.formatTime(presetTime(i)));
        }
        // Vibration defaults to on when it was never set.
        isVibro.set(mPref.getBoolean(CountDownService.PREF_VIBRATION, true));
        showSoundTitle();
    }

    public void onChangeRington(View v)
    {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        // Preselects the current sound in the picker.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, CountDownService.soundUri(mPref));
        ((AppCompatActivity) mContext).startActivityForResult(intent, REQUEST_SOUND);
    }

    public void onToggleVibro(View v)
    {
        isVibro.set(!isVibro.get());
        mPref.edit().putBoolean(CountDownService.PREF_VIBRATION, isVibro.get()).apply();
    }

    /** The four edit icons share this handler: the tapped one is told by the label above its row. */
    public void onSetTime(View v)
    {
        ActivityChronometerSettingsBinding b = (ActivityChronometerSettingsBinding) mBinding;
        // Walks up from the tapped icon to its row and the row's container; the sibling just
        // before the row is the preset's label, and its place among chrono1 to chrono4 gives the
        // index, for example 2 under chrono3, or -1 for any other view.
        ViewGroup row = (ViewGroup) v.getParent();
        ViewGroup list = (ViewGroup) row.getParent();
        int preset = Arrays.asList(b.chrono1, b.chrono2, b.chrono3, b.chrono4)
                .indexOf(list.getChildAt(list.indexOfChild(row) - 1));
        TimePickerDialogViewModel.createNewInstance((AppCompatActivity) mContext, preset, presetTime(preset));
    }

    private long presetTime(int preset)
    {
        // Each preset is stored under PREFERENCE plus its index and defaults to (preset + 1) *
        // 30000, from 30000 for preset 0 up to 120000 for preset 3.
        return mPref.getLong(ChronometerViewModel.PREFERENCE + preset, (preset + 1) * 30000);
    }

    private void showSoundTitle()
    {
        // No ringtone when the sound can't be opened (e.g. removed): then no title.
        Ringtone ringtone = RingtoneManager.getRingtone(mContext, CountDownService.soundUri(mPref));
        SoundTitle.set(ringtone == null ? null : ringtone.getTitle(mContext));
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {
        // A cancelled picker leaves everything as it was.
        if (resultCode != AppCompatActivity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SOUND) {
            Uri sound = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // Stored as the URI's string form under PREF_SOUND, then the title is read again from
            // it.
            mPref.edit().putString(CountDownService.PREF_SOUND, sound.toString()).apply();
            showSoundTitle();
        } else {
            // Any other request code is a preset index: the time is stored under the same key
            // presetTime reads, and requestCode picks the label, so it must be 0 to 3.
            long time = data.getLongExtra(TimePickerDialogViewModel.EXTRA_TIME, 0);
            mPref.edit().putLong(ChronometerViewModel.PREFERENCE + requestCode, time).apply();
            mChronos.get(requestCode).set(CountDownService.formatTime(time));
        }
    }
}
