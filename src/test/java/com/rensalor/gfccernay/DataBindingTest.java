/*
 * Checks the generated bindings against the app's layouts and item models under Robolectric. The
 * first test inflates a workout-format row through DataBindingUtil and binds a WorkoutFormatItem.
 * It then follows a title change into the row and an image click back to the item's Command.
 * Another test checks that id-only views of the fitness list can be reached. The last binds rows
 * with no model or with a null colour, and shows that a dialog binding whose model is cleared
 * stops writing typed text into that model.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rensalor.gfccernay.databinding.ActivityFitnessListBinding;
import com.rensalor.gfccernay.databinding.ActivityNewFormatBinding;
import com.rensalor.gfccernay.databinding.FragmentChronometerBinding;
import com.rensalor.gfccernay.databinding.ListItemChooseExerciseBinding;
import com.rensalor.gfccernay.databinding.ListItemExerciseBinding;
import com.rensalor.gfccernay.databinding.ListItemWorkoutFormatBinding;
import com.rensalor.gfccernay.view.activity.NewFormatDialogActivity;
import com.rensalor.gfccernay.viewmodel.activities.NewFormatDialogViewModel;
import com.rensalor.gfccernay.viewmodel.items.ImageTitleItem;
import com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The data-binding runtime as the app joins it: layout, mapper, binding, model and back. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void rowBindsItsItemAndFollowsItsChangesAndClicks() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Inflating by layout id through DataBindingUtil checks that the layout maps to its
        // generated binding class, and the instanceof assertion fails if another binding comes
        // back.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.list_item_workout_format, null, false);
        assertTrue(inflated instanceof ListItemWorkoutFormatBinding);
        ListItemWorkoutFormatBinding binding = (ListItemWorkoutFormatBinding) inflated;

        final List<Object> invoked = new ArrayList<>();
        // Records the first argument of each call, so the click below can be traced back to the
        // item's id.
        Command next = new Command() {
            @Override
            public void Invoke(View view, Object... args) {
                invoked.add(args[0]);
            }
        };
        // The first argument, "42", is what the image click should hand back as args[0]. The
        // second and fourth become the title and description texts.
        WorkoutFormatItem item = new WorkoutFormatItem("42", "Squat", null, "3 x 10", null, next, 0);
        binding.setModel(item);
        // Bindings are applied on a later main-looper pass, so the queue is run before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Squat", binding.formatTitle.getText().toString());
        assertEquals("3 x 10", binding.formatDesc.getText().toString());

        // Setting the observable field schedules a rebind rather than updating the view at once,
        // hence the second idle.
        item.titleText.set("Fente");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fente", binding.formatTitle.getText().toString());

        // Exactly one recorded call with "42" shows that the image's click reaches the item's
        // Command and passes its id.
        binding.formatExerciseImageView.performClick();
        assertEquals(1, invoked.size());
        assertEquals("42", invoked.get(0));
    }

    @Test
    public void idOnlyViewsAreFoundInTheirContainer() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityFitnessListBinding binding = ActivityFitnessListBinding.inflate(inflater);
        assertEquals(R.id.fitness_list, binding.fitnessList.getId());
        // assertSame requires the very view the binding holds, not just another view with the same
        // id.
        assertSame(binding.empty, binding.fitnessListContainer.findViewById(android.R.id.empty));
    }

    @Test
    public void aMissingModelOrColourBindsAndADetachedModelNoLongerHearsTheText() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Executing a binding that never received a model must not throw.
        FragmentChronometerBinding.inflate(inflater).executePendingBindings();
        ImageTitleItem item = new ImageTitleItem(108, "Crunch", null, 0, "Facile", null);
        // A null colour must still bind, and the row then shows the difficulty text "Facile".
        item.DifficultyColor.set(null);
        ListItemExerciseBinding row = ListItemExerciseBinding.inflate(inflater);
        row.setModel(item);
        row.executePendingBindings();
        assertTrue(TestSupport.texts(row.getRoot()).contains("Facile"));
        ListItemChooseExerciseBinding choose = ListItemChooseExerciseBinding.inflate(inflater);
        choose.setModel(item);
        choose.executePendingBindings();

        NewFormatDialogActivity dialog = Robolectric.buildActivity(NewFormatDialogActivity.class,
                NewFormatDialogViewModel.newInstance(RuntimeEnvironment.getApplication(), "Pompes", "3 x 10", 0))
                .setup().get();
        ActivityNewFormatBinding note = DataBindingUtil.getBinding(
                ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        NewFormatDialogViewModel model = note.getModel();
        // Clearing the model detaches it from the two-way binding, so the text typed afterwards
        // never reaches it.
        note.setModel(null);
        note.executePendingBindings();
        ((EditText) dialog.findViewById(R.id.new_format_edittext)).setText("4 x 12");
        // With the link gone, onYes still sees the "3 x 10" given to newInstance, not "4 x 12",
        // and returns it as the "info" extra.
        model.onYes(null);
        assertEquals("3 x 10", shadowOf(dialog).getResultIntent().getStringExtra("info"));
    }
}
