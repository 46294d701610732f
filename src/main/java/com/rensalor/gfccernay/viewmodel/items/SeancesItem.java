/*
 * Holds a workout's id and image URL privately and its title and subtitle as observable fields for
 * the card's layout.
 */
package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;

/**
 * Card model for a workout session. Clicks go through listener.SeancesEventListener.
 */
public class SeancesItem {
    /**
     * The workout's Parse objectId; SeancesViewModel.workoutFor matches cards back to workouts by
     * it.
     */
    private String mId;
    /**
     * May be null; SeancesViewModel passes null for every card it builds.
     */
    private String mWorkoutImageUrl;

    public ObservableField<String> titleTextView = new ObservableField<>();
    public ObservableField<String> subtitleTextView = new ObservableField<>();

    public SeancesItem(String id, String title, String subtitle, String workoutImageUrl) {
        mId = id;
        mWorkoutImageUrl = workoutImageUrl;
        titleTextView.set(title);
        subtitleTextView.set(subtitle);
    }

    public String getId() {
        return mId;
    }

    public String getWorkoutImageUrl() {
        return mWorkoutImageUrl;
    }
}
