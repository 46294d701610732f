/*
 * Drives the course planning screen. It loads the signed-in client, the client's products and the
 * club from Parse, then queries one day's courses and their bookings and turns each course into a
 * CourseItem row. Each row's action button depends on booking windows, capacity and the client's
 * own booking state. User actions are Command fields attached to rows: booking, cancelling,
 * joining or leaving a waiting list, adding to the device calendar and inviting a friend by SMS;
 * the booking ones change bookings in Parse and then call getEventsAsync to reload the day. The
 * row builder, the commands and the helper checks all read the day's courses in _courses and
 * bookings in _bookings, so these must be refreshed together. Filter choices are kept as position
 * lists into mRelatedClubs, mClubRooms, mActivities and mTrainers and applied to the next course
 * query.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityCoursesBinding;
import com.github.welsalix.agendacalendarview.models.Command;
import com.rensalor.gfccernay.model.CompletionBlock;
import com.rensalor.gfccernay.model.SerialExecutor;
import com.rensalor.gfccernay.utils.ExerciseUtility;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.utils.ViewUtility;
import com.rensalor.gfccernay.view.adapters.CourseListAdapter;
import com.rensalor.gfccernay.view.adapters.WeekViewDayAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.CourseItem;
import com.github.welsalix.agendacalendarview.utils.DateHelper;
import com.parse.CountCallback;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The code casts the Context it receives to AppCompatActivity for UI-thread work, permission
 * requests and startActivityForResult, so the view model must be built with an activity.
 */
public class CoursesViewModel extends ViewModelBase {

    //region Properties
    private static final int TOTAL_NUMBER_OF_THREADS = 6;

    /**
     * The constructor switches all three formatters to GMT, so course dates print as their GMT
     * wall-clock value, unshifted by the device zone. mHeaderDateFormatter feeds the action bar
     * title, mTimeFormatter the row times, and mLongDateFormatter the invite text and alert
     * emails.
     */
    private final SimpleDateFormat mHeaderDateFormatter = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    private final SimpleDateFormat mTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat mLongDateFormatter = new SimpleDateFormat("dd MMMM 'at' HH:mm", Locale.getDefault());
    /**
     * Shared loading indicator for the Parse calls. Many paths show it and leave it to a later
     * step to hide it: often the list rebuild posted by reloadPlanningForCoursesAndBookings,
     * otherwise an error branch.
     */
    private final AlertDialog mProgressDialog = new SpotsDialog(mContext, R.style.spots_dialog_custom_loading);

    /**
     * Bound to the layout. The constructor fills it from the club's bookingLink field, and
     * onClickBooking reuses it as the title of the booking-links dialog.
     */
    public ObservableField<String> bookingLinkTitle = new ObservableField<>();

    /**
     * Selected filter entries, stored as positions: clubs index mRelatedClubs, rooms mClubRooms,
     * activities mActivities and trainers mTrainers. An empty list means no filter of that kind,
     * except for clubs, where empty means only mClub is queried. A position keeps its meaning only
     * while the backing list keeps its order.
     */
    ArrayList<Integer> mClubSelectedIntegerList = new ArrayList();
    ArrayList<Integer> mRoomSelectedIntegerList = new ArrayList();
    ArrayList<Integer> mActivitySelectedIntegerList = new ArrayList();
    ArrayList<Integer> mTrainerSelectedIntegerList = new ArrayList();

    /**
     * Day currently shown. getEventsAsync replaces it with each day it loads, and addBooking and
     * the reload calls read it back.
     */
    private Calendar mCalendar = null;
    private RecyclerView mWeekCalendarView = null;
    private ListView mEventsListView = null;
    private CourseListAdapter mAdapterCours = null;

    /**
     * Work queue of the pool behind mExecutor, which runs the row rebuild of
     * reloadPlanningForCoursesAndBookings; dispose shuts that pool down.
     */
    private LinkedBlockingQueue<Runnable> mTasksLinkedBlockingQueue = new LinkedBlockingQueue<Runnable>();
    SerialExecutor mExecutor = new SerialExecutor(new ThreadPoolExecutor(1, TOTAL_NUMBER_OF_THREADS, 1, TimeUnit.SECONDS, mTasksLinkedBlockingQueue));

    /**
     * Set only once the club fetch in the constructor succeeds. The query, filter, invite and
     * email code all dereference it, so they rely on that load having finished.
     */
    private ParseObject mClub = null;
    /**
     * Course picked by addCourseToCalendar and read later by openCalendar, possibly after a
     * permission request in between.
     */
    private ParseObject mCourseSelected = null;
    /**
     * The client's products, loaded in the constructor as an empty list when there are none. The
     * product rules read it, and updateProductsClientBy patches it after a credit debit.
     */
    private List<ParseObject> mProductsClient = null;
    private List<String> mClubRooms = new ArrayList<>();

    /**
     * Invite state carried across the contact-picker round trip. inviteFriend sets the course and
     * the message, contactPicked sets the phone, and saveInvitation and showSMSComposer read all
     * three.
     */
    private String mInviteMessage = null;
    private String mInvitePhone = null;
    private ParseObject mInviteCourse = null;

    /**
     * Copied from the client's bookingDisabled field. When true, addBooking and
     * addSelfToWaitingList refuse before writing anything.
     */
    private boolean mBookingForbidden = false;

    /**
     * Rebuilt together by reloadPlanningForCoursesAndBookings, so row i and course i describe the
     * same course. findItemById searches _courses for the id a row carries.
     */
    private List<CourseItem> mEventsList = Collections.synchronizedList(new CopyOnWriteArrayList<>()); // Thread-Safe, AckWarnings, Ok.
    private List<ParseObject> _courses = Collections.synchronizedList(new CopyOnWriteArrayList<ParseObject>()); // Thread-Safe, AckWarnings, Ok.
    /**
     * Bookings of every client for the loaded courses. The helper checks filter them by client, by
     * course and by the canceled and waiting flags.
     */
    private List<ParseObject> _bookings = new ArrayList<>();
    /**
     * Clubs linked to mClub. When this list is non-empty the screen filters by club instead of by
     * room, and rows show the club name.
     */
    private List<ParseObject> mRelatedClubs = new ArrayList<>();
    /**
     * Deduplicated, name-sorted activities and trainer names, rebuilt each time their filter
     * dialogs open; the selection lists hold positions into them.
     */
    private List<ParseObject> mActivities = new ArrayList<>();
    private List<String> mTrainers = new ArrayList<>();

    /**
     * These three commands only explain, by toast, why a gray booking button cannot be used. The
     * row builder attaches them for courses not yet open, closed, or full without a waiting list.
     */
    private Command bookingTooEarly = new Command() {
        @Override
        public void Invoke(View view, Object... parameters) {
            Toast.makeText(mContext, mContext.getString(R.string.booking_early), Toast.LENGTH_LONG).show();
        }
    };
    private Command bookingTooLate = new Command() {
        @Override
        public void Invoke(View view, Object... parameters) {
            Toast.makeText(mContext, mContext.getString(R.string.booking_late), Toast.LENGTH_LONG).show();
        }
    };
    private Command bookingFull = new Command() {
        @Override
        public void Invoke(View view, Object... parameters) {
            Toast.makeText(mContext, mContext.getString(R.string.booking_full), Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Stores the tapped course in mCourseSelected. On confirm it saves a CalendarEvent object
     * linking the course and the client, and only after a successful save does it go on to the
     * device calendar through requestPermissionCalendar.
     */
    private Command addCourseToCalendar = new Command() {
        @Override
        public void Invoke(View view, Object... parameters) {
            CourseItem item = (CourseItem) parameters[0];
            mCourseSelected = findItemById(item.getId());

            // Cancel has nothing to undo, so the dialog just closes.
            Runnable cancelBlock = new Runnable() {
                @Override
                public void run() {}
            };

            Runnable confirmBlock = new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.show();

                    // createWithoutData builds pointers from object ids, so the course and the
                    // client are referenced without fetching them first.
                    final ParseObject event = ParseObject.create("CalendarEvent");
                    event.put("date", mCourseSelected.getDate("date"));
                    event.put("cours", ParseObject.createWithoutData("Cours", mCourseSelected.getObjectId()));
                    event.put("name", mCourseSelected.getString("name"));
                    event.put("client", ParseObject.createWithoutData("Client", ParseUtility.clientObjectId(mContext)));
                    event.saveInBackground(new SaveCallback() {
                        public void done(ParseException e) {
                            mProgressDialog.hide();
                            // One toast covers both outcomes; the resource is chosen by whether
                            // the save returned an error.
                            Toast.makeText(mContext, mContext.getString(e != null ? R.string.operation_failed : R.string.operation_add), Toast.LENGTH_LONG).show();
                            if (e == null) {
                                requestPermissionCalendar();
                            }
                        }
                    });
                }
            };

            ParseUtility.alertUserDialog(
                    mContext,
                    mContext.getString(R.string.course_add_calendar),
                    mContext.getString(R.string.action_confirm),
                    confirmBlock,
                    mContext.getString(R.string.action_cancel),
                    cancelBlock);
        }
    };
    /**
     * Attached to rows whose course has an external bookingLink, so that booking happens outside
     * the app.
     */
    private Command openBookingURL = new Command() {
        @Override
        public void Invoke(View view, Object... parameters) {
            CourseItem item = (CourseItem) parameters[0];
            ParseObject course = findItemById(item.getId());
            ParseUtility.openURL(mContext, course.getString("bookingLink"));
        }
    };
    /**
     * Offered only on future courses, because the row builder passes null for past ones. On
     * confirm it fills mInviteCourse and mInviteMessage, then starts the contact flow that ends in
     * saveInvitation and the SMS composer.
     */
    private Command inviteFriend = new Command() {
        @Override
        public void Invoke(View view, Object... parameters) {
            CourseItem item = (CourseItem) parameters[0];
            final ParseObject course = findItemById(item.getId());

            Runnable cancelBlock = new Runnable() {
                @Override
                public void run() {}
            };

            Runnable confirmBlock = new Runnable() {
                @Override
                public void run() {
                    if (course != null) {
                        mInviteCourse = course;

                        String string_club_name = mClub.getString("name");
                        String string_course_name = course.getString("name");
                        // Formatted in GMT by mLongDateFormatter, matching the times shown on the
                        // rows.
                        String string_course_date = mLongDateFormatter.format(course.getDate("date"));
                        String string_google_link = mClub.getString("playStoreURL");
                        String string_apple_link = mClub.getString("appStoreURL");

                        // The default text is the resource template filled with club name, course
                        // name, date, and the club's two store links, in that order.
                        mInviteMessage = mContext.getString(R.string.course_invite_friend_body,
                                string_club_name, string_course_name, string_course_date, string_google_link, string_apple_link);

                        // A course-specific invite message overrides the default one
                        if (course.getString("inviteMessage") != null && !course.getString("inviteMessage").isEmpty()) {
                            mInviteMessage = course.getString("inviteMessage");
                        }
                        requestPermissionContacts();
                    }
                }
            };

            ParseUtility.alertUserDialog(
                    mContext,
                    mContext.getString(R.string.course_invite_friend),
                    mContext.getString(R.string.action_confirm),
                    confirmBlock,
                    mContext.getString(R.string.action_cancel),
                    cancelBlock
            );
        }
    };

    /**
     * Attached to rows the client holds an active booking for. It refuses once the cancel deadline
     * has passed. On confirm it marks the booking canceled and refunds credit when the course
     * allows. If the course has a waiting list, it then promotes the oldest waiting booking before
     * reloading.
     */
    private Command cancelBooking = new Command() {
        @Override
        public void Invoke(View view, Object... parameters) {
            CourseItem item = (CourseItem) parameters[0];
            final ParseObject course = findItemById(item.getId());

            if (course != null) {

                // When dateCancelClosed is unset, dateClosed equals now, and now.after(now) is
                // false, so cancelling stays open. Example: a deadline of 10:00 on the shifted
                // clock with now at 10:05 gives isClosed true and the closed toast.
                Date now = getNowUTCAndSavings();
                Date dateClosed = now;
                if (course.getDate("dateCancelClosed") != null) {
                    dateClosed = course.getDate("dateCancelClosed");
                }

                Boolean isClosed = now.after(dateClosed);
                if (isClosed) {
                    Toast.makeText(mContext, mContext.getString(R.string.booking_cancel_closed), Toast.LENGTH_LONG).show();
                    return;
                }

                Runnable cancelBlock = new Runnable() {
                    @Override
                    public void run() {}
                };

                Runnable confirmBlock = new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.show();

                        // bookingForCourse finds the client's booking for this course whatever its
                        // flags; the flags are then rewritten so it no longer counts as active or
                        // waiting.
                        final ParseObject booking = bookingForCourse(course);
                        if (booking != null) {
                            booking.put("canceled", true);
                            booking.put("waiting", false);
                            booking.put("dateCanceled", getNowUTCAndSavings());
                            booking.saveInBackground(new SaveCallback() {
                                public void done(ParseException e) {
                                    if (e == null) {
                                        // The refund runs only after the cancellation is saved.
                                        // Its completion always reports true, so the waiting-list
                                        // step runs whether or not a refund happened.
                                        refundBooking(course, new CompletionBlock() {
                                            @Override
                                            public void onCompletion(Boolean done, ParseObject result) {
                                                // The two waiting-list branches test the same flag
                                                // in opposite ways, so exactly one of them runs.
                                                if (course.getBoolean("waitingListEnabled")) {
                                                    // Sorted by dateQueue ascending, so index 0 is the
                                                    // booking that joined the queue first.
                                                    List<ParseObject> list = waitingListForCourse(course);
                                                    if (list.size() == 0) {
                                                        AppCompatActivity activity = (AppCompatActivity) mContext;
                                                        activity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                mProgressDialog.hide();
                                                                Toast.makeText(mContext, mContext.getString(R.string.booking_canceled), Toast.LENGTH_LONG).show();
                                                                getEventsAsync(mCalendar);
                                                            }
                                                        });
                                                    }
                                                    if (list.size() > 0) {
                                                        // The oldest waiting booking becomes active by
                                                        // clearing both flags and stamping dateBooking. It
                                                        // takes the seat just freed, so
                                                        // numberOfBookingsForCourse ends with the same count
                                                        // as before the cancel.
                                                        final ParseObject oldestItem = list.get(0);
                                                        oldestItem.put("dateBooking", getNowUTCAndSavings());
                                                        oldestItem.put("canceled", false);
                                                        oldestItem.put("waiting", false);
                                                        oldestItem.saveInBackground(new SaveCallback() {
                                                            public void done(ParseException e) {
                                                                if (e == null) {
                                                                    ParseObject client = oldestItem.getParseObject("client");
                                                                    // The promoted client is told by push, and also by
                                                                    // email when an address is set; only after that is
                                                                    // the day reloaded.
                                                                    alertWaitingClient(client, course, new CompletionBlock() {
                                                                        @Override
                                                                        public void onCompletion(Boolean done, ParseObject result) {
                                                                            AppCompatActivity activity = (AppCompatActivity) mContext;
                                                                            activity.runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    mProgressDialog.hide();
                                                                                    getEventsAsync(mCalendar);
                                                                                    Toast.makeText(mContext, mContext.getString(R.string.booking_canceled), Toast.LENGTH_LONG).show();
                                                                                }
                                                                            });
                                                                        }
                                                                    });
                                                                } else {
                                                                    AppCompatActivity activity = (AppCompatActivity) mContext;
                                                                    activity.runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            mProgressDialog.hide();
                                                                            Toast.makeText(mContext, mContext.getString(R.string.operation_failed), Toast.LENGTH_LONG).show();
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                                // Without a waiting list the cancel ends here: hide
                                                // the dialog, reload the day and confirm.
                                                if (!course.getBoolean("waitingListEnabled")) {
                                                    AppCompatActivity activity = (AppCompatActivity) mContext;
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mProgressDialog.hide();
                                                            getEventsAsync(mCalendar);
                                                            Toast.makeText(mContext, mContext.getString(R.string.booking_canceled), Toast.LENGTH_LONG).show();
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    } else {
                                        mProgressDialog.hide();
                                        Toast.makeText(mContext, mContext.getString(R.string.operation_failed), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                    }
                };

                ParseUtility.alertUserDialog(
                        mContext,
                        mContext.getString(R.string.action_confirm),
                        mContext.getString(R.string.action_yes),
                        confirmBlock,
                        mContext.getString(R.string.action_cancel),
                        cancelBlock);

            } else {
                Toast.makeText(mContext, mContext.getString(R.string.operation_failed), Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Attached when the course is full, the waiting list is on and the client is already waiting.
     * Leaving marks that same booking canceled and not waiting, which drops it from both
     * isClientWaitingForCourse and waitingListForCourse.
     */
    private Command removeSelfFromWaitingList = new Command() {
        @Override
        public void Invoke(View view, Object... parameters) {
            CourseItem item = (CourseItem) parameters[0];
            final ParseObject course = findItemById(item.getId());

            Runnable cancelBlock = new Runnable() {
                @Override
                public void run() {}
            };

            Runnable confirmBlock = new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.show();

                    final ParseObject booking = bookingForCourse(course);
                    if (booking != null) {
                        booking.put("canceled", true);
                        booking.put("waiting", false);
                        booking.put("dateCanceled", getNowUTCAndSavings());
                        booking.saveInBackground(new SaveCallback() {
                            public void done(ParseException e) {
                                // The dialog and toast work is moved onto the activity's main
                                // thread before touching any views.
                                AppCompatActivity activity = (AppCompatActivity) mContext;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mProgressDialog.hide();
                                        if (e == null) {
                                            Toast.makeText(mContext, mContext.getString(R.string.booking_removed_from_list), Toast.LENGTH_LONG).show();
                                            getEventsAsync(mCalendar);
                                        } else {
                                            Toast.makeText(mContext, mContext.getString(R.string.operation_failed), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        mProgressDialog.hide();
                        Toast.makeText(mContext, mContext.getString(R.string.operation_failed), Toast.LENGTH_LONG).show();
                    }
                }
            };

            ParseUtility.alertUserDialog(
                    mContext,
                    mContext.getString(R.string.action_confirm),
                    mContext.getString(R.string.action_yes),
                    confirmBlock,
                    mContext.getString(R.string.action_cancel),
                    cancelBlock);
        }
    };
    /**
     * Attached when the course is full, the waiting list is on and the client is not yet waiting.
     * It marks the client's booking waiting with a fresh dateQueue, and that timestamp sets the
     * client's place in waitingListForCourse.
     */
    private Command addSelfToWaitingList = new Command() {
        @Override
        public void Invoke(View view, Object... parameters) {
            CourseItem item = (CourseItem) parameters[0];
            final ParseObject course = findItemById(item.getId());

            Runnable cancelBlock = new Runnable() {
                @Override
                public void run() {}
            };

            Runnable confirmBlock = new Runnable() {
                @Override
                public void run() {
                    // mBookingForbidden is tested when the user confirms, not when the row was
                    // built.
                    if (mBookingForbidden) {
                        Toast.makeText(mContext, mContext.getString(R.string.booking_forbidden), Toast.LENGTH_LONG).show();
                        getEventsAsync(mCalendar);
                        return;
                    }

                    mProgressDialog.show();
                    ParseObject booking = new ParseObject("Booking");
                    // Reusing the client's earlier booking for this course keeps a single Booking
                    // per client and course, so later cancels and re-joins through
                    // bookingForCourse find the same object.
                    ParseObject bookingPast = bookingForCourse(course);
                    if (bookingPast != null) {
                        booking = bookingPast;
                    }
                    booking.put("client", ParseUtility.clientWithoutData(mContext));
                    booking.put("cours", course);
                    booking.put("dateQueue", getNowUTCAndSavings());
                    booking.put("canceled", false);
                    booking.put("waiting", true);
                    booking.saveInBackground(new SaveCallback() {
                        public void done(ParseException e) {
                            AppCompatActivity activity = (AppCompatActivity) mContext;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mProgressDialog.hide();
                                    if (e == null) {
                                        Toast.makeText(mContext, mContext.getString(R.string.booking_add_to_list), Toast.LENGTH_LONG).show();
                                        getEventsAsync(mCalendar);
                                    } else {
                                        Toast.makeText(mContext, mContext.getString(R.string.operation_failed), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                    });
                }
            };

            ParseUtility.alertUserDialog(
                    mContext,
                    mContext.getString(R.string.action_confirm),
                    mContext.getString(R.string.action_yes),
                    confirmBlock,
                    mContext.getString(R.string.action_cancel),
                    cancelBlock
            );
        }
    };
    /**
     * Books the tapped course. It first re-reads the day from Parse, so the capacity and duplicate
     * checks run on current data rather than on the cached lists.
     */
    private Command addBooking = new Command() {
        @Override
        public void Invoke(View view, Object... parameters) {
            final CourseItem item = (CourseItem) parameters[0];
            final ParseObject courseSelected = findItemById(item.getId());

            Runnable cancelBlock = new Runnable() {
                @Override
                public void run() {}
            };

            Runnable confirmBlock = new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.show();
                    // Fetches the courses of mCalendar's day and then their bookings. Both results
                    // replace _courses and _bookings, so rows and helpers afterwards see this
                    // fresh data.
                    ParseUtility.getCoursesDayAsync(mContext, mCalendar, new FindCallback<ParseObject>() {
                        public void done(final List<ParseObject> courses, ParseException e) {
                            if (e == null) {
                                ParseUtility.getBookingsForCourses(courses, new FindCallback<ParseObject>() {
                                    @Override
                                    public void done(List<ParseObject> list, ParseException e) {
                                        if (e != null) {
                                            showError();
                                            return;
                                        }
                                        _courses = courses.size() > 0 ? courses : new ArrayList<ParseObject>();
                                        _bookings = list.size() > 0 ? list : new ArrayList<ParseObject>();

                                        // If the selected id is not among the fetched courses,
                                        // course stays an empty Cours object.
                                        ParseObject course = new ParseObject("Cours");
                                        for (ParseObject aCourse : courses) {
                                            if (aCourse.getObjectId().equals(courseSelected.getObjectId())) {
                                                course = aCourse;
                                            }
                                        }
                                        final ParseObject courseCopy = course;

                                        Date now = getNowUTCAndSavings();

                                        Date date = course.getDate("date");
                                        Calendar c = Calendar.getInstance();
                                        c.setTime(date);
                                        c.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        date.setTime(c.getTimeInMillis());
                                        // A bookingLimit of 0 makes any course count as full,
                                        // since 0 active bookings is already >= 0.
                                        int bookingLimit = course.getInt("bookingLimit");

                                        // With no dateBookingOpened, minDate equals now, and
                                        // now.before(now) is false, so booking is not treated as
                                        // early.
                                        Date minDate = now;
                                        if (course.getDate("dateBookingOpened") != null) {
                                            minDate = course.getDate("dateBookingOpened");
                                        }

                                        // The first matching test wins, in this order: disabled,
                                        // forbidden client, external link, past, too early,
                                        // already booked, full. This is the row builder's order
                                        // plus the forbidden-client test and without its
                                        // closing-date test. Each refusal toasts and reloads the
                                        // day, and the reload also hides the progress dialog.
                                        if (!course.getBoolean("bookingEnabled")) {
                                            Toast.makeText(mContext, mContext.getString(R.string.booking_disabled), Toast.LENGTH_LONG).show();
                                            getEventsAsync(mCalendar);
                                        } else if (mBookingForbidden) {
                                            Toast.makeText(mContext, mContext.getString(R.string.booking_forbidden), Toast.LENGTH_LONG).show();
                                            getEventsAsync(mCalendar);
                                        } else if (course.getString("bookingLink") != null && course.getString("bookingLink").length() > 0) {
                                            ParseUtility.openURL(mContext, course.getString("bookingLink"));
                                        } else if (!date.after(now)) {
                                            Toast.makeText(mContext, mContext.getString(R.string.booking_past), Toast.LENGTH_LONG).show();
                                            getEventsAsync(mCalendar);
                                        } else if (now.before(minDate)) {
                                            Toast.makeText(mContext, mContext.getString(R.string.booking_early), Toast.LENGTH_LONG).show();
                                            getEventsAsync(mCalendar);
                                        } else if (isCourseAlreadyBooked(course)) {
                                            Toast.makeText(mContext, mContext.getString(R.string.booking_booked_already), Toast.LENGTH_LONG).show();
                                            getEventsAsync(mCalendar);
                                        } else if (numberOfBookingsForCourse(course) >= bookingLimit) {
                                            Toast.makeText(mContext, mContext.getString(R.string.booking_full), Toast.LENGTH_LONG).show();
                                            getEventsAsync(mCalendar);
                                        } else {
                                            // Check the client holds a valid subscription or enough ticket credit
                                            checkProductRuleByCourse(course, new CompletionBlock() {
                                                @Override
                                                public void onCompletion(Boolean done_check_product, final ParseObject product) {
                                                    // The chain goes on only after each step succeeds:
                                                    // product rule, weekly concurrency limit, the
                                                    // booking itself, then the credit debit. A failed
                                                    // product or concurrency check has already hidden
                                                    // the dialog and shown its own message, so nothing
                                                    // more happens here.
                                                    if (done_check_product) {

                                                        checkConcurrencyLimitByCourse(courseCopy, new CompletionBlock() {
                                                            @Override
                                                            public void onCompletion(Boolean done_check_concurrency, ParseObject result) {
                                                                if (done_check_concurrency) {
                                                                    makeBookingByCourse(courseCopy, new CompletionBlock() {
                                                                        @Override
                                                                        public void onCompletion(Boolean done_make_booking, ParseObject result) {
                                                                            // A false result is reported to the user as a full
                                                                            // course; makeBookingByCourse passes false whenever
                                                                            // bookCourse does not report done.
                                                                            if (done_make_booking) {
                                                                                // Debit the ticket credit used for this booking
                                                                                updateCreditBalance(courseCopy, product, new CompletionBlock() {
                                                                                    @Override
                                                                                    public void onCompletion(Boolean done, ParseObject result) {
                                                                                        // The success path leaves the progress dialog up;
                                                                                        // getEventsAsync keeps it showing, and the rebuilt
                                                                                        // list hides it.
                                                                                        AppCompatActivity activity = (AppCompatActivity) mContext;
                                                                                        activity.runOnUiThread(new Runnable() {
                                                                                            @Override
                                                                                            public void run() {
                                                                                                Toast.makeText(mContext, mContext.getString(R.string.booking_success), Toast.LENGTH_LONG).show();
                                                                                                getEventsAsync(mCalendar);
                                                                                            }
                                                                                        });
                                                                                    }
                                                                                });
                                                                            } else {
                                                                                AppCompatActivity activity = (AppCompatActivity) mContext;
                                                                                activity.runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        mProgressDialog.hide();
                                                                                        Toast.makeText(mContext, mContext.getString(R.string.booking_full), Toast.LENGTH_LONG).show();
                                                                                    }
                                                                                });
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                            } else {
                                // A failure of the day fetch shows Parse's own error message
                                // instead of the generic failure text.
                                AppCompatActivity activity = (AppCompatActivity) mContext;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                                        mProgressDialog.hide();
                                    }
                                });
                            }
                        }
                    });
                }
            };

            ParseUtility.alertUserDialog(
                    mContext,
                    mContext.getString(R.string.action_confirm),
                    mContext.getString(R.string.action_yes),
                    confirmBlock,
                    mContext.getString(R.string.action_cancel),
                    cancelBlock
            );
        }
    };
    //endregion

    //region Constructors
    public CoursesViewModel(Context context, ViewDataBinding binding) {
        // Binds the week strip and the list, sets the selected day to today and builds the week
        // view, then chains three Parse loads: client, then products, then club. Each load starts
        // only after the previous one succeeds, and any error stops the chain through showError.
        // Only the last step sets mClub, seeds the filters and issues the first getEventsAsync, so
        // nothing that reads mClub should run before it.
        super(context, binding);

        //Bind controls
        ActivityCoursesBinding coursesBinding = (ActivityCoursesBinding) mBinding;
        mWeekCalendarView = coursesBinding.daysView;
        mEventsListView = coursesBinding.eventsList;
        // The list shows the container's android.R.id.empty view whenever the adapter has no rows.
        mEventsListView.setEmptyView(coursesBinding.courseContainer.findViewById(android.R.id.empty));

        //Init Calendar
        initCalendarDate();
        initCalendarView();

        // All three formatters print in GMT, matching how rows, invite texts and emails read
        // course dates.
        mTimeFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        mHeaderDateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        mLongDateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Stays up until the first list rebuild or an error hides it.
        mProgressDialog.show();

        ParseUtility.getClientInBackground(mContext, new GetCallback<ParseObject>() {
            public void done(ParseObject client, ParseException e) {
                if (e != null) {
                    showError();
                    return;
                }
                // A client flagged bookingDisabled can still browse courses; only the booking and
                // waiting-list commands check this flag.
                mBookingForbidden = client.getBoolean("bookingDisabled");

                ParseUtility.getProductsByClient(mContext, new FindCallback<ParseObject>() {
                    @Override
                    public void done(List<ParseObject> products, ParseException e) {
                        if (e != null){
                            showError();
                            return;
                        }

                        // mProductsClient is non-null from here on, so the product loops can
                        // iterate it even when the client has no products.
                        mProductsClient = new ArrayList<>();
                        if (products != null && products.size() > 0) {
                            mProductsClient = products;
                        }
                        ParseUtility.getClubByUsername(mContext, new GetCallback<ParseObject>() {
                            @Override
                            public void done(final ParseObject club, ParseException e) {
                                if (e != null) {
                                    showError();
                                    return;
                                }

                                mClub = club;
                                // Related clubs decide the filter mode. When any exist,
                                // initFilteringOptions preselects the current club and rows show
                                // club names; otherwise filtering works by room.
                                mRelatedClubs = ParseUtility.getRelatedByClub(club);
                                mClubRooms = club.getList("classesRooms");

                                if (club.getString("bookingLink") != null) {
                                    bookingLinkTitle.set(club.getString("bookingLink"));
                                }

                                // Add default & initial selected clubs & rooms
                                initFilteringOptions();

                                // Refresh the Courses list
                                getEventsAsync(mCalendar);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Opens the calendar insert screen directly when READ_CALENDAR is granted or the platform is
     * below M. Otherwise it shows an explanation dialog whose OK button requests the permission,
     * and this call does not open the calendar.
     */
    private void requestPermissionCalendar() {
        final AppCompatActivity activity = (AppCompatActivity) mContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AppTheme_DialogBase);
            alertDialog.setTitle("Autoriser accès au calendrier");
            alertDialog.setMessage("Autoriser accès au calendrier");
            alertDialog.setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 6491 is the request code returned with the permission result.
                        activity.requestPermissions(new String[]{Manifest.permission.READ_CALENDAR}, 6491);
                    }
                }
            });
            alertDialog.show();
        } else {
            openCalendar();
        }
    }

    /**
     * Builds an insert intent for the device calendar from mCourseSelected. The start is the
     * course date passed through DateHelper.dateMinusZoneOffset, and the end adds the course's
     * duration in minutes to that start; for example, a 45-minute course starting at 18:00 ends at
     * 18:45. The club name is used as the event location.
     */
    public void openCalendar() {
        Date dateStart = DateHelper.dateMinusZoneOffset(mCourseSelected.getDate("date"));
        Calendar beginTime = Calendar.getInstance();
        beginTime.setTime(dateStart);

        Date endDate = DateHelper.dateByAddingMinutes(mCourseSelected.getInt("duration"), dateStart);
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(endDate);

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, mCourseSelected.getString("name"))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, mClub.getString("name"));
        mContext.startActivity(intent);
    }

    /**
     * Common failure exit for Parse callbacks: hides the shared progress dialog and shows the
     * generic failure toast.
     */
    private void showError() {
        mProgressDialog.hide();
        Toast.makeText(mContext, mContext.getString(R.string.operation_failed), Toast.LENGTH_LONG).show();
    }

    //endregion

    //region Methods for an initial load of the calendar
    private void initCalendarDate() {
        // Keeps only year, month and day of the current moment. clear() resets every field, and
        // set(year, month, day) leaves the time fields at zero, so 14:37:12 becomes 00:00:00.000
        // of the same day in the device zone.
        mCalendar = Calendar.getInstance();

        final int year = mCalendar.get(Calendar.YEAR);
        final int month = mCalendar.get(Calendar.MONTH);
        final int day = mCalendar.get(Calendar.DAY_OF_MONTH);

        mCalendar.clear();
        mCalendar.set(year, month, day);
    }

    private void initCalendarView()
    {
        // Titles the action bar with the month and year of the selected day, then builds the
        // horizontal week strip; the third LinearLayoutManager argument reverses the layout order.
        // Picking a day in the adapter calls getEventsAsync for that day.
        String dateTitle = mHeaderDateFormatter.format(mCalendar.getTime());
        ViewUtility.createActionBar(mContext, dateTitle, true, 3);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
        mWeekCalendarView.setLayoutManager(linearLayoutManager);
        mWeekCalendarView.setHasFixedSize(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        final WeekViewDayAdapter daysAdapter = new WeekViewDayAdapter(mCalendar, mWeekCalendarView);
        daysAdapter.setSelectListener(new WeekViewDayAdapter.SelectListener() {
            @Override
            public void onSelect(Calendar day) {
                getEventsAsync(day);
            }
        });

        mWeekCalendarView.setAdapter(daysAdapter);
    }

    /**
     * Returns the current instant moved forward by the device zone's raw offset, plus the DST
     * savings when daylight time is in effect now. Example: a +1 h raw offset with DST active adds
     * 3,600,000 + 3,600,000 ms, so the Date is two hours ahead and, formatted in GMT, reads as
     * local wall-clock time. Every booking window, deadline and past-course test compares course
     * dates against this shifted value. It is also stored in booking timestamps.
     */
    private Date getNowUTCAndSavings() {
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getRawOffset();
        if (timeZone.inDaylightTime(new Date())) {
            offset = offset + timeZone.getDSTSavings();
        }

        Date now = new Date();
        Date nowAdj = new Date();
        long nowAdjMilis = now.getTime() + offset;
        nowAdj.setTime(nowAdjMilis);

        return nowAdj;
    }
    //endregion

    //region Methods for pulling Parse Data for Courses
    private void getEventsAsync(Calendar calendar) {
        // Loads one day. It stores the day in mCalendar, retitles the action bar and shows the
        // progress dialog if hidden. It then queries the day's courses and their bookings and
        // hands both to reloadPlanningForCoursesAndBookings. An error at either step ends in
        // showError and leaves the previous rows on screen.
        mCalendar = calendar;
        ViewUtility.setTitleActionBar(mContext, mHeaderDateFormatter.format(calendar.getTime()));
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }

        ParseQuery<ParseObject> queryCourses = ParseQuery.getQuery("Cours");

        // Club filtering has two modes. With related clubs selected, the query accepts any of
        // them; with none selected, it is pinned to mClub, which must therefore be loaded.
        if (mClubSelectedIntegerList.size() > 0) {
            queryCourses.whereContainedIn("club", filteringClubOptions());
        }
        if (mClubSelectedIntegerList.size() == 0) {
            queryCourses.whereEqualTo("club", mClub);
        }
        // Room, activity-name and coach filters are added only when something is selected, so an
        // empty selection means no restriction of that kind.
        if (mRoomSelectedIntegerList.size() > 0) {
            queryCourses.whereContainedIn("room", filteringRoomsOptions());
        }
        if (mActivitySelectedIntegerList.size() > 0) {
            queryCourses.whereContainedIn("name", filteringActivitiesOptions());
        }
        if (mTrainerSelectedIntegerList.size() > 0) {
            queryCourses.whereContainedIn("coach", filteringTrainersOptions());
        }

        // Day boundaries adjusted to the local time zone
        Date dateMinAdjusted = DateHelper.dateInLocalTimeZone(DateHelper.getStartOfDay(calendar.getTime()));
        // Both bounds come from the start and the end of the selected day, each passed through
        // DateHelper.dateInLocalTimeZone, and the range includes both ends.
        Date dateMaxAdjusted = DateHelper.dateInLocalTimeZone(DateHelper.getEndOfDay(calendar.getTime()));

        queryCourses.whereGreaterThanOrEqualTo("date", dateMinAdjusted);
        queryCourses.whereLessThanOrEqualTo("date", dateMaxAdjusted);
        queryCourses.orderByAscending("date");
        // Results are ordered by date and capped at ParseUtility.QUERY_LIMIT_MAX, so a day with
        // more courses than that shows only the earliest ones.
        queryCourses.setLimit(ParseUtility.QUERY_LIMIT_MAX);
        queryCourses.findInBackground(new FindCallback<ParseObject>() {
            public void done(final List<ParseObject> courses, ParseException e) {
                if (e != null) {
                    showError();
                    return;
                }
                ParseUtility.getBookingsForCourses(courses, new FindCallback<ParseObject>() {
                    @Override
                    public void done(final List<ParseObject> bookings, ParseException e) {
                        if (e != null) {
                            showError();
                            return;
                        }
                        reloadPlanningForCoursesAndBookings(courses, bookings);
                    }
                });
            }
        });
    }

    /**
     * First replaces _bookings when bookings are given. Then, on mExecutor, it clears mEventsList
     * and _courses and rebuilds them in step, one CourseItem per course, and posts the adapter
     * swap to the list view. Each row's button is chosen by a fixed chain of tests that reads
     * _bookings, which is why _bookings is assigned before the rebuild is queued.
     */
    private void reloadPlanningForCoursesAndBookings(final List<ParseObject> courses, List<ParseObject> bookings){

        // now is taken once, so every row in one rebuild is judged against the same instant.
        final Date now = getNowUTCAndSavings();

        if (bookings != null) {
            _bookings = bookings;
        }

        if (courses != null) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mEventsList.clear();
                    _courses.clear();

                    for(int i=0; i < courses.size(); ++i) {

                        final ParseObject course = courses.get(i);

                        Date date = course.getDate("date");

                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.setTimeZone(TimeZone.getTimeZone("GMT"));
                        date.setTime(c.getTimeInMillis());

                        String location = "";

                        // Subtitle example: a start of 18:00 with a duration of 45 gives "18:00 -
                        // 18:45", followed by " • " and the coach when one is set.
                        String timeStartString = mTimeFormatter.format(date);
                        int minutes = course.getInt("duration");
                        Date dateEnd = DateHelper.dateByAddingMinutes(minutes, date);
                        String timeEndString = mTimeFormatter.format(dateEnd);
                        String subTitle = timeStartString + " - " + timeEndString;

                        if (course.getString("coach") != null && course.getString("coach").length() > 0) {
                            subTitle = subTitle + " • " + course.getString("coach");
                        }

                        String hexColor = "";
                        int parsedColor = 0;
                        // Only a 6-character hex value is used, with "#" prepended; anything else
                        // falls back to white. Either way the color gets alpha 128, about half
                        // opacity.
                        if (course.getString("hexColor") != null && course.getString("hexColor").length() == 6) {
                            hexColor = "#" + course.getString("hexColor");
                            parsedColor = Color.parseColor(hexColor);
                            parsedColor = ColorUtils.setAlphaComponent(parsedColor, 128);

                        } else {
                            hexColor = "#FFFFFF";
                            parsedColor = Color.parseColor(hexColor);
                            parsedColor = ColorUtils.setAlphaComponent(parsedColor, 128);

                        }

                        Command bookCommand = null;
                        int bookColor = R.color.gray_dark_blue;
                        String bookTitle = "";

                        int bookingLimit = course.getInt("bookingLimit");

                        // Unset opening or closing dates default to now, which never triggers the
                        // early or late tests, since now is neither before nor after itself.
                        Date minDate = now;
                        if (course.getDate("dateBookingOpened") != null) {
                            minDate = course.getDate("dateBookingOpened");
                        }
                        Date maxDate = now;
                        if (course.getDate("dateBookingClosed") != null) {
                            maxDate = course.getDate("dateBookingClosed");
                        }

                        String bookingLink = "";
                        if (course.getString("bookingLink") != null) {
                            bookingLink = course.getString("bookingLink");
                        }

                        // Past courses get a gray invite button with no command, so only future
                        // courses can be shared.
                        int inviteButtonColor = date.after(now) ? R.color.blue_primary : R.color.gray_light;
                        Command inviteFriendCommand = date.after(now) ? inviteFriend : null;

                        // Rows show the club name when filtering by clubs and the course's room
                        // otherwise.
                        if (mClubSelectedIntegerList.size() > 0) {
                            location = clubNameByCourse(course);
                        }
                        if (mClubSelectedIntegerList.size() == 0) {
                            location = course.getString("room");
                        }

                        // The first matching test decides the button. Example: bookingLimit 10
                        // with 10 active bookings from any clients, waiting list on, client not
                        // yet waiting gives the blue add-to-list button. With the waiting list
                        // off, the same course gets the gray full button that runs bookingFull. A
                        // disabled course or a past date without a link gets an empty title and no
                        // command.
                        if (!course.getBoolean("bookingEnabled")) {
                            bookCommand = null;
                            bookTitle = "";
                        }
                        else if (bookingLink.length() > 0) {
                            bookTitle = mContext.getString(R.string.course_reserve);
                            bookCommand = openBookingURL;
                            bookColor = R.color.black;
                        }
                        else if (!date.after(now)) {
                            bookCommand = null;
                            bookTitle = "";
                        }
                        else if (now.before(minDate)) {
                            bookCommand = bookingTooEarly;
                            bookTitle = mContext.getString(R.string.course_reserve);
                            bookColor = R.color.gray;
                        }
                        else if (now.after(maxDate)) {
                            bookCommand = bookingTooLate;
                            bookTitle = mContext.getString(R.string.course_closed);
                            bookColor = R.color.gray;
                        }
                        else if (isCourseAlreadyBooked(course)) {
                            bookCommand = cancelBooking;
                            bookTitle = mContext.getString(R.string.course_cancel);
                            bookColor = R.color.red;
                        }
                        else if (numberOfBookingsForCourse(course) >= bookingLimit){

                            if (course.getBoolean("waitingListEnabled")) {
                                if (isClientWaitingForCourse(course)) {
                                    bookTitle = mContext.getString(R.string.course_remove_from_list);
                                    bookColor = R.color.red;
                                    bookCommand = removeSelfFromWaitingList;
                                }
                                else {
                                    bookTitle = mContext.getString(R.string.course_add_to_list);
                                    bookColor = R.color.blue_primary;
                                    bookCommand = addSelfToWaitingList;
                                }
                            }

                            if (!course.getBoolean("waitingListEnabled")) {
                                bookTitle = mContext.getString(R.string.course_full);
                                bookCommand = bookingFull;
                                bookColor = R.color.gray;
                            }
                        }
                        else {
                            bookTitle = mContext.getString(R.string.course_reserve);
                            bookCommand = addBooking;
                            bookColor = R.color.black;
                        }

                        // The row's tap command first checks with findItemById that the id is
                        // still in _courses. It then opens the course description through
                        // startActivityForResult, passing the course and date captured for this
                        // row.
                        CourseItem event = new CourseItem(course.getObjectId(), mTimeFormatter.format(date),
                                ExerciseUtility.pictureForCourse(course), course.getString("name"), subTitle,
                                location, parsedColor, ContextCompat.getColor(mContext, inviteButtonColor), new Command() {
                            @Override
                            public void Invoke(View view, Object... parameters) {
                                view.startAnimation(mAlpha);
                                String objectId = (String) parameters[0];
                                final ParseObject item = findItemById(objectId);
                                if (item != null) {
                                    AppCompatActivity activity = (AppCompatActivity) mContext;
                                    Intent intent = CoursDescriptionViewModel.newInstance(mContext, course, date);
                                    activity.startActivityForResult(intent, 20180);
                                }
                            }
                        }, bookTitle, ContextCompat.getColor(mContext, bookColor), bookCommand, addCourseToCalendar, inviteFriendCommand);

                        mEventsList.add(event);
                        _courses.add(course);
                    }

                    // Setting the adapter and hiding the dialog are UI work, so they are posted to
                    // the list view after the rebuild. A new CourseListAdapter is built over
                    // mEventsList on every reload.
                    mEventsListView.post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapterCours = new CourseListAdapter(mContext, mEventsList);
                            mEventsListView.setAdapter(mAdapterCours);
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.hide();
                            }
                            mAdapterCours.notifyDataSetChanged();
                        }
                    });
                }
            });
        }

    }

    //endregion

    private synchronized @Nullable ParseObject findItemById(String objectId) {
        // Linear search of _courses by Parse object id; returns null when the id is absent, for
        // example for a row from an older load.
        ParseObject item = null;
        for(int i =0; i < _courses.size(); ++i) {
            if (objectId.equals(_courses.get(i).getObjectId())) {
                item = _courses.get(i);
                break;
            }
        }
        return item;
    }

    /**
     * Looks up the course's club among mRelatedClubs and returns its name, or an empty string when
     * none matches.
     */
    private String clubNameByCourse(ParseObject course) {
        for(ParseObject related: mRelatedClubs){
            if(related.equals(course.getParseObject("club"))){
                return related.getString("name");
            }
        }
        return "";
    }

    //region Filtering by clubs, rooms, concepts, trainers
    private void initFilteringOptions() {
        // Resets all four selections, then seeds a default. With related clubs it picks the
        // current club's position in mRelatedClubs. Without them it picks every room when the club
        // has showAllRoomsAtLaunch, and only the first room otherwise. Activity and trainer
        // selections start empty, meaning unfiltered, until their dialogs check everything on
        // first open.
        mClubSelectedIntegerList.clear();
        mRoomSelectedIntegerList.clear();
        mActivitySelectedIntegerList.clear();
        mTrainerSelectedIntegerList.clear();

        if (mRelatedClubs.size() > 0) {
            for (ParseObject location : mRelatedClubs) {
                if (location.getObjectId().equals(ParseUtility.clubObjectId(mContext))) {
                    // indexOf turns the club into its position, so this list holds positions like
                    // every other filter list.
                    int index = mRelatedClubs.indexOf(location);
                    mClubSelectedIntegerList.add(index);
                }
            }
        }
        else if (mClub.getBoolean("showAllRoomsAtLaunch")) {
            for (int j = 0; j < mClubRooms.size(); j++) {
                mRoomSelectedIntegerList.add(j);
            }
        }
        else {
            mRoomSelectedIntegerList.add(0);
        }
    }

    /**
     * Lists the filter kinds. Entry 0 is locations or rooms, depending on whether related clubs
     * exist, and entry 1 is activities. Entry 2, coaches, exists only when the club has
     * filterCoursesByTrainer, so which == 2 can only come from it.
     */
    public void selectFilter() {
        List<String> options = new ArrayList<>();
        options.add(mRelatedClubs.size() > 0 ? mContext.getString(R.string.course_filter_choose_location) : mContext.getString(R.string.course_filter_choose_room));
        options.add(mContext.getString(R.string.course_filter_choose_concept));
        if (mClub.getBoolean("filterCoursesByTrainer")) {
            options.add(mContext.getString(R.string.course_filter_choose_coach));
        }

        final CharSequence[] dialogContent = options.toArray(new CharSequence[options.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(dialogContent, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0 && mRelatedClubs.size() == 0) {
                    showFilteringRoomOptions();
                }
                if (which == 0 && mRelatedClubs.size() > 0) {
                    showFilteringClubOptions();
                }
                if (which == 1) {
                    showFilteringActivitiesOptions();
                }
                if (which == 2) {
                    showFilteringTrainersOptions();
                }
            }
        });
        builder.show();
    }

    public void showFilteringClubOptions() {
        // Pre-checks the entries whose positions are in mClubSelectedIntegerList, so every stored
        // position must be below mRelatedClubs.size().
        boolean[] itemsSelected = new boolean[mRelatedClubs.size()];
        for (int p = 0; p < mClubSelectedIntegerList.size(); p++) {
            Integer index = mClubSelectedIntegerList.get(p);
            itemsSelected[index] = true;
        }

        String[] items = new String[mRelatedClubs.size()];
        for (int j = 0; j < mRelatedClubs.size(); j++) {
            items[j] = mRelatedClubs.get(j).getString("name");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogMultiChoiceTheme);
        builder.setTitle(mContext.getString(R.string.course_filter_choose_location));
        builder.setMultiChoiceItems(items, itemsSelected, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedItemId, boolean isSelected) {
                if (isSelected) {
                    // Checking an entry adds its position. Unchecking removes it by value through
                    // Integer.valueOf, because remove(int) would remove by list position instead.
                    mClubSelectedIntegerList.add(selectedItemId);
                } else if (mClubSelectedIntegerList.contains(selectedItemId)) {
                    mClubSelectedIntegerList.remove(Integer.valueOf(selectedItemId));
                }
            }
        }).setPositiveButton(mContext.getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Confirm reloads the current day, so the new selection feeds the next query.
                mProgressDialog.show();
                getEventsAsync(mCalendar);
                dialog.dismiss();
            }
        }).setNegativeButton(mContext.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        Dialog dialog = builder.create();
        dialog.show();
    }

    public void showFilteringRoomOptions() {
        // Works like the club dialog, over mClubRooms. Names are shown upper-cased, but
        // filteringRoomsOptions sends the stored room strings to the query.
        boolean[] itemsSelected = new boolean[mClubRooms.size()];
        for (int p = 0; p < mRoomSelectedIntegerList.size(); p++) {
            Integer index = mRoomSelectedIntegerList.get(p);
            itemsSelected[index] = true;
        }

        String[] items = new String[mClubRooms.size()];
        for (int j = 0; j < mClubRooms.size(); j++) {
            items[j] = mClubRooms.get(j).toUpperCase();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogMultiChoiceTheme);
        builder.setTitle(mContext.getString(R.string.course_filter_choose_room));
        builder.setMultiChoiceItems(items, itemsSelected, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedItemId, boolean isSelected) {
                if (isSelected) {
                    mRoomSelectedIntegerList.add(selectedItemId);
                } else if (mRoomSelectedIntegerList.contains(selectedItemId)) {
                    mRoomSelectedIntegerList.remove(Integer.valueOf(selectedItemId));
                }
            }
        }).setPositiveButton(mContext.getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                mProgressDialog.show();
                getEventsAsync(mCalendar);
                dialog.dismiss();
            }
        }).setNegativeButton(mContext.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        Dialog dialog = builder.create();
        dialog.show();
    }

    public void showFilteringActivitiesOptions() {
        // Fetches the activities of the related clubs before the dialog can be built. It uses its
        // own spinner rather than the shared progress dialog.
        final AlertDialog spotsDialog = new SpotsDialog(mContext, R.style.spots_dialog_custom_loading);
        spotsDialog.show();

        ParseUtility.getActivitiesByClub(mContext, mRelatedClubs, new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> activities, ParseException e) {

                spotsDialog.hide();

                // mActivities is rebuilt on every open. Selected positions refer to the sorted
                // list, so they keep naming the same activities only if the fetch returns the same
                // set.
                mActivities = new ArrayList<>();

                // A null or empty result ends here without a dialog, leaving mActivities empty.
                if (activities == null || activities.size() == 0) {
                    return;
                }

                List<String> activities_string = new ArrayList<>();
                // Keeps the first activity for each exact name. Example: Yoga, Pilates, Yoga gives
                // Yoga, Pilates, and the sort below turns that into Pilates, Yoga.
                for (ParseObject activity : activities) {
                    if (!activities_string.contains(activity.getString("name"))) {
                        activities_string.add(activity.getString("name"));
                        mActivities.add(activity);
                    }
                }

                Collections.sort(mActivities, new Comparator<ParseObject>() {
                    @Override
                    public int compare(ParseObject activity_1, ParseObject activity_2) {
                        String s1 = activity_1.getString("name");
                        String s2 = activity_2.getString("name");
                        return s1.compareToIgnoreCase(s2);
                    }
                });

                // On the first open with no selection, every activity starts checked, and the next
                // query then filters on all listed names.
                if (mActivitySelectedIntegerList.size() == 0) {
                    for (int j = 0; j < mActivities.size(); j++) {
                        mActivitySelectedIntegerList.add(j);
                    }
                }

                boolean[] itemsSelected = new boolean[mActivities.size()];
                for (int p = 0; p < mActivitySelectedIntegerList.size(); p++) {
                    Integer index = mActivitySelectedIntegerList.get(p);
                    itemsSelected[index] = true;
                }

                String[] items = new String[mActivities.size()];
                for (int j = 0; j < mActivities.size(); j++) {
                    items[j] = mActivities.get(j).getString("name").toUpperCase();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogMultiChoiceTheme);
                builder.setTitle(mContext.getString(R.string.course_filter_choose_concept));
                builder.setMultiChoiceItems(items, itemsSelected, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedItemId, boolean isSelected) {
                        if (isSelected) {
                            mActivitySelectedIntegerList.add(selectedItemId);
                        } else if (mActivitySelectedIntegerList.contains(selectedItemId)) {
                            mActivitySelectedIntegerList.remove(Integer.valueOf(selectedItemId));
                        }
                    }
                }).setPositiveButton(mContext.getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        mProgressDialog.show();
                        getEventsAsync(mCalendar);
                        dialog.dismiss();
                    }
                }).setNegativeButton(mContext.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                Dialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    public void showFilteringTrainersOptions() {
        final AlertDialog spotsDialog = new SpotsDialog(mContext, R.style.spots_dialog_custom_loading);
        spotsDialog.show();

        // Trainer names come from the coach field of the related clubs' future courses. Null or
        // empty names are skipped, duplicates dropped, and the list is sorted case-insensitively;
        // the dialog then works like the activity one.
        ParseUtility.getFutureCoursesByClub(mContext, mRelatedClubs, new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> courses, ParseException e) {

                spotsDialog.hide();

                if (courses == null || courses.size() == 0) {
                    return;
                }

                mTrainers = new ArrayList<>();

                List<String> trainers_string = new ArrayList<>();
                for (ParseObject course : courses) {
                    if (!trainers_string.contains(course.getString("coach")))
                        if (course.getString("coach") != null && course.getString("coach").length() > 0) {
                        trainers_string.add(course.getString("coach"));
                        mTrainers.add(course.getString("coach"));
                    }
                }

                Collections.sort(mTrainers, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return s1.compareToIgnoreCase(s2);
                    }
                });

                // As with activities, an empty selection becomes all trainers checked on the first
                // open.
                if (mTrainerSelectedIntegerList.size() == 0) {
                    for (int j = 0; j < mTrainers.size(); j++) {
                        mTrainerSelectedIntegerList.add(j);
                    }
                }

                boolean[] itemsSelected = new boolean[mTrainers.size()];
                for (int p = 0; p < mTrainerSelectedIntegerList.size(); p++) {
                    Integer index = mTrainerSelectedIntegerList.get(p);
                    itemsSelected[index] = true;
                }

                String[] items = new String[mTrainers.size()];
                for (int j = 0; j < mTrainers.size(); j++) {
                    items[j] = mTrainers.get(j).toUpperCase();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogMultiChoiceTheme);
                builder.setTitle(mContext.getString(R.string.course_filter_choose_coach));
                builder.setMultiChoiceItems(items, itemsSelected, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedItemId, boolean isSelected) {
                        if (isSelected) {
                            mTrainerSelectedIntegerList.add(selectedItemId);
                        } else if (mTrainerSelectedIntegerList.contains(selectedItemId)) {
                            mTrainerSelectedIntegerList.remove(Integer.valueOf(selectedItemId));
                        }
                    }
                }).setPositiveButton(mContext.getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        mProgressDialog.show();
                        getEventsAsync(mCalendar);
                        dialog.dismiss();
                    }
                }).setNegativeButton(mContext.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                Dialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Turns the selected positions into club objects for whereContainedIn, in selection order.
     */
    private List<ParseObject> filteringClubOptions() {
        List<ParseObject> locations = new ArrayList<>();
        for (int j = 0; j < mClubSelectedIntegerList.size(); j++) {
            int index = mClubSelectedIntegerList.get(j);
            ParseObject location = mRelatedClubs.get(index);
            locations.add(location);
        }
        return locations;
    }

    /**
     * Turns the selected positions into room strings for the room filter.
     */
    private List<String> filteringRoomsOptions() {
        List<String> rooms = new ArrayList<>();
        for (int j = 0; j < mRoomSelectedIntegerList.size(); j++) {
            int index = mRoomSelectedIntegerList.get(j);
            String room = mClubRooms.get(index);
            rooms.add(room);
        }
        return rooms;
    }

    /**
     * Sends activity names, since the query matches courses on their name field.
     */
    private List<String> filteringActivitiesOptions() {
        List<String> activities = new ArrayList<>();
        for (int j = 0; j < mActivitySelectedIntegerList.size(); j++) {
            int index = mActivitySelectedIntegerList.get(j);
            activities.add(mActivities.get(index).getString("name"));
        }
        return activities;
    }

    /**
     * Turns the selected positions into coach names for the coach filter.
     */
    private List<String> filteringTrainersOptions() {
        List<String> trainers = new ArrayList<>();
        for (int j = 0; j < mTrainerSelectedIntegerList.size(); j++) {
            int index = mTrainerSelectedIntegerList.get(j);
            String trainer = mTrainers.get(index);
            trainers.add(trainer);
        }
        return trainers;
    }

    /**
     * Loads the club's booking links and lists their titles in a dialog headed by
     * bookingLinkTitle; picking an entry opens that entry's link.
     */
    public void onClickBooking(View v) {
        final AlertDialog spotsDialog = new SpotsDialog(mContext, R.style.spots_dialog_custom_loading);
        spotsDialog.show();

        ParseUtility.getBookingLinksByClub(mContext, new FindCallback<ParseObject>() {
            @Override
            public void done(final List<ParseObject> objects, ParseException e) {

                // The spinner is dismissed before the error check, so it closes on both outcomes.
                spotsDialog.dismiss();
                if (e != null) {
                    showError();
                    return;
                }

                String[] items = new String[objects.size()];
                for (int j = 0; j < objects.size(); j++) {
                    items[j] = objects.get(j).getString("title");
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogMultiChoiceTheme);
                builder.setTitle(bookingLinkTitle.get());
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        ParseObject object = objects.get(which);
                        ParseUtility.openURL(mContext, object.getString("link"));
                    }
                });

                Dialog dialog = builder.create();
                dialog.show();
            }
        });
    }
    //endregion

    //region Helper Functions
    private boolean isCourseAlreadyBooked(ParseObject course) {
        // True when _bookings holds an active booking, neither canceled nor waiting, of the
        // signed-in client for this course; a waiting booking does not count as booked.
        for (ParseObject booking: _bookings) {

            ParseObject client = booking.getParseObject("client");
            ParseObject c = booking.getParseObject("cours");

            if (client.getObjectId().equals(ParseUtility.clientObjectId(mContext)) &&
                    course.getObjectId().equals(c.getObjectId()) && !booking.getBoolean("canceled") && !booking.getBoolean("waiting")) {
                return true;
            }
        }

        return false;
    }

    private boolean isClientWaitingForCourse(ParseObject course) {
        // Same match as isCourseAlreadyBooked, but the booking must be waiting; a canceled waiting
        // entry does not count.
        for (ParseObject booking: _bookings) {

            ParseObject client = booking.getParseObject("client");
            ParseObject c = booking.getParseObject("cours");

            if (client.getObjectId().equals(ParseUtility.clientObjectId(mContext)) &&
                    course.getObjectId().equals(c.getObjectId()) && !booking.getBoolean("canceled") && booking.getBoolean("waiting")) {
                return true;
            }
        }

        return false;
    }

    private @Nullable List<ParseObject> waitingListForCourse(ParseObject course) {
        List<ParseObject> waitingList;

        // Reads the course's bookings through ParseUtility.getBookingsByCourseSync rather than
        // from _bookings; returns null when that call yields null.
        List<ParseObject> bookings = ParseUtility.getBookingsByCourseSync(course);
        if (bookings != null) {
            waitingList = new ArrayList<ParseObject>();
            for (ParseObject booking: bookings) {

                ParseObject c = booking.getParseObject("cours");

                // Keeps this course's live waiting entries from any client.
                if (booking.getBoolean("waiting") && !booking.getBoolean("canceled")
                        && course.getObjectId().equals(c.getObjectId()))
                {
                    waitingList.add(booking);
                }
            }

            Collections.sort(waitingList, new Comparator<ParseObject>() {
                @Override
                public int compare(ParseObject booking1, ParseObject booking2) {
                    Date dateQueue1 = booking1.getDate("dateQueue");
                    Date dateQueue2 = booking2.getDate("dateQueue");
                    // Ascending dateQueue: the earliest joiner sorts first, and that is the
                    // booking cancelBooking promotes.
                    return dateQueue1.compareTo(dateQueue2);
                }
            });
        }
        else {
            waitingList = null;
        }
        return waitingList;
    }

    private ParseObject bookingForCourse(ParseObject course) {
        // Returns the first booking in _bookings of this client for this course, whatever its
        // canceled and waiting flags, or null when there is none.
        for (ParseObject booking: _bookings) {

            ParseObject client = booking.getParseObject("client");
            ParseObject c = booking.getParseObject("cours");

            if (client.getObjectId().equals(ParseUtility.clientObjectId(mContext)) &&
                    course.getObjectId().equals(c.getObjectId())) {
                return booking;
            }
        }

        return null;
    }

    private long numberOfBookingsForCourse(ParseObject course) {
        // Counts active bookings of all clients for the course, skipping canceled and waiting
        // ones. Example: 8 active, 2 canceled and 3 waiting gives 8.
        long count = 0;
        for (ParseObject booking: _bookings) {

            ParseObject c = booking.getParseObject("cours");
            if (course.getObjectId().equals(c.getObjectId()) && !booking.getBoolean("canceled") && !booking.getBoolean("waiting")) {
                count += 1;
            }
        }

        return count;
    }
    //endregion

    //region Create or Update bookings
    private void makeBookingByCourse(final ParseObject course, final CompletionBlock completionBlock) {
        // Hands the booking to ParseUtility.bookCourse with the course id, the client id and the
        // course's bookingLimit. On success it fires the club alert email without waiting for it
        // and reports true; otherwise it reports false.
        ParseUtility.bookCourse(course.getObjectId(), ParseUtility.clientWithoutData(mContext).getObjectId(), course.getInt("bookingLimit"), new CompletionBlock() {
            public void onCompletion(Boolean done, ParseObject result) {
                if (done) {
                    sendClubAlertEmailOnBooking(course);
                    completionBlock.onCompletion(true, null);
                } else {
                    completionBlock.onCompletion(false, null);
                }
            }
        });
    }

    private void alertWaitingClient(final ParseObject client, final ParseObject course, final CompletionBlock completionBlock) {
        // Formats the course date in GMT for both texts. It sends the push first, then, when the
        // client has an email, the same content by email. The completion always reports true,
        // whatever the push or email outcome.
        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("dd/MM/yy 'at' HH:mm", Locale.getDefault());
        dateTimeFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dateAndTimeString = dateTimeFormatter.format(course.getDate("date"));

        final String title = mContext.getString(R.string.course_booking_email_waiting_list_subject,
                course.getString("name"), dateAndTimeString);

        final String content = mContext.getString(R.string.course_booking_email_waiting_list_content,
                course.getString("name"), dateAndTimeString);

        String clubId = ParseUtility.clubWithoutData(mContext).getObjectId();
        ParseUtility.sendPush(client.getObjectId(), clubId, content, new CompletionBlock() {
            public void onCompletion(Boolean done, ParseObject result) {
                if (client.getString("email") != null) {
                    ParseUtility.sendEmail(client.getString("email"), title, content, new CompletionBlock() {
                        public void onCompletion(Boolean done, ParseObject result) {
                            completionBlock.onCompletion(true, null);
                        }
                    });
                }
                else {
                    completionBlock.onCompletion(true, null);
                }
            }
        });
    }

    private void sendClubAlertEmailOnBooking(final ParseObject course) {
        // Only when a booking alert email is set on the club
        if (mClub.getString("bookingAlertEmail") != null && !mClub.getString("bookingAlertEmail").isEmpty()) {
            // Fetches the signed-in client and puts their first and last name, plus email and
            // phone when present, in an HTML message to the club's alert address. The send result
            // is ignored.
            ParseUtility.getClientInBackground(mContext, new GetCallback<ParseObject>() {
                @Override
                public void done(ParseObject client, ParseException e) {
                    String subject = "Nouvelle réservation pour le cours de " + course.getString("name")
                            + " le " + mLongDateFormatter.format(course.getDate("date")) + ".";
                    // The booking time in the body is the shifted now from getNowUTCAndSavings,
                    // printed by the GMT formatter so it reads as local time.
                    String body = "<html><body>La réservation suivante a été effectuée aujourd'hui à "
                            + mTimeFormatter.format(getNowUTCAndSavings())
                            + " : <br><br>Cours : " + course.getString("name")
                            +" le " + mLongDateFormatter.format(course.getDate("date"))
                            + "<br><br>Prénom : " + client.getString("firstname")
                            + "<br><br>Nom : " + client.getString("lastname");
                    if (client.getString("email") != null) {
                        body += "<br><br>Email : " + client.getString("email");
                    }
                    if (client.getString("phone") != null) {
                        body += "<br><br>Téléphone : " + client.getString("phone");
                    }
                    body += "<br><br>Sportivement, Example Fitness</body></html>";

                    ParseUtility.sendEmail(mClub.getString("bookingAlertEmail"), subject, body, new CompletionBlock() {
                        public void onCompletion(Boolean done, ParseObject result) {
                            // Do nothing
                        }
                    });
                }
            });
        }
    }

    private void refundBooking(final ParseObject course, final CompletionBlock completionBlock) {
        // Gives the course's creditsCost back to the client's matching product when the course is
        // refundable. Example: credit 3 and cost 2 saves credit 5. Every branch, a failed save
        // included, completes with true, so a refund never blocks a cancel.
        if (!course.getBoolean("refundable")) {
            completionBlock.onCompletion(true, null);
        }
        else {
            // clientProductByCourse picks the product through the course's templates; with no
            // match nothing is refunded.
            final ParseObject product = clientProductByCourse(course);
            if (product != null) {
                int credit = product.getInt("credit");
                int cost = course.getInt("creditsCost");
                product.put("credit", credit + cost);
                product.saveInBackground(new SaveCallback() {
                    public void done(ParseException e) {
                        completionBlock.onCompletion(true, null);
                    }
                });
            }
            else {
                completionBlock.onCompletion(true, null);
            }
        }
    }
    //endregion

    //region Booking product rules
    private ParseObject clientProductByCourse(ParseObject course) {
        // Get list of ticket templates from course
        List<ParseObject> courseProductTemplates = course.getList("productTemplates");
        // Walks the course's templates in order and, for each, the client's products, returning
        // the first product whose template id matches; null when the course lists no templates or
        // none match. Unlike checkProductRuleByCourse, it does not look at expiry or type.
        if (courseProductTemplates != null) {
            for(ParseObject productTemplate : courseProductTemplates) {
                // If client product matches the template on course
                for(ParseObject clientProduct : mProductsClient) {
                    ParseObject template = clientProduct.getParseObject("template");
                    if (template.getObjectId().equals(productTemplate.getObjectId())) {
                        return clientProduct;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Decides whether the client may book. A course with no templates is open to all and passes
     * with a null product. Otherwise the first matching client product of a known type decides:
     * expiry before the course refuses, a subscription passes, and a ticket passes only if its
     * credit covers creditsCost. Matching products of other types are skipped, and if no product
     * decides, booking is refused. Every refusal hides the progress dialog and toasts its reason
     * before reporting false.
     */
    private void checkProductRuleByCourse(ParseObject course, CompletionBlock completionBlock) {

        // Course is not restricted to any product
        List<ParseObject> list = course.getList("productTemplates");
        if (list == null) {
            completionBlock.onCompletion(true, null);
            return;
        }

        // Course is not restricted to any product
        if(course.getList("productTemplates").size() == 0) {
            completionBlock.onCompletion(true, null);
            return;
        }

        // Get list of ticket templates from course
        List<ParseObject> productTemplates = course.getList("productTemplates");

        for(ParseObject product_course: productTemplates) {
            for(ParseObject product_client : mProductsClient) {

                // Check if client is ALLOWED to the booking for this course

                // Get template from client product
                ParseObject template = product_client.getParseObject("template");

                // Check client's ticket template is one of selected for the course
                if (template.getObjectId().equals(product_course.getObjectId())) {

                    // Product must not expire before the course date
                    final Date expireAt = product_client.getDate("expireAt");
                    // Example: a product expiring before the course date refuses even with credit
                    // left; a null expireAt means no expiry.
                    if (expireAt != null && expireAt.before(course.getDate("date"))) {
                        mProgressDialog.hide();
                        Toast.makeText(mContext, mContext.getString(R.string.booking_error_product_expired), Toast.LENGTH_LONG).show();
                        completionBlock.onCompletion(false, null);
                        return;
                    }

                    // The product is passed on so updateCreditBalance can later debit it; a
                    // subscription passes through there unchanged.
                    if (product_client.getString("type").equals("PRODUCT_TYPE_SUBSCRIPTION")) {
                        // If allowed with a subscription: Exit and book!
                        completionBlock.onCompletion(true, product_client);
                        return;
                    }

                    if (product_client.getString("type").equals("PRODUCT_TYPE_TICKET")) {
                        int credit = product_client.getInt("credit");
                        int cost = course.getInt("creditsCost");

                        // Example: credit 3 and cost 2 leaves 1 and passes; credit 1 and cost 2
                        // gives -1 and refuses; credit equal to cost passes and leaves 0.
                        if ((credit - cost) >= 0) {
                            // If allowed with a ticket: Exit and book!
                            completionBlock.onCompletion(true, product_client);
                            return;
                        }
                        else {
                            // Not enough ticket credit: Exit and refuse!
                            mProgressDialog.hide();
                            Toast.makeText(mContext, mContext.getString(R.string.booking_error_credit_insufficient), Toast.LENGTH_LONG).show();
                            completionBlock.onCompletion(false, null);
                            return;
                        }
                    }

                }
            }
        }

        // If a product is required by the course AND not valid prohibit booking
        mProgressDialog.hide();
        Toast.makeText(mContext, mContext.getString(R.string.booking_error_product_missing), Toast.LENGTH_LONG).show();
        completionBlock.onCompletion(false, null);
    }

    /**
     * Debits creditsCost from the ticket product chosen by checkProductRuleByCourse; a null or
     * non-ticket product completes at once. Example: credit 5 and cost 2 saves 3. The copy in
     * mProductsClient is replaced after the save, and the completion reports true even if the save
     * failed.
     */
    private void updateCreditBalance(ParseObject course, final ParseObject product, final CompletionBlock completionBlock) {
        if (product == null) {
            // If client has no product to check for
            completionBlock.onCompletion(true, null);
            return;
        }

        // Only if product is a ticket with credit
        if (!product.getString("type").equals("PRODUCT_TYPE_TICKET")) {
            completionBlock.onCompletion(true, null);
            return;
        }

        int credit = product.getInt("credit");
        int cost = course.getInt("creditsCost");
        // Save credit and reservation for this course and booking
        product.put("credit", credit - cost);
        product.saveInBackground(new SaveCallback() {
            public void done(ParseException e) {
                updateProductsClientBy(product);
                completionBlock.onCompletion(true, null);
            }
        });
    }

    /**
     * Replaces entries with the same object id by the updated object, so later product checks on
     * this screen see the new credit. set does not change the list's size, so the for-each loop
     * keeps iterating.
     */
    private void updateProductsClientBy(final ParseObject product_updated) {
        for(ParseObject product_old : mProductsClient) {
            if (product_old.getObjectId().equals(product_updated.getObjectId())) {
                int index = mProductsClient.indexOf(product_old);
                mProductsClient.set(index, product_updated);
            }
        }
    }
    //endregion

    //region Concurrency limits
    private void checkConcurrencyLimitByCourse(ParseObject course, final CompletionBlock completionBlock) {

        // A concurrentLimitWeekCount of 0 means no weekly limit. Otherwise the count from
        // countConcurrentBookingsByCourse must stay below the limit: with a limit of 2, a count of
        // 2 refuses and a count of 1 passes.
        final int week_count = course.getInt("concurrentLimitWeekCount");

        if (week_count == 0) {
            completionBlock.onCompletion(true, null);
            return;
        }

        ParseUtility.countConcurrentBookingsByCourse(mContext, course, new CountCallback() {
            public void done(int count, ParseException e) {
                // A counting error shows the generic failure and reports false, so the booking
                // chain stops.
                if (e != null) {
                    showError();
                    completionBlock.onCompletion(false, null);
                }
                else if (count >= week_count) {
                    mProgressDialog.hide();
                    Toast.makeText(mContext, mContext.getString(R.string.booking_error_concurrency_limit_week), Toast.LENGTH_LONG).show();
                    completionBlock.onCompletion(false, null);
                }
                else {
                    completionBlock.onCompletion(true, null);
                }
            }
        });
    }
    //endregion

    //region Invite a friend
    public void requestPermissionContacts() {
        // Applies the same gate as requestPermissionCalendar, for READ_CONTACTS. Without the
        // permission on M and later it only explains and requests it; otherwise it opens the
        // contact picker.
        final AppCompatActivity activity = (AppCompatActivity) mContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AlertDialogMultiChoiceTheme);
            alertDialog.setTitle(R.string.presents_header);
            alertDialog.setMessage(R.string.presents_contacts_permission_info);
            alertDialog.setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 6490);
                    }
                }
            });
            alertDialog.show();
        } else {
            showContactList();
        }
    }

    public void showContactList() {
        final AppCompatActivity activity = (AppCompatActivity) mContext;
        // Picks from phone entries, so the returned URI points at a row carrying both a display
        // name and a number; 6500 is the request code returned with the result.
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        activity.startActivityForResult(contactPickerIntent, 6500);
    }

    private void showSMSComposer(String phone) {
        // Opens the SMS app addressed to the phone number, with mInviteMessage prefilled through
        // the sms_body extra.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phone, null));
        sendIntent.putExtra("sms_body", mInviteMessage);
        mContext.startActivity(sendIntent);
    }

    public void contactPicked(Intent data) {
        // Reads the picked contact into a new Client object, then asks
        // ParseUtility.checkProspectExists with the name and phone. An existing prospect is
        // reused; otherwise the new object gets default prospect fields and is saved. Either way
        // saveInvitation runs next. Any exception while reading ends in showError.
        final ParseObject guest = new ParseObject("Client");
        try {
            Uri uri = data.getData();
            Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                String firstName = "";
                String lastName = "";
                String phoneRaw = "";

                // Get the name and number
                if (cursor.moveToFirst()) {
                    // Name
                    int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    // Name example: a display name of first second third gives firstName First and
                    // lastName SECOND, and later words are dropped. An empty display name makes
                    // substring throw, and the catch turns that into showError.
                    String[] arr = cursor.getString(nameIndex).split(" ");
                    if (arr.length > 0) {
                        firstName = arr[0];
                        firstName = firstName.substring(0, 1).toUpperCase() + firstName.substring(1).toLowerCase();
                    }
                    if (arr.length > 1) { lastName = arr[1].toUpperCase(); }

                    // Kept on the guest, saved after checking DB membership
                    guest.put("firstname", firstName);
                    guest.put("lastname", lastName);

                    // Number
                    int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    phoneRaw = cursor.getString(phoneIndex);
                    // Phone example: 06 12-34.56 is stored on the guest as 0612-34.56.
                    // mInvitePhone also strips - + . ^ : , and whitespace, giving 06123456 for the
                    // SMS address.
                    phoneRaw = phoneRaw.replace(" ", "");
                    guest.put("phone", phoneRaw);
                    mInvitePhone = phoneRaw.replaceAll("[-+.^:,]","").replaceAll("\\s+","");
                }

                // The cursor is closed before the Parse lookup, since only the copied strings are
                // needed afterwards.
                cursor.close();
                final AlertDialog dialog = new SpotsDialog(mContext, R.style.spots_dialog_custom_loading);
                dialog.show();

                ParseUtility.checkProspectExists(mContext, firstName, lastName, phoneRaw, new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject prospect, ParseException e) {
                        dialog.hide();
                        if (prospect == null) {
                            guest.put("status", mContext.getString(R.string.prospect));
                            guest.put("gender", "Femme");
                            guest.put("birthdate", new Date());
                            guest.put("activity", 0);
                            // addUnique adds the current club to the clubs array only if it is not
                            // already there.
                            guest.addUnique("clubs", ParseUtility.clubWithoutData(mContext));
                            guest.saveInBackground(new SaveCallback() {
                                public void done(ParseException e) {
                                    saveInvitation(guest);
                                }
                            });
                        }
                        else {
                            // An existing prospect becomes the recipient, and the new guest object
                            // is not saved.
                            saveInvitation(prospect);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            showError();
        }
    }

    private void saveInvitation(final ParseObject recipient) {
        // Records who invited whom to mInviteCourse for the current club, then opens the SMS
        // composer once the save returns, whether or not it succeeded.
        ParseObject invitation = new ParseObject("Invitation");
        invitation.put("cours", mInviteCourse);
        invitation.put("date", new Date());
        invitation.put("sender", ParseUtility.clientWithoutData(mContext));
        invitation.put("recipient", recipient);
        invitation.put("club", ParseUtility.clubWithoutData(mContext));
        invitation.saveInBackground(new SaveCallback() {
            public void done(ParseException e) {
                showSMSComposer(mInvitePhone);
            }
        });
    }
    //endregion

    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent intent) {

    }

    public void onStop() {
        // Clears all filter selections. Any later getEventsAsync then queries only mClub with no
        // room, activity or trainer filter, because initFilteringOptions runs only from the
        // constructor's load chain.
        mClubSelectedIntegerList.clear();
        mRoomSelectedIntegerList.clear();
        mActivitySelectedIntegerList.clear();
        mTrainerSelectedIntegerList.clear();
    }

    @Override
    public void dispose() {
        // Stops the rebuild pool. shutdownNow interrupts a running rebuild and drops tasks still
        // in the pool's queue, then the call waits at most 10 ms for it to end.
        mExecutor.getExecutor().shutdownNow();
        try {
            mExecutor.getExecutor().awaitTermination(10, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
