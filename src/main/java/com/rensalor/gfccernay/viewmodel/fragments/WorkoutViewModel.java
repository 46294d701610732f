/*
 * Shows one workout stored on Parse, with its notes and its ordered list of exercise formats, and
 * lets the user open, annotate, delete or add formats. The constructor wires the list and notes
 * views and calls loadData. loadData starts a Loader on a new thread: it fetches the workout,
 * posts its name and notes to the UI, then queries the workout's "Format" rows by position, and
 * refreshAllExistingItems turns them into list rows under a new adapter. The session type picks
 * how the workout is found and whether annotation, deletion and note editing are offered. _formats
 * and mItem are shared by every path and stay null until the first fetch returns.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentWorkoutBinding;
import com.github.welsalix.agendacalendarview.models.Command;
import com.rensalor.gfccernay.utils.ExerciseUtility;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.utils.ViewUtility;
import com.rensalor.gfccernay.view.adapters.WorkoutDetailAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.activities.ExercisesDescriptionViewModel;
import com.rensalor.gfccernay.viewmodel.activities.FitnessListViewModel;
import com.rensalor.gfccernay.viewmodel.activities.NewFormatDialogViewModel;
import com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * mContext is cast to AppCompatActivity in several places below, so this view model must be built
 * with an activity as its context; mBinding must be a FragmentWorkoutBinding.
 */
public class WorkoutViewModel extends ViewModelBase {
    public static String TAG = WorkoutViewModel.class.getSimpleName();

    private WorkoutDetailAdapter mAdapter;
    /**
     * The most recent Loader; each loadData replaces it, so dispose can only stop the queries of
     * the latest load.
     */
    Loader mLoader;
    /**
     * Rebuilt from scratch on each loadData; each item carries its index into _formats, which the
     * row commands read back.
     */
    private ArrayList<WorkoutFormatItem> mWorkoutFormatItemsArray = new ArrayList<>();
    private ListView mListView = null;
    private TextView mNotesTextView = null;
    /**
     * The workout object; it is null until its fetch returns, and it is replaced by the callback's
     * result, which can be null after a failed fetch.
     */
    private ParseObject mItem = null;
    /**
     * Stays empty when ParseUtility.getClient returns null.
     */
    private String mClientId = "";
    private String mObjectId = "";
    /**
     * Formats of the workout in ascending "position" order from the last successful query; row
     * positions and result bundles index into it, so it must match the rows on screen.
     */
    private List<ParseObject> _formats;
    public static final int RESULT_OK = 0;
    /**
     * Used as the request code when the exercise description screen is started.
     */
    public static final int RESULT_DESC = 5;
    /**
     * Request code for the note screen opened by mEditCommand.
     */
    public static final int REQUEST_ANNOTATE = 6;

    public ObservableField<String> Description = new ObservableField<>();
    /**
     * Loader.run handles 0, 1 and 2; for any other value no workout query starts and the progress
     * bar stays shown.
     */
    public ObservableInt CurrentSeanceType = new ObservableInt();
    /**
     * Starts true and is set false on the main thread once the list is installed or a fetch fails.
     */
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean(true);
    /**
     * Set when the loader runs: false for type 0, true for types 1 and 2.
     */
    public ObservableBoolean editEnabled = new ObservableBoolean(true);

    public WorkoutViewModel(Context c, ViewDataBinding b, int type, String objectId) {
        super(c, b);

        FragmentWorkoutBinding binding = (FragmentWorkoutBinding)mBinding;

        CurrentSeanceType.set(type);

        // Find the views of interest in the layout:
        mListView = binding.workoutList;
        mNotesTextView = binding.notesTextview;
        // Lets long notes scroll inside the text view instead of being cut off.
        mNotesTextView.setMovementMethod(new ScrollingMovementMethod());

        // Set the object id and the client id :
        mObjectId = objectId;

        ParseObject client = ParseUtility.getClient(mContext);
        if(client!=null) {
            mClientId = client.getObjectId();
        }

        // The empty view is shown while the adapter has no rows, including before the first
        // adapter is set.
        mListView.setEmptyView(binding.fullEmpty);
        // The title starts empty; the loader sets the workout's name once the fetch returns.
        ViewUtility.createActionBar(mContext, "", true);

        // Loading begins as soon as the view model is built, so _formats and mItem are null until
        // the callbacks run.
        loadData();

    }

    /**
     * Given to every row by refreshAllExistingItems; it opens a menu of actions for that row's
     * format.
     */
    Command mOpenDescCommand = new Command() {
        @Override
        public void Invoke(View view, Object... param) {
            if (param != null) {
                // param[0] is the exercise id as a string, the same form refreshAllExistingItems
                // gives each WorkoutFormatItem through String.valueOf; param[1] is the row's
                // position in _formats, which tells apart two rows of the same exercise.
                final int id = Integer.valueOf((String) param[0]);

                // The index comes from the loop counter in refreshAllExistingItems; for the third
                // row, param[1] is 2 and _formats.get(2) is that row's format.
                final ParseObject format = _formats.get(((Number) param[1]).intValue());

                // The entry labels are coloured with spans: information in light blue, delete in
                // light red.
                String information = mContext.getString(R.string.action_information);
                Spannable informationItem = new SpannableString(information);
                informationItem.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_light)), 0, information.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                String delete = mContext.getString(R.string.dialog_delete);
                Spannable deleteItem = new SpannableString(delete);
                deleteItem.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_light)), 0, delete.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // only type 2 sessions can annotate and delete formats :
                final CharSequence[] items = (CurrentSeanceType.get() == 2) ? new CharSequence[]{
                        informationItem,
                        mContext.getString(R.string.action_annotate),
                        deleteItem} : new CharSequence[]{
                        informationItem};

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                String chars = format.getString("exerciseName");
                SpannableString ss = new SpannableString(chars);
                ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, chars.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// set color
                builder.setTitle(ss);

                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // The item index follows the order of the items array; for types other
                        // than 2 the array holds only the information entry, so cases 1 and 2 are
                        // reached only for type 2.
                        switch (item) {
                            case 0: {
                                showExerciseDescription(id, format);
                                return;
                            }
                            case 1: {
                                editFormat(format);
                                return;
                            }
                            case 2: {
                                deleteFormat(format);
                                return;

                            }
                        }
                    }
                });

                builder.show();
            }
        }
    };

    /**
     * A row's edit button: args are the exercise id and the row's position in _formats. The note
     * screen answers with RESULT_OK and the "position" and "info" extras.
     */
    Command mEditCommand = new Command() {
        @Override
        public void Invoke(View view, Object... args) {
            // Only args[1] is read; the note screen's reply is routed by onReceiveResults, which
            // branches on the result code, not on REQUEST_ANNOTATE.
            int position = ((Number) args[1]).intValue();
            ParseObject format = _formats.get(position);
            ((AppCompatActivity) mContext).startActivityForResult(NewFormatDialogViewModel.newInstance(mContext,
                    format.getString("exerciseName"), format.getString("info"), position), REQUEST_ANNOTATE);
        }
    };

    /**
     * Scans the whole list, so the last format with a matching "exerciseID" wins: with IDs 4, 7, 4
     * and id 4, the third is returned. If none matches, including an empty list, it returns a new
     * unsaved "Format" object. _formats must already be loaded.
     */
    public ParseObject getFormatForExerciseID(int id){
        ParseObject item = new ParseObject("Format");
        for(ParseObject format : _formats){
            if(id == format.getInt("exerciseID")){
                item = format;
            }
        }
        return item;
    }

    /**
     * Copies the format's name, info, instruction, video link and type into the description
     * screen's intent, started with request code RESULT_DESC.
     */
    private void showExerciseDescription(int exerciseID, ParseObject item) {
        String name = item.getString("exerciseName");
        String desc = item.getString("exerciseInfo");
        String instruction = item.getString("exerciseInstruction");
        String videoLink = item.getString("videoLink");
        int type = item.getInt("type");

        AppCompatActivity activity = (AppCompatActivity) mContext;
        // start the ExercisesDescription Activity for details about the exercise:
        activity.startActivityForResult(ExercisesDescriptionViewModel.newInstance(mContext, exerciseID, name, desc, instruction, videoLink, type), RESULT_DESC);
    }

    /**
     * Edits the "info" field of one format in a text dialog prefilled with its current value.
     */
    private void editFormat(final ParseObject item) {

        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);

        final EditText edittext = new EditText(mContext);
        edittext.setTextColor(Color.BLACK);

        if (item.getString("info") != null)
            edittext.setText(item.getString("info"));

        String chars = item.getString("exerciseName");
        SpannableString ss = new SpannableString(chars);
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, chars.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        alert.setTitle(ss);
        alert.setView(edittext);

        alert.setPositiveButton(mContext.getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String result = edittext.getText().toString();

                // Empty input closes the dialog without saving, so info cannot be cleared from
                // here.
                if (result != null && !result.isEmpty()) {

                    final AlertDialog loadingDialog = new SpotsDialog( mContext, R.style.spots_dialog_custom_loading );
                    loadingDialog.show();

                    // The local object is changed before the save; the reload that follows
                    // replaces _formats with what the server returns.
                    item.put("info", result);
                    // The list is reloaded after the save whether or not it succeeded; a failure
                    // is told.
                    item.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            loadingDialog.dismiss();
                            if (e != null)
                                Toast.makeText(mContext, mContext.getString(R.string.operation_failed), Toast.LENGTH_LONG).show();
                            loadData();
                        }
                    });
                }
            }
        });

        alert.setNegativeButton(mContext.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });

        alert.show();

    }

    /**
     * Asks for confirmation before deleting one format from the server.
     */
    private void deleteFormat(final ParseObject item) {

        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);

        String chars = item.getString("exerciseName");
        SpannableString ss = new SpannableString(chars);
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, chars.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alert.setTitle(ss);

        chars = mContext.getString(R.string.dialog_delete);
        ss = new SpannableString(chars);
        ss.setSpan(new ForegroundColorSpan(Color.RED), 0, chars.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alert.setMessage(ss);

        alert.setPositiveButton(mContext.getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                final AlertDialog deldialog = new SpotsDialog( mContext, R.style.spots_dialog_custom_loading );
                deldialog.show();

                item.deleteInBackground(new DeleteCallback() {
                    @Override
                    public void done(ParseException e) {
                        deldialog.dismiss();
                        // The list is reloaded only after a successful delete; on failure the
                        // dialog closes and the list is left as it was, with no message.
                        if (e == null) {
                            loadData();
                        }
                    }
                });
            }
        });

        alert.setNegativeButton(mContext.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });

        alert.show();
    }

    /**
     * Runs on its own thread, but run only builds the queries and starts asynchronous requests, so
     * the work happens in the callbacks. View updates are posted to the main looper through
     * mLocalHandlerUi.
     */
    private class Loader implements Runnable {
        private final Handler mLocalHandlerUi = new Handler(Looper.getMainLooper());
        private ParseQuery<ParseObject> mFormatQuery;
        private ParseQuery<ParseObject> mQueryWorkout;
        /**
         * Cancels both queries; the queries exist only after run has created them.
         */
        public void stop() {
            mFormatQuery.cancel();
            mQueryWorkout.cancel();
        }

        @Override
        public synchronized void run() {
            try {
                // init :
                mQueryWorkout = ParseQuery.getQuery("Workout");
                // Each query returns at most 1000 rows.
                mQueryWorkout.setLimit(1000);
                mFormatQuery = ParseQuery.getQuery("Format");
                mFormatQuery.setLimit(1000);
                // Ascending position order puts the highest position last, which addFormatWithData
                // relies on when it numbers a new format.
                mFormatQuery.orderByAscending("position");

                // Shared by the three session-type branches below, so every type goes through the
                // same display and format loading.
                GetCallback<ParseObject> workoutCallback = new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        // mItem is replaced even when the fetch failed; the formats are then not
                        // queried, and the progress bar is hidden.
                        mItem = object;
                        if (e != null) {
                            mLocalHandlerUi.post(new Runnable() {
                                @Override
                                public void run() {
                                    isProgressbarVisible.set(false);
                                }
                            });
                            return;
                        }

                        // set details :
                        if (mItem != null) {

                            // Views may only be touched on the main thread, so the title and notes
                            // are set in a posted runnable.
                            mLocalHandlerUi.post(new Runnable() {
                                @Override
                                public void run() {
                                    ViewUtility.setTitleActionBar(mContext,mItem.getString("name"));
                                    mNotesTextView.setText(mItem.getString("info"));
                                }
                            });

                        }

                        // load the formats of this workout :
                        mFormatQuery.whereEqualTo("workout", object)
                                .findInBackground(new FindCallback<ParseObject>() {

                                    @Override
                                    public void done(final List<ParseObject> matchingFormats, ParseException e) {

                                        // check error.
                                        if (e == null) {
                                            // The list is replaced before the rows are built, so
                                            // the row indexes refer to this list.
                                            _formats = matchingFormats;
                                            // Runs on the callback's thread; it builds the items
                                            // and posts only the adapter change to the UI.
                                            refreshAllExistingItems();

                                        } else {
                                            mLocalHandlerUi.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    isProgressbarVisible.set(false);
                                                }
                                            });
                                        }
                                    }
                                });
                    }
                };

                // query the workout according to the session type :
                if(CurrentSeanceType.get()==2){
                    // Types 2 and 0 fetch the workout by mObjectId and differ only in editEnabled.
                    mQueryWorkout.getInBackground(mObjectId,workoutCallback);
                    editEnabled.set(true);
                } else if(CurrentSeanceType.get()==0) {
                    mQueryWorkout.getInBackground(mObjectId, workoutCallback);
                    editEnabled.set(false);
                } else if(CurrentSeanceType.get()==1) {
                    // Type 1 takes the first Workout the unfiltered query returns; mObjectId is
                    // not used.
                    mQueryWorkout.getFirstInBackground(workoutCallback);
                    editEnabled.set(true);
                }
            } catch (RuntimeException e){
                // A runtime error while setting up the queries is only printed; no callback runs,
                // so the progress bar stays shown.
                e.printStackTrace();
            }

        }
    }

    private void loadData() {
        // A fresh list is made so that refreshAllExistingItems appends to an empty one; the
        // current adapter keeps its own list until it is replaced.
        mWorkoutFormatItemsArray = new ArrayList<WorkoutFormatItem>();
        mLoader = new Loader();
        new Thread(mLoader).start();

    }

    /**
     * Must run after _formats is set; it converts each format into a row and passes the index i as
     * the row's position for the commands.
     */
    private void refreshAllExistingItems() {
        WorkoutFormatItem item;

        for (int i = 0; i < _formats.size(); i++) {
            ParseObject format = _formats.get(i);

            item = new WorkoutFormatItem(
                    String.valueOf(format.getInt("exerciseID")),
                    format.getString("exerciseName"),
                    ExerciseUtility.pictureForExercise(format),
                    format.getString("info"),
                    ContextCompat.getDrawable(mContext, R.drawable.ic_more_horizontal_black),
                    mOpenDescCommand,
                    i);
            // Only type 2 rows get the edit command; other rows have just the menu command.
            if (CurrentSeanceType.get() == 2) {
                item.setEditCommand(mEditCommand);
            }

            mWorkoutFormatItemsArray.add(item);
        }

        mAdapter = new WorkoutDetailAdapter(mContext, mWorkoutFormatItemsArray);

        // Posting through the list view runs the adapter swap and the progress change on the UI
        // thread.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setAdapter(mAdapter);
                isProgressbarVisible.set(false);
            }
        });
    }

    public void onNotesClick(View view) {
        // Only type 2 sessions can edit the notes; other types ignore the click.
        // It also waits for the workout: mItem is null until its fetch has returned, or after it failed.
        if (CurrentSeanceType.get() == 2 && mItem != null) {

            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);

            final EditText edittext = new EditText(mContext);
            edittext.setTextColor(Color.BLACK);
            edittext.setHintTextColor(Color.BLACK);

            if (mItem.getString("info") != null)
                edittext.setText(mItem.getString("info"));

            String s = mContext.getString(R.string.training_sessions_new_desc_hint);
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// set color
            alert.setTitle(ss);
            alert.setView(edittext);

            alert.setPositiveButton(mContext.getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    String result = edittext.getText().toString();

                    // Empty input is ignored, as in editFormat.
                    if (result != null && !result.isEmpty()) {
                        mItem.put("info", result);
                        // saveEventually queues the save, and the notes text is updated at once
                        // without waiting for it or reloading.
                        mItem.saveEventually();
                        mNotesTextView.setText(result);
                    }
                }
            });

            alert.setNegativeButton(mContext.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Canceled.
                }
            });

            alert.show();
        }
    }

    public void onClickMoreMenu() {
            showExerciseList();
    }

    /**
     * Opens the exercise picker, whose choice comes back through onReceiveResults to
     * addFormatWithData.
     */
    private void showExerciseList() {
        // muscle ids of the exercises to display :
        int[] muscleIds = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

        AppCompatActivity activity = (AppCompatActivity) mContext;
        // define type of exercises to display.
        int[] types = {};

        // The request code is SeancesDetailsViewModel.REQUEST_EXERCISE, and the activity is the
        // one held in mContext.
        FitnessListViewModel.createNewInstance(activity,SeancesDetailsViewModel.REQUEST_EXERCISE,muscleIds,"Exercices",types,1);
    }

    @Override
    public void dispose() {
       // Only the latest loader's queries are cancelled; saves already started elsewhere in this
       // class keep running.
       if(mLoader != null){
           mLoader.stop();
       }
    }

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * Dispatches on the result code alone. RESULT_OK carries "position" and "info" from the note
     * screen; FitnessListViewModel.RESULT_OK or 1 carries a chosen exercise to add.
     */
    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent intentData) {
        if (resultCode == RESULT_OK) {
            if (intentData != null) {
                Bundle bundle = intentData.getExtras();
                if (bundle != null) {
                    final AlertDialog dialogExercise = new SpotsDialog(mContext, R.style.spots_dialog_custom_loading);
                    dialogExercise.show();

                    // The position must index the same _formats the note screen was opened from,
                    // and _formats must be loaded.
                    final ParseObject format = _formats.get(bundle.getInt("position"));
                    format.put("info", bundle.getString("info"));
                    // The list is reloaded when the save returns, whether it succeeded or not, and
                    // no failure message is shown.
                    format.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            dialogExercise.dismiss();
                            loadData();
                        }
                    });
                }
            }
        } else if (resultCode == FitnessListViewModel.RESULT_OK) {
            addFormatWithData(intentData);
        } else if (resultCode == 1) {
            addFormatWithData(intentData);
        }
    }

    private void addFormatWithData(Intent intentData) {
        // Nothing is added until the workout's formats are loaded.
        if (intentData != null && _formats != null) {
            Bundle bundle = intentData.getExtras();
            if (bundle != null) {
                String exerciseName = bundle.getString("exerciseName");
                // Bundle.getInt gives 0 for a missing key, so absent numeric extras are saved as
                // 0.
                int exerciseID = bundle.getInt("exerciseID");

                String content = bundle.getString("info");
                String exerciseInfo = bundle.getString("exerciseInfo");
                int type = bundle.getInt("type");
                String exerciseInstruction = bundle.getString("exerciseInstruction");
                int difficulty = bundle.getInt("difficulty");
                int muscleID = bundle.getInt("muscleID");
                String videoLink = bundle.getString("videoLink");

                String pictureFileName = bundle.getString("pictureFileName");

                final ParseObject newFormat = new ParseObject("Format");
                newFormat.put("exerciseName", exerciseName);
                newFormat.put("info", content);
                newFormat.put("exerciseInfo", exerciseInfo);
                newFormat.put("exerciseInstruction", exerciseInstruction);
                newFormat.put("type", type);
                newFormat.put("exerciseID", exerciseID);
                newFormat.put("difficulty", difficulty);
                newFormat.put("muscleID", muscleID);

                // Picture and video fields are set only when the picker supplied them.
                if (pictureFileName != null)
                    newFormat.put("pictureFileName", pictureFileName);

                if (videoLink != null)
                    newFormat.put("videoLink", videoLink);

                // Appends after the current formats: the new one gets the last one's position
                // plus one (0 for the first) and sorts last, even after a deletion.
                newFormat.put("position", _formats.isEmpty() ? 0 : _formats.get(_formats.size() - 1).getInt("position") + 1);
                // Links the format to the workout so the loader's query on "workout" finds it.
                newFormat.put("workout", mItem);

                final AlertDialog formatDialog = new SpotsDialog(mContext,R.style.spots_dialog_custom_loading);
                formatDialog.show() ;
                // On success the list is reloaded to show the new row; on failure a toast is shown
                // and the list is left as it was.
                newFormat.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        formatDialog.dismiss();
                        if (e == null) {
                            loadData();
                        } else {
                            formatDialog.dismiss();
                            Toast.makeText(mContext, mContext.getString(R.string.operation_failed), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }
    }
}
