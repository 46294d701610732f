/*
 * Loads a club's exercises from Parse, optionally narrowed to given type and muscle IDs, and shows
 * them in a list whose rows open a description screen or, in choose mode, pick an exercise. The
 * constructor runs the query in the background, keeps the results in _exercises and builds one
 * ImageTitleItem per exercise; getExerciseForExerciseID later looks rows up in that same list.
 * Picking stores the exercise in mExercise and opens a notes dialog that returns the exercise's
 * fields to the caller and closes the screen. save instead appends a Format pointing at mExercise
 * to the locally pinned temporary workout, so it needs a pick first.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityFitnessListBinding;
import com.github.welsalix.agendacalendarview.models.Command;
import com.rensalor.gfccernay.utils.ExerciseUtility;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.utils.ViewUtility;
import com.rensalor.gfccernay.view.activity.FitnessListActivity;
import com.rensalor.gfccernay.view.adapters.ExercisesChooseListAdapter;
import com.rensalor.gfccernay.view.adapters.ExercisesListAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.ImageTitleItem;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class FitnessListViewModel extends ViewModelBase
{
    /**
     * Query results from the constructor's callback; null until that callback runs, and read by
     * getExerciseForExerciseID on every row tap.
     */
    private List<ParseObject> _exercises;

    /**
     * Intent extra keys written by createNewInstance: the muscle ID filter, the action bar title,
     * the type filter and the choose mode.
     */
    public static final String EXTRA_ID                = "Id";
    public static final String EXTRA_TITLE             = "Title";
    public static final String EXTRA_TYPE              = "Type";
    public static final String EXTRA_CHOOSE_TYPE       = "ChooseType";
    public static final int REQUEST_NUMBER_DIALOG = 1;
    /**
     * Result code set by createFitnessFormat, onReceiveResults and save; it is 2, not the
     * framework's Activity.RESULT_OK of -1, so a caller checking the framework constant would not
     * match it.
     */
    public static final int RESULT_OK             = 2;
    /**
     * Request code for the description screen; its reply arrives in onReceiveResults.
     */
    private static final int RESULT_DESC = 0;

    /**
     * True from construction until the exercise query's callback runs, whether or not the query
     * succeeded.
     */
    public ObservableBoolean isProgressbarVisible;

    /**
     * Exercise last picked through the choose command; createFitnessFormat(View) and save both
     * read it, so each needs a pick first.
     */
    private ParseObject mExercise;

    /**
     * Stays -1 until a row is chosen.
     */
    int selectedId = -1;
    private String mFormatContent = "";

    /**
     * nb filters by muscleID and nbType by type, each only when non-empty; chooseType 0 gives a
     * browse-only list, and any other value adds the choose command and uses the choose adapter.
     */
    public FitnessListViewModel(Context c, ViewDataBinding b, String title, int[] nb, int[] nbType, final int chooseType)
    {
        super(c, b);
        isProgressbarVisible = new ObservableBoolean(true);

        final ActivityFitnessListBinding binding = (ActivityFitnessListBinding) mBinding;
        ViewUtility.createActionBar(mContext, title, true);

        // The empty view shows while the list has no adapter or no items, for example after a
        // failed query.
        binding.fitnessList.setEmptyView(binding.fitnessListContainer.findViewById(android.R.id.empty));

        isProgressbarVisible.set(true);
        ParseQuery<ParseObject> queryExercises = ParseQuery.getQuery("Exercise");
        // Caps the result at 1000 exercises; any beyond that are not loaded.
        queryExercises.setLimit(1000);
        queryExercises.whereEqualTo("club", ParseUtility.getClubHoldingSync(mContext, null, null));
        if (nbType.length > 0)
        {
            // toObject boxes the array so whereContainedIn gets a List<Integer>; Arrays.asList on
            // an int[] would give a one-element List<int[]>.
            List<Integer> types = Arrays.asList(toObject(nbType));
            queryExercises.whereContainedIn("type", types);
        }

        if (nb.length > 0)
        {
            List<Integer> ids = Arrays.asList(toObject(nb));
            queryExercises.whereContainedIn("muscleID", ids);
        }

        queryExercises.orderByAscending("name");
        queryExercises.findInBackground(new FindCallback<ParseObject>()
        {
            public void done(List<ParseObject> exercises, ParseException e)
            {
                // Stored before the error check; on failure no items are built and no adapter is
                // set.
                _exercises = exercises;
                ArrayList<ImageTitleItem> items = new ArrayList();
                if (e == null)
                {
                    Command descriptionCommand = new Command()
                    {
                        public void Invoke(View view, Object... args)
                        {
                            if (args != null)
                            {
                                // args[0] is the row's exerciseID, the first value each
                                // ImageTitleItem is built with below.
                                final int intID = (int) args[0];
                                ParseObject exo = getExerciseForExerciseID(intID);

                                String exerciseName = exo.getString("name");
                                String exerciseInfo = exo.getString("info");
                                String exerciseInstruction = exo.getString("instruction");
                                String videoLink = exo.getString("videoLink");
                                int muscleID = exo.getInt("type");
                                AppCompatActivity activity = (AppCompatActivity) mContext;
                                // Opened with request code RESULT_DESC; any data it returns is
                                // forwarded to this screen's caller by onReceiveResults.
                                activity.startActivityForResult(ExercisesDescriptionViewModel.newInstance(mContext, intID, exerciseName, exerciseInfo, exerciseInstruction, videoLink, muscleID), RESULT_DESC);
                            }
                        }
                    };

                    // Both branches build one item per exercise in name order; only choose mode
                    // gives each item the second command.
                    if (chooseType != 0)
                    {
                        Command itemChooseCommand = new Command()
                        {
                            public void Invoke(View view, Object... args)
                            {
                                if (args != null)
                                {
                                    final int intID = (int) args[0];
                                    selectedId = intID;

                                    // The exercise comes from the list already loaded, so the
                                    // tap needs no query; createFitnessFormat then reads mExercise.
                                    mExercise = getExerciseForExerciseID(selectedId);
                                    createFitnessFormat(view);
                                }
                            }
                        };

                        for (int i = 0; i < exercises.size(); i++)
                        {
                            ParseObject currentExercise = exercises.get(i);
                            items.add(new ImageTitleItem(
                                    currentExercise.getInt("exerciseID"),
                                    currentExercise.getString("name"),
                                    ExerciseUtility.pictureForExercise(currentExercise),
                                    ContextCompat.getColor(mContext, ExerciseUtility.difficultyColor(currentExercise.getInt("difficulty"))),
                                    ExerciseUtility.difficultyText(mContext, currentExercise.getInt("difficulty")),
                                    descriptionCommand, itemChooseCommand));
                        }
                    }
                    else
                    {
                        for (int i = 0; i < exercises.size(); i++)
                        {
                            ParseObject currentExercise = exercises.get(i);
                            items.add(new ImageTitleItem(
                                    currentExercise.getInt("exerciseID"),
                                    currentExercise.getString("name"),
                                    ExerciseUtility.pictureForExercise(currentExercise),
                                    ContextCompat.getColor(mContext, ExerciseUtility.difficultyColor(currentExercise.getInt("difficulty"))),
                                    ExerciseUtility.difficultyText(mContext, currentExercise.getInt("difficulty")),
                                    descriptionCommand));
                        }
                    }

                    if (chooseType != 0)
                    {
                        binding.fitnessList.setAdapter(new ExercisesChooseListAdapter(mContext, items));
                    }
                    else
                    {
                        binding.fitnessList.setAdapter(new ExercisesListAdapter(mContext, items));
                    }
                }
                // Runs on success and failure alike, so the spinner is hidden once the callback
                // has run.
                isProgressbarVisible.set(false);
            }
        });
    }

    /**
     * Starts FitnessListActivity for a result, packing the filters, title and mode under the
     * EXTRA_ keys; returnCode is the request code the calling activity gets back with the result.
     */
    public static void createNewInstance(AppCompatActivity activity, int returnCode, int[] nb, String title, int[] nbType, int chooseType)
    {
        Intent intent = new Intent(activity, FitnessListActivity.class);
        intent.putExtra(EXTRA_ID, nb);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, nbType);
        intent.putExtra(EXTRA_CHOOSE_TYPE, chooseType);

        activity.startActivityForResult(intent, returnCode);
    }

    /**
     * Linear scan of _exercises: with duplicate exerciseIDs the last match wins, and with no match
     * it returns a new empty Exercise object rather than null.
     */
    public ParseObject getExerciseForExerciseID(int exerciseID)
    {
        ParseObject curExo = new ParseObject("Exercise");

        for (ParseObject ex : _exercises)
        {
            if (exerciseID == ex.getInt("exerciseID"))
            {
                curExo = ex;
            }
        }
        return curExo;
    }

    /**
     * Bound to the view: shows the notes dialog for mExercise with this list's activity as host.
     */
    public void createFitnessFormat(View view)
    {
        createFitnessFormat((AppCompatActivity) mContext, mExercise);
    }

    /**
     * The notes step for exercise in the chooser hosted by activity (this list, the cardio chooser
     * or a description opened to choose), returning it as createFitnessFormat(View) does.
     */
    public static void createFitnessFormat(final AppCompatActivity activity, final ParseObject exercise)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        final EditText edittext = new EditText(activity);
        edittext.setTextColor(Color.BLACK);
        edittext.setHintTextColor(Color.GRAY);

        String chars = exercise.getString("name");
        SpannableString str = new SpannableString(chars);
        str.setSpan(new ForegroundColorSpan(Color.BLACK), 0, chars.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        alert.setTitle(str);
        alert.setView(edittext);
        alert.setPositiveButton(activity.getString(R.string.action_confirm), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                String notes = edittext.getText().toString();
                // An empty entry just lets the dialog close: no result is set and the list stays
                // open, so the user can pick again.
                if (notes == null || notes.isEmpty())
                {
                    return;
                }

                Intent intent = new Intent();

                intent.putExtra("exerciseName", exercise.getString("name"));
                intent.putExtra("exerciseID", exercise.getInt("exerciseID"));
                intent.putExtra("type", exercise.getInt("type"));
                // The typed notes travel under "info"; the exercise's own info text goes under
                // "exerciseInfo".
                intent.putExtra("info", notes);
                intent.putExtra("difficulty", exercise.getInt("difficulty"));

                intent.putExtra("exerciseInfo", exercise.getString("info"));
                intent.putExtra("exerciseInstruction", exercise.getString("instruction"));
                intent.putExtra("muscleID", exercise.getInt("muscleID"));

                // Optional fields are added only when non-empty, so the receiver sees a missing
                // extra rather than an empty string.
                if (exercise.getString("videoLink") != null && !exercise.getString("videoLink").isEmpty())
                {
                    intent.putExtra("videoLink", exercise.getString("videoLink"));
                }

                if (exercise.getString("pictureFileName") != null && !exercise.getString("pictureFileName").isEmpty())
                {
                    intent.putExtra("pictureFileName", exercise.getString("pictureFileName"));
                }

                // Finishing here hands the intent to the activity that started this one for a
                // result.
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            }

        });

        alert.setNegativeButton(activity.getString(R.string.action_cancel), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                // Canceled.
            }
        });

        alert.show();
    }

    /**
     * Synchronous lookup of one of the club's exercises by exerciseID; getFirst blocks the calling
     * thread, and any ParseException, including no match, is printed and yields null.
     */
    private ParseObject findExerciseById(int exerciseId)
    {
        ParseObject returnedObject = null;

        ParseQuery<ParseObject> queryExercises = ParseQuery.getQuery("Exercise");
        queryExercises.whereEqualTo("club", ParseUtility.getClubHoldingSync(mContext, null, null));

        try
        {
            returnedObject = queryExercises.setLimit(1000).whereEqualTo("exerciseID", exerciseId).getFirst();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return returnedObject;
    }

    /**
     * Boxes each int in order; an empty array gives an empty result.
     */
    public static Integer[] toObject(int[] intArray)
    {
        Integer[] result = new Integer[intArray.length];
        for (int i = 0; i < intArray.length; i++)
        {
            result[i] = intArray[i];
        }
        return result;
    }

    @Override
    public void dispose()
    {

    }

    /**
     * Forwards any reply that carries data as this screen's RESULT_OK result and closes it,
     * whatever the request or result code; a null reply leaves the list open.
     */
    @Override
    public void onReceiveResults(final int requestCode, final int resultCode, final Intent data)
    {
        if (data != null)
        {
            FitnessListActivity activity = (FitnessListActivity) mContext;
            activity.setResult(RESULT_OK, data);
            activity.finish();
        }
    }

    /**
     * Adds the picked exercise to the temporary workout kept in the local datastore, then closes
     * with RESULT_OK.
     */
    public void save()
    {
        final FitnessListActivity activity = (FitnessListActivity) mContext;

        // Get the pinned temporary workout
        ParseQuery<ParseObject> queryParse = ParseQuery.getQuery("Workout").setLimit(1000);
        // fromPin reads only the local pin group, so nothing is fetched from the server; a missing
        // workout ends in the failure toast.
        queryParse.fromPin("MyTEMPWorkoutGroup").getFirstInBackground(new GetCallback<ParseObject>()
        {
            public void done(final ParseObject myTempWorkout, ParseException e)
            {
                if (e == null)
                {
                    // A workout without formats yet starts a new list.
                    ArrayList<ParseObject> pointerFormatArray = (ArrayList<ParseObject>) myTempWorkout.get("formats");
                    if (pointerFormatArray == null)
                    {
                        pointerFormatArray = new ArrayList<ParseObject>();
                    }

                    final ParseObject myFormat = new ParseObject("Format");
                    // The current time in milliseconds serves as the object ID, so the workout can
                    // hold a pointer to this Format before it is ever saved to the server.
                    myFormat.setObjectId(String.valueOf(Calendar.getInstance().getTimeInMillis()));

                    // Reads the duration and writes the same value back as a long.
                    long workoutDuration = myTempWorkout.getInt("duration");
                    myTempWorkout.put("duration", workoutDuration);

                    myFormat.put("exercise", mExercise);
                    myFormat.put("workout", ParseObject.createWithoutData("Workout", myTempWorkout.getObjectId()));

                    // Add to Pointers list
                    pointerFormatArray.add(ParseObject.createWithoutData("Format", myFormat.getObjectId()));
                    // Both pins run in the background and the screen finishes without waiting for
                    // either.
                    myFormat.pinInBackground("MyFormatGroup");

                    // Here it is pinned so we don't need to wait for its response
                    myTempWorkout.put("formats", pointerFormatArray);
                    myTempWorkout.pinInBackground("MyTEMPWorkoutGroup");

                    Toast.makeText(mContext, mContext.getString(R.string.operation_add), Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent();
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                }
                else
                {
                    Toast.makeText(mContext, mContext.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }
}
