package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityChooseCardioBinding;
import com.rensalor.gfccernay.viewmodel.fragments.CardioViewModel;
import com.rensalor.gfccernay.viewmodel.items.ImageTitleItem;

/**
 * Chooses a cardio exercise for a workout: selecting a row asks for notes and returns the exercise
 * as the exercise chooser does (FitnessListViewModel.RESULT_OK with the extras
 * WorkoutViewModel.addFormatWithData reads); "next" opens its description.
 */
public class CardioChoiseViewModel extends CardioViewModel
{
    /**
     * args[0] is the row's exercise id; creating the format returns the choice to the calling
     * screen.
     */
    private final Command mChooseCommand = new Command()
    {
        public void Invoke(View view, Object... args)
        {
            FitnessListViewModel.createFitnessFormat((AppCompatActivity) mContext, exerciseForId((int) args[0]));
        }
    };

    public CardioChoiseViewModel(Context context, ViewDataBinding binding)
    {
        // Same list as CardioViewModel, on this activity's list, container and choose row layout.
        super(context, binding, ((ActivityChooseCardioBinding) binding).cadioList,
                ((ActivityChooseCardioBinding) binding).cardioContainer, R.layout.list_item_choose_cardio);
    }

    @Override
    protected ImageTitleItem createItem(int exerciseID, String name, String picture)
    {
        // Rows carry mChooseCommand as well as the description command, so a row can be picked.
        return new ImageTitleItem(exerciseID, name, picture, 0, null, mDescriptionCommand, mChooseCommand);
    }
}
