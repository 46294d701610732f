/*
 * Gathers the app's Parse data access, a small preference cache, a few UI helpers and calls to a
 * back-office JSON API as static methods. The synchronize methods write the club and client
 * identifiers into one private SharedPreferences file named after the package. Almost every query
 * reads those identifiers back through clubObjectId and clientObjectId to build pointer filters,
 * so a synchronize call has to happen before the queries return rows for the right club or client.
 * Queries come in two forms: blocking ones such as getClubSync and getClient, which catch
 * ParseException and return null or a prior value, and background ones that hand results to the
 * caller's Parse callback. Booking, push and mail requests are posted with OkHttp on a new thread,
 * and the reply's boolean "result" is reported through CompletionBlock.
 */
package com.rensalor.gfccernay.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.CalendarContract;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.model.CompletionBlock;
import com.github.welsalix.agendacalendarview.CalendarManager;
import com.github.welsalix.agendacalendarview.utils.DateHelper;
import com.parse.CountCallback;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseUtility {

    // region Global constants

    static public String TAG_DEBUG = "DEBUG";

    /**
     * Upper row count passed to setLimit on most list queries. No paging is done, so rows beyond
     * this count are not returned.
     */
    public static int QUERY_LIMIT_MAX = 1000;

    /**
     * Prefix that picturePathForParseObject puts in front of stored picture paths that do not
     * already start with "http".
     */
    public static String PATH_TO_S3 = "https://storage.example/bucket0/";

    public static String PATH_TO_YOUTUBE_VIDEO_THUMBNAIL = "http://img.youtube.com/vi/";

    public static String VIDEO_THUMBNAIL_SUFFIX = "/0.jpg";

    public static String PLACEHOLDER_COURSE_URI = "https://storage.example/bucket0/Concept/concept-placeholder.jpg";

    // endregion

    // region Global variables

    private static ParseObject sClient = null;

    /**
     * Created lazily by the first read helper that needs it, then shared by all of them. It is the
     * same package-named private file that the synchronize methods write through their own
     * getSharedPreferences calls, so values committed there are visible here.
     */
    private static SharedPreferences sharedPreferences = null;

    /**
     * Second-choice key for the club id: clubObjectId reads it only when "PREF_CLUB_OBJECT_ID_" is
     * absent. Nothing in this class writes it.
     */
    public static final String CLUB_LOCAL_OBJECTID = "CLUB_LOCAL_OBJECTID";

    /**
     * Written by synchronizeClub only when the club has a holdingCompany pointer. The holding
     * lookups prefer CLUB_HOLDING_USERNAME over CLUB_USERNAME.
     */
    public static final String CLUB_HOLDING_OBJECTID = "CLUB_HOLDING_OBJECTID";

    /**
     * getClubSync and getClubByUsername filter the Club class on this username. When it is absent,
     * getClubSync matches on androidPackageName instead.
     */
    public static final String CLUB_USERNAME = "CLUB_USERNAME";

    public static final String CLUB_HOLDING_USERNAME = "CLUB_HOLDING_USERNAME";

    public static final String CLUB_NAME = "CLUB_NAME";

    /**
     * Stored with a leading "#", e.g. a club themeColor of "1A2B3C" is cached as "#1A2B3C".
     */
    public static final String CLUB_THEME_COLOR = "CLUB_THEME_COLOR";

    public static final String EXTRA_FIRST_LAUNCH = "EXTRA_FIRST_LAUNCH";

    public static final String LAST_NOTIFICATION_OBJECT_ID = "LAST_NOTIFICATION_OBJECT_ID";

    public static String UPDATED_AT = "updatedAt";

    public static String CREATED_AT = "createdAt";

    // endregion

    // region Keys value

    public static String URI_API_HEADER_USERNAME = "YOUR_API_USERNAME";

    /**
     * Sent as plain "username" and "password" headers on every back-office request in this class:
     * booking, push and mail.
     */
    public static String URI_API_HEADER_PASSWORD = "YOUR_API_PASSWORD";

    /**
     * bookCourse posts {courseId, userId, bookingLimit} here and reads a JSON reply carrying a
     * boolean "result".
     */
    public static String URI_API_BOOKING_ADD = "https://backoffice.example/api/application/bookings";

    public static String URI_API_PUSH_SEND = "https://backoffice.example/api/application/sendPush";

    public static String URI_API_MAIL_SEND = "https://backoffice.example/api/application/sendMail";

    // endregion

    // region Club

    public static String clubObjectId(Context context) {

        // The id stored by either synchronize method wins. CLUB_LOCAL_OBJECTID is read only when
        // no such id was ever stored, and the result is null if neither key exists.
        String clubObjectId = ParseUtility.cachedString(context, "PREF_CLUB_OBJECT_ID_");
        if(clubObjectId != null) {
            return clubObjectId;
        } else {
            return ParseUtility.cachedString(context, CLUB_LOCAL_OBJECTID);
        }


    }

    // endregion

    // region Client

    public static String clientObjectId(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }

        // Defaults to "" rather than null before synchronizeClient has run. firstLaunch depends on
        // that zero-length value.
        return sharedPreferences.getString("PREF_CLIENT_OBJECT_ID_", "");
    }

    public static String clientGender(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }

        // Also "" by default. getLastNotifications compares this value to exact strings, so an
        // unset gender adds no gender audience query.
        return sharedPreferences.getString("PREF_CLIENT_GENDER", "");
    }

    /**
     * Writes the same club keys as synchronizeClub but skips the holding-company keys, so holding
     * values stored earlier stay as they were.
     */
    public static void synchronizeClubLocal(Context context, ParseObject club) {
        SharedPreferences sharedClubPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // commit() writes synchronously, so updateParseInstallation below reads the new club id
        // rather than the old one.
        sharedClubPreferences.edit()
                .putString("PREF_CLUB_OBJECT_ID_", club.getObjectId())
                .putString(CLUB_USERNAME, club.getString("username"))
                .putString(CLUB_NAME, club.getString("name"))
                .putString(CLUB_THEME_COLOR, "#".concat(club.getString("themeColor")))
                .commit();
        // Update Parse installation
        ParseUtility.updateParseInstallation(context);
    }

    public static void synchronizeClub(Context context, ParseObject club) {
        SharedPreferences sharedClubPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedClubPreferences.edit()
                .putString("PREF_CLUB_OBJECT_ID_", club.getObjectId())
                .putString(CLUB_USERNAME, club.getString("username"))
                .putString(CLUB_NAME, club.getString("name"))
                .putString(CLUB_THEME_COLOR, "#".concat(club.getString("themeColor")))
                .commit();

        // The holding keys are overwritten only when the pointer is present. Otherwise values from
        // an earlier sync remain, and the holding lookups keep using them.
        if(club.getParseObject("holdingCompany") != null) {
            ParseObject clubHolding = club.getParseObject("holdingCompany");
            sharedClubPreferences.edit()
                    .putString(CLUB_HOLDING_OBJECTID, clubHolding.getObjectId())
                    .putString(CLUB_HOLDING_USERNAME, clubHolding.getString("username"))
                    .commit();
        }


        // Update Parse installation
        ParseUtility.updateParseInstallation(context);
    }

    public static void synchronizeClient(ParseObject client, Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }

        // Records the moment of this sync, not the server's createdAt. getLastNotifications counts
        // days since install from this stored value.
        Date today = new Date(System.currentTimeMillis());
        sharedPreferences.edit()
                .putString("PREF_CLIENT_OBJECT_ID_", client.getObjectId())
                .putString("PREF_CLIENT_GENDER", client.getString("gender"))
                    .putLong("CLIENT_CREATED_AT", today.getTime())
                .commit();
        // Runs after the synchronous commit, so the installation receives the new client id and
        // gender.
        updateParseInstallation(context);
    }

    public static Boolean firstLaunch(Context context) {
        // Clears the in-memory client once no client id is stored. The result is true exactly when
        // the stored client id is empty.
        if (ParseUtility.clientObjectId(context).length() == 0 && sClient != null) {
            sClient = null;
        }

        return ParseUtility.clientObjectId(context).length() == 0;
    }

    public static void updateParseInstallation(Context context) {
        // Copies the cached client id, gender and club id onto the current device installation
        // record.
        ParseInstallation parseInstallation = ParseInstallation.getCurrentInstallation();
        parseInstallation.put("clientObjectId", clientObjectId(context));
        parseInstallation.put("gender", clientGender(context));
        parseInstallation.put("clubObjectId", clubObjectId(context));

        // Existing club ids on the installation are kept, and the current club is appended only if
        // missing. Syncing club A and then club B leaves ["A", "B"], and syncing A again adds
        // nothing.
        List<String> clubIDs = new ArrayList<String>();
        if(parseInstallation.getList("clubs") != null) {
            clubIDs = parseInstallation.getList("clubs");
        }

        if(!clubIDs.contains(ParseUtility.clubObjectId(context))) {
            clubIDs.add(ParseUtility.clubObjectId(context));
        }

        parseInstallation.put("clubs", clubIDs);
        // Requests an immediate background save and also queues a save that Parse retries later if
        // the device is offline.
        parseInstallation.saveInBackground();
        parseInstallation.saveEventually();
    }

    // endregion

    // region Queries

    public static ParseObject getClubSync(Context context, Collection<String> selectedKeys, Collection<String> includedKeys) {
        // Blocking: getFirst runs on the caller's thread, so this should not be called from the UI
        // thread.
        ParseQuery query = ParseQuery.getQuery("Club");

        ParseObject clubObject = null;

        try {
            // The cached username is preferred. Before any club sync, the club is matched by the
            // app's package name in the androidPackageName field.
            String clubUsername = cachedString(context, "CLUB_USERNAME");


            if (clubUsername != null) {
                query.whereEqualTo("username", clubUsername);
            } else {
                query.whereEqualTo("androidPackageName", context.getPackageName());
            }

            // An empty selection list is skipped, so every field is fetched. A non-empty list
            // restricts the returned fields.
            if (selectedKeys != null && selectedKeys.size() > 0)
                query.selectKeys(selectedKeys);

            if (includedKeys != null) {
                Iterator<String> it = includedKeys.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    // Blank include keys are skipped so they are not passed to include().
                    if (!key.isEmpty()) {
                        query.include(key);
                    }
                }
            }

            // getFirst throws ParseException when nothing matches. It is caught below, so the
            // caller gets null both for "no such club" and for a network error.
            clubObject = query.getFirst();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return clubObject;
    }

    public static ParseObject getClubHoldingSync(Context context, Collection<String> selectedKeys, Collection<String> includedKeys) {
        ParseQuery query = ParseQuery.getQuery("Club");

        ParseObject clubObject = null;

        try {

            String clubUsername;


            // Lookup order is holding username, then club username, then package name. With only
            // CLUB_USERNAME stored, this returns the club itself rather than a holding company.
            if (cachedString(context, "CLUB_HOLDING_USERNAME") != null) {
                clubUsername = cachedString(context, "CLUB_HOLDING_USERNAME");
            } else {
                clubUsername = cachedString(context, "CLUB_USERNAME");
            }

            if (clubUsername != null) {
                query.whereEqualTo("username", clubUsername);
            } else {
                query.whereEqualTo("androidPackageName", context.getPackageName());
            }

            if (selectedKeys != null && selectedKeys.size() > 0)
                query.selectKeys(selectedKeys);

            if (includedKeys != null) {
                Iterator<String> it = includedKeys.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    if (!key.isEmpty()) {
                        query.include(key);
                    }
                }
            }

            // Blocking, like getClubSync. It returns null on no match or failure.
            clubObject = query.getFirst();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return clubObject;
    }

    public static void getClubHoldingAsync(Context context, Collection<String> selectedKeys, Collection<String> includedKeys, GetCallback<ParseObject> getCallback) {
        ParseQuery query = ParseQuery.getQuery("Club");

        String clubUsername;


        // Same username fallback as getClubHoldingSync, but the fetch runs in the background.
        if (cachedString(context, "CLUB_HOLDING_USERNAME") != null) {
            clubUsername = cachedString(context, "CLUB_HOLDING_USERNAME");
        } else {
            clubUsername = cachedString(context, "CLUB_USERNAME");
        }

        if (clubUsername != null) {
            query.whereEqualTo("username", clubUsername);
        } else {
            query.whereEqualTo("androidPackageName", context.getPackageName());
        }

        // Unlike the blocking versions, any non-null selection list is passed on here, including
        // an empty one.
        if (selectedKeys != null)
            query.selectKeys(selectedKeys);

        if (includedKeys != null) {
            Iterator<String> it = includedKeys.iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (!key.isEmpty()) {
                    query.include(key);
                }
            }
        }

       // The callback receives the first matching club, or the ParseException when none matches or
       // the request fails.
       query.getFirstInBackground(getCallback);
    }

    public static void getClubByIdAsync(String objectId, Collection<String> selectedKeys, Collection<String> includedKeys, GetCallback<ParseObject> getCallback) {
        ParseQuery query = ParseQuery.getQuery("Club");

        if (selectedKeys != null)
            query.selectKeys(selectedKeys);

        if (includedKeys != null) {
            Iterator<String> it = includedKeys.iterator();
            while (it.hasNext()) {
                String key = it.next();
                // Keys are passed to include() as given; blank keys are not filtered here.
                query.include(key);
            }
        }

        // Fetches by objectId directly instead of through the cached club identifiers.
        query.getInBackground(objectId, getCallback);
    }

    public static void getClubAll(Collection<String> selectedKeys, Collection<String> includedKeys, FindCallback<ParseObject> findCallback) {
        // Only clubs flagged active, sorted by name, up to QUERY_LIMIT_MAX.
        ParseQuery query = ParseQuery.getQuery("Club")
                .whereEqualTo("active", true).setLimit(QUERY_LIMIT_MAX)
                .orderByAscending("name");

        if (selectedKeys != null)
            query.selectKeys(selectedKeys);

        if (includedKeys != null) {
            Iterator<String> it = includedKeys.iterator();
            while (it.hasNext()) {
                String key = it.next();
                query.include(key);
            }
        }

        query.findInBackground(findCallback);
    }

    public static String getThemeColor(Context context) {
        // Blocking fetch of only the themeColor field of the current club.
        ParseObject club = getClubSync(context, Arrays.asList("themeColor"), null);

        String themeColor = "#";

        // Only the length is checked: six characters, the length of "RRGGBB". Hex content is not
        // validated. A valid value is also re-cached under CLUB_THEME_COLOR.
        if (club != null && club.getString("themeColor") != null && club.getString("themeColor").length() == "RRGGBB".length()) {
            SharedPreferences sharedClubPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            sharedClubPreferences.edit()
                    .putString(CLUB_THEME_COLOR, themeColor.concat(club.getString("themeColor")))
                    .commit();

            // themeColor is still "#" here because concat returns a new string. "FF8800" therefore
            // gives "#FF8800", while a missing club, a null color or "F80" gives "#000000".
            themeColor = themeColor.concat(club.getString("themeColor"));
        } else {
            themeColor = themeColor.concat("000000");
        }

        return themeColor;
    }

    public static ParseObject getExerciseByExerciseId(Context context, String exerciseId) {
        ParseQuery query = ParseQuery.getQuery("Exercise");

        ParseObject exercise = null;
        try {
            // Blocking lookup by objectId. It returns null when no exercise matches or the request
            // fails.
            exercise = query
                    .setLimit(QUERY_LIMIT_MAX)
                    .whereEqualTo("objectId", exerciseId)
                    .getFirst();
        }catch (ParseException e) {
            e.printStackTrace();
        }

        return exercise;
    }

    public static void bookCourse(String courseObjectId, String clientObjectId, int bookingLimit, final CompletionBlock completionBlock) {
        // A failing put is only logged, and the request is still sent with whatever keys were
        // added.
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("courseId", courseObjectId);
            postdata.put("userId", clientObjectId);
            postdata.put("bookingLimit", bookingLimit);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A new OkHttpClient is built for each call and captured by the worker thread below.
        final OkHttpClient client = new OkHttpClient();
        final MediaType JSON
                = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(JSON, postdata.toString());

        final Request request = new Request.Builder()
                .addHeader("username", ParseUtility.URI_API_HEADER_USERNAME)
                .addHeader("password", ParseUtility.URI_API_HEADER_PASSWORD)
                .addHeader("Content-Type", "application/json")
                .url(ParseUtility.URI_API_BOOKING_ADD)
                .post(body)
                .build();

        // execute() blocks, so it runs on a new thread. completionBlock is therefore called on
        // that worker thread, and callers that update views must switch to the UI thread
        // themselves.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = client.newCall(request).execute();

                    try {
                        // The HTTP status is not checked. Any body is parsed, and a non-JSON body
                        // or a missing "result" key leads to false through the JSONException
                        // branch.
                        JSONObject responseObj = new JSONObject(response.body().string());
                        Log.d(ParseUtility.TAG_DEBUG, "responseObj[result]: " + responseObj.getBoolean("result"));
                        completionBlock.onCompletion(responseObj.getBoolean("result"), null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        completionBlock.onCompletion(false, null);
                    }

                } catch (IOException e) {
                    // Connection or I/O failure is reported as false with no payload.
                    e.printStackTrace();
                    completionBlock.onCompletion(false, null);
                }
            }
        }).start();
    }

    public static void getProductsByClient(Context context, FindCallback<ParseObject> findCallback) {
        ParseQuery queryProducts = ParseQuery.getQuery("Product");
        queryProducts.include("template");
        // Client and club pointers are built from the cached ids, and the product template is
        // fetched along with each product.
        queryProducts.whereEqualTo("client", ParseObject.createWithoutData("Client",ParseUtility.clientObjectId(context)));
        queryProducts.whereEqualTo("club", ParseObject.createWithoutData("Club",ParseUtility.clubObjectId(context)));
        queryProducts.setLimit(ParseUtility.QUERY_LIMIT_MAX);
        queryProducts.findInBackground(findCallback);
    }

    public static List<ParseObject> getRelatedByClub(ParseObject club) {
        List<ParseObject> related = new ArrayList<>();
        // The related companies must already be fetched, for example through getClubByUsername's
        // include, because compare reads their "name" field.
        List<ParseObject> relatedCompanies = club.getList("relatedCompanies");

        if (relatedCompanies != null && relatedCompanies.size() > 0) {
            // Sort in alphabetical order
            Collections.sort(relatedCompanies, new Comparator<ParseObject>() {
                @Override
                public int compare(ParseObject a, ParseObject b) {
                    // Case-insensitive, so "alpha" sorts before "Beta".
                    return a.getString("name").compareToIgnoreCase(b.getString("name"));
                }
            });

            // Returns the sorted list obtained from getList. Without related companies, a new
            // empty list is returned instead of null.
            related = relatedCompanies;
        }

        return related;
    }

    public static void getCoursesDayAsync(Context context, Calendar date, final FindCallback<ParseObject> findCallback) {
        ParseQuery queryCourses = ParseQuery.getQuery("Cours");
        queryCourses.whereEqualTo("club", ParseUtility.clubWithoutData(context));

        // Both day bounds pass through DateHelper.dateInLocalTimeZone, the same conversion
        // createCalendarEvent applies before saving a date. The range includes both ends.
        Date dateMinAdjusted = DateHelper.dateInLocalTimeZone(DateHelper.getStartOfDay(date.getTime()));
        Date dateMaxAdjusted = DateHelper.dateInLocalTimeZone(DateHelper.getEndOfDay(date.getTime()));
        queryCourses
                .whereGreaterThanOrEqualTo("date", dateMinAdjusted)
                .whereLessThanOrEqualTo("date", dateMaxAdjusted)
                .orderByAscending("date")
                .setLimit(ParseUtility.QUERY_LIMIT_MAX)
                .findInBackground(findCallback);
    }

    public static void getBookingsForCourses(List<ParseObject> courses, FindCallback<ParseObject> findCallback) {
        ParseQuery queryBookings = ParseQuery.getQuery("Booking");
        // Matches bookings whose cours pointer is any of the given courses, with each booking's
        // client fetched too.
        queryBookings.whereContainedIn("cours", courses);
        queryBookings.setLimit(ParseUtility.QUERY_LIMIT_MAX);
        queryBookings.include("client");
        queryBookings.findInBackground(findCallback);
    }

    public static List getBookingsByCourseSync(ParseObject course) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Booking");
        query.whereEqualTo("cours", course);
        query.setLimit(QUERY_LIMIT_MAX);
        query.include("client");

        List<ParseObject> bookings = null;

        try {
            // Blocking; returns null on ParseException and a possibly empty list otherwise.
            bookings = query.find();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return bookings;
    }

    public static void countConcurrentBookingsByCourse(Context context, ParseObject course, CountCallback callback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Booking");

        // Matches on course name rather than course pointer, so bookings for any session with the
        // same name are counted.
        query.whereEqualTo("courseName", course.getString("name"));
        query.whereEqualTo("client", ParseUtility.clientWithoutData(context));
        query.whereEqualTo("canceled", false); // No canceled bookings
        query.whereEqualTo("waiting", false); // No waiting bookings
        query.setLimit(ParseUtility.QUERY_LIMIT_MAX);

        // Prepare for the week's bookings query
        Calendar first = Calendar.getInstance(CalendarManager.getInstance(context).getLocale());
        first.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date monday = DateHelper.getStartOfDay(first.getTime());
        // Monday at start of day through the end of the day six days later, both bounds inclusive.
        Date sunday = DateHelper.getEndOfDay(DateHelper.dateByAddingDays(6, monday));
        query.whereGreaterThanOrEqualTo("dateCourse", monday);
        query.whereLessThanOrEqualTo("dateCourse", sunday);

        query.countInBackground(callback);
    }

    /**
     * Covers every non-canceled booking of the client, waiting ones included, with the newest
     * update first and the course fetched.
     */
    public static void getBookingsHistory(Context context, FindCallback<ParseObject> findCallback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Booking");

        query.whereEqualTo("client", ParseUtility.clientWithoutData(context));
        query.setLimit(ParseUtility.QUERY_LIMIT_MAX);
        query.include("cours");
        query.whereEqualTo("canceled", false); // No canceled bookings
        query.orderByDescending("updatedAt");

        query.findInBackground(findCallback);
    }

    public static void getProducts(Context context, FindCallback<ParseObject> findCallback) {
        ParseQuery query = ParseQuery.getQuery("Product");

        query.whereEqualTo("client", ParseUtility.clientWithoutData(context));
        query.whereEqualTo("club", ParseUtility.clubWithoutData(context));
        query.include("template");
        query.setLimit(ParseUtility.QUERY_LIMIT_MAX);
        // Products expiring soonest come first.
        query.orderByAscending("expireAt");
        query.findInBackground(findCallback);
    }

    public static void getEventsForLocalClient(Context context, Calendar date, final FindCallback<ParseObject> findCallback) {
        ParseQuery query = ParseQuery.getQuery("CalendarEvent");

        // getClient performs a blocking fetch on the calling thread before this query is built,
        // and the fetched client object is used as the filter.
        query.whereEqualTo("client", ParseUtility.getClient(context));

        // Events from start to end of the given calendar day, inclusive, with workout and course
        // fetched.
        query.whereLessThanOrEqualTo("date", DateHelper.getEndOfDay(date.getTime()));
        query.whereGreaterThanOrEqualTo("date", DateHelper.getStartOfDay(date.getTime()));
        query.setLimit(ParseUtility.QUERY_LIMIT_MAX);

        query.include("workout");
        query.include("cours");
        query.orderByAscending("date");

        query.findInBackground(findCallback);
    }

    public static void getActivitiesByClub(Context context, List<ParseObject> relatedClubs, FindCallback<ParseObject> findCallback) {
        ParseQuery query = ParseQuery.getQuery("CoursTemplate");
        query.selectKeys(Arrays.asList("name", "club"));
        query.setLimit(ParseUtility.QUERY_LIMIT_MAX);

        // relatedClubs must not be null. An empty list limits the query to the current club, while
        // a non-empty list uses only the related clubs.
        if(relatedClubs.size() > 0) {
            query.whereContainedIn("club", relatedClubs);
        } else {
            query.whereEqualTo("club", ParseUtility.clubWithoutData(context));
        }

        query.findInBackground(findCallback);
    }

    public static void getFutureCoursesByClub(Context context, List<ParseObject> relatedClubs, FindCallback<ParseObject> findCallback) {
        Calendar startValidity = Calendar.getInstance();
        // The lower bound is the start of the day four days before now, after local-time
        // conversion, and the comparison is strict.
        startValidity.add(Calendar.DAY_OF_YEAR, -4);
        Date minDate = startValidity.getTime();
        minDate = DateHelper.dateInLocalTimeZone(DateHelper.getStartOfDay(minDate));

        ParseQuery query = ParseQuery.getQuery("Cours");
        query.selectKeys(Arrays.asList("name", "club"));
        query.whereGreaterThan("date", minDate);
        // Only courses that have a coach assigned are returned.
        query.whereExists("coach");
        query.selectKeys(Arrays.asList("coach"));
        query.setLimit(ParseUtility.QUERY_LIMIT_MAX);

        if(relatedClubs.size() > 0) {
            query.whereContainedIn("club", relatedClubs);
        } else {
            query.whereEqualTo("club", ParseUtility.clubWithoutData(context));
        }

        query.findInBackground(findCallback);
    }

    public static void getBookingLinksByClub(Context context, FindCallback<ParseObject> findCallback) {
        ParseQuery queryBookingLink = ParseQuery.getQuery("BookingLink");
        queryBookingLink.whereEqualTo("club", ParseUtility.clubWithoutData(context));
        // No limit is set here, so only the server's default row count applies.
        queryBookingLink.orderByAscending("position");
        queryBookingLink.findInBackground(findCallback);
    }

    public static void createCalendarEvent(Context context, String name, Date date, int duration, String courseId, String workoutId, SaveCallback saveCallback) {
        ParseObject event = ParseObject.create("CalendarEvent");
        event.put("name", name);
        // The date is converted the same way getCoursesDayAsync converts its query bounds, so
        // saved events line up with those queries.
        event.put("date", DateHelper.dateInLocalTimeZone(date));
        event.put("duration", duration);
        // Course and workout links are optional. A null id leaves that pointer unset.
        if(courseId != null) {
            event.put("cours", ParseObject.createWithoutData("Cours", courseId));
        }
        if(workoutId != null) {
            event.put("workout", ParseObject.createWithoutData("Workout", workoutId));
        }
        event.put("client", ParseUtility.clientWithoutData(context));
        event.saveInBackground(saveCallback);
    }


    public static Intent createCalendarEventIntent(long dateTimeStamp, int duration, String name) {
        Intent intentCalendarEvent = new Intent(Intent.ACTION_INSERT);
        // Item type for a single calendar event, used with ACTION_INSERT.
        intentCalendarEvent.setType("vnd.android.cursor.item/event");
        intentCalendarEvent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateTimeStamp);
        // duration is in minutes. For example, 45 minutes adds 45 × 60 × 1000 = 2,700,000 ms to
        // the begin time.
        intentCalendarEvent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, dateTimeStamp + duration * 60 * 1000);
        intentCalendarEvent.putExtra(CalendarContract.Events.TITLE, name);
        intentCalendarEvent.putExtra(CalendarContract.Events.HAS_ALARM, 1);

        Log.d(TAG_DEBUG, "Hey 2");
        return intentCalendarEvent;
    }

    public static void insertEvent(Context context, ParseObject course) {
        Calendar startTime = Calendar.getInstance();
        // The course must have a "date" value. The end time adds its "duration" in minutes.
        startTime.setTime(course.getDate("date"));

        int duration = course.getInt("duration");

        Date dateEnd = DateHelper.dateByAddingMinutes(duration, course.getDate("date"));
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(dateEnd);

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, course.getString("name"))
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        // Opens the calendar's insert screen prefilled as a busy event. This throws if no
        // installed activity handles the intent.
        context.startActivity(intent);
    }

    public static void getSupportEmail(Context context, GetCallback<ParseObject> findCallback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Club");
        query.selectKeys(Arrays.asList("supportEmail", "name"));
        // Fetches only the support email and name of the club identified by the cached id.
        query.getInBackground(clubObjectId(context), findCallback);
    }

    public static void getInviteMessage(Context context, GetCallback<ParseObject> findCallback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Club");
        // Only the invite message, the club name and the two store links are fetched.
        query.selectKeys(Arrays.asList("name", "sponsorInviteMessage", "playStoreURL", "appStoreURL"));
        query.getInBackground(clubObjectId(context), findCallback);
    }

    public static void getPrivacyPolicyByClub(Context context, String clubId, final CompletionBlock completionBlock) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Club");
        query.whereEqualTo("objectId", clubId);
        query.selectKeys(Arrays.asList("privacyPolicyURL"));
        query.getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject club, ParseException e) {
                // Success is exactly "no exception". The club, which may be null on failure, is
                // passed along either way.
                completionBlock.onCompletion(e == null, club);
            }
        });
    }

    public static ParseObject clubWithoutData(Context context) {
        // A pointer with only the id set and no fetch, used as an equality or containment filter.
        return ParseObject.createWithoutData("Club", ParseUtility.clubObjectId(context));
    }

    public static void getClubByUsername(Context context, GetCallback<ParseObject> findCallback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Club");
        // Includes subsidiary and related companies so that getRelatedByClub can read their names.
        query.include("subsidiaryCompanies");
        query.include("relatedCompanies");
        query.whereEqualTo("username", cachedString(context, CLUB_USERNAME));
        query.getFirstInBackground(findCallback);
    }

    public static ParseObject getClient(Context context) {
        ParseQuery queryClient = ParseQuery.getQuery("Client");
        try {
            // Blocking. On ParseException the field keeps its earlier value, so the last
            // successfully fetched client, or null, is returned.
            sClient = queryClient.get(ParseUtility.clientObjectId(context));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sClient;
    }

    public static ParseObject clientWithoutData(Context context) {
        return ParseObject.createWithoutData("Client", ParseUtility.clientObjectId(context));
    }

    public static void getClientInBackground(Context context, GetCallback<ParseObject> findCallback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Client");
        // Background fetch of the client identified by the cached id.
        query.getInBackground(ParseUtility.clientObjectId(context), findCallback);
    }

    public static void getClientByEmail(String email, GetCallback<ParseObject> findCallback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Client");
        // The first client with this exact email, or an error in the callback when none exists.
        query.whereEqualTo("email", email);
        query.getFirstInBackground(findCallback);
    }

    public static void checkProspectExists(Context context, String firstName, String lastName,
                                           String phone, GetCallback<ParseObject> getCallback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Client");
        // Empty arguments drop their filter. With only a phone given, any client of the current
        // club with that phone matches; with all three empty, any client of the club matches.
        if(firstName.length() > 0) query.whereEqualTo("firstname", firstName);
        if(lastName.length() > 0) query.whereEqualTo("lastname", lastName);
        if(phone.length() > 0) query.whereEqualTo("phone", phone);
        // The client's clubs array must contain the current club pointer.
        query.whereContainedIn("clubs", Arrays.asList(ParseUtility.clubWithoutData(context)));
        query.getFirstInBackground(getCallback);
    }

    public static void getScaleReports(Context context, FindCallback<ParseObject> findCallback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("ScaleReport");
        query.whereEqualTo("client", ParseUtility.clientWithoutData(context));
        query.setLimit(QUERY_LIMIT_MAX);
        // Newest reports first.
        query.orderByDescending("createdAt");
        query.findInBackground(findCallback);
    }

    public static void getPartners(Context context, FindCallback<ParseObject> findCallback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Partner");
        // The current club's partners, sorted by name.
        query.whereEqualTo("club", ParseUtility.clubWithoutData(context));
        query.orderByAscending("name");
        query.setLimit(QUERY_LIMIT_MAX);
        query.findInBackground(findCallback);
    }

    public static void getGiftsByClub(Context context, FindCallback<ParseObject> findCallback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Gift");
        query.whereEqualTo("club", ParseObject.createWithoutData("Club",ParseUtility.clubObjectId(context)));
        // Gifts are sorted by ascending value.
        query.orderByAscending("value");
        query.setLimit(QUERY_LIMIT_MAX);
        query.findInBackground(findCallback);
    }

    public static void getLastNotifications(Context context, FindCallback<ParseObject> findCallback) {
        List<ParseQuery<ParseObject>> queries = new ArrayList<ParseQuery<ParseObject>>();

        List<ParseObject> clubIDs = new ArrayList<ParseObject>(); // Used in query
        // region Public notification

        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        // The "clubs" list is filled by updateParseInstallation with every club this device has
        // synced.
        List<String> clubsInstallation = installation.getList("clubs");

        // Public notifications have no clients field. They are taken from every club known to the
        // installation.
        if (clubsInstallation != null) {
            for(String _id : clubsInstallation) {
                clubIDs.add(ParseObject.createWithoutData("Club", _id));
            }
            ParseQuery<ParseObject> query_public = ParseQuery.getQuery("Notification");
            query_public.whereDoesNotExist("clients");
            query_public.whereContainedIn("club", clubIDs);
            queries.add(query_public);
        }
        else {
            // Without an installation list, only the current club is used, and it also seeds
            // clubIDs so the later sub-queries have a club filter.
            ParseQuery<ParseObject> query_public = ParseQuery.getQuery("Notification");
            query_public.whereDoesNotExist("clients");
            query_public.whereEqualTo("club", ParseUtility.clubWithoutData(context));
            queries.add(query_public);
            clubIDs.add(ParseUtility.clubWithoutData(context));
        }
        // endregion

        // region Private notification

        ParseQuery queryNotificationsPrivate = ParseQuery.getQuery("Notification");
        // whereContains matches the client id as a substring of the clients value, limited to the
        // same clubs.
        queryNotificationsPrivate.whereContains("clients", ParseUtility.clientObjectId(context));
        queryNotificationsPrivate.whereContainedIn("club", clubIDs);
        queries.add(queryNotificationsPrivate);

        // endregion

        // region Audience Genre

        ParseQuery<ParseObject> query_audience_gender = ParseQuery.getQuery("Notification");
        query_audience_gender.whereContainedIn("club", clubIDs);
        // A gender query is added only for exactly "Homme" or "Femme". Any other stored value,
        // including "", adds none.
        if(ParseUtility.clientGender(context).equals("Homme")) {
            query_audience_gender.whereContains("labels", "Hommes");
            queries.add(query_audience_gender);
        }
        else if(ParseUtility.clientGender(context).equals("Femme")) {
            query_audience_gender.whereContains("labels", "Femmes");
            queries.add(query_audience_gender);
        }

        // endregion

        // region Audience Last Download

        Date installationDate = new Date(ParseUtility.cachedLong(context, "CLIENT_CREATED_AT"));
        Date today = new Date();
        // Fewer than 8 days since install, for example 7, adds the one-week label query. Fewer
        // than 31 days adds the one-month label below as well.
        if(DateHelper.daysBetweenDates(installationDate, today) < 8) {
            ParseQuery<ParseObject> query_audience_installed_last_week = ParseQuery.getQuery("Notification");
            query_audience_installed_last_week.whereContains("labels", "Téléchargé il y a 7 jours au plus");
            query_audience_installed_last_week.whereContainedIn("club", clubIDs);
            queries.add(query_audience_installed_last_week);
        }

        if(DateHelper.daysBetweenDates(installationDate, today) < 31) {
            ParseQuery<ParseObject> query_audience_installed_last_month = ParseQuery.getQuery("Notification");
            query_audience_installed_last_month.whereContains("labels", "Téléchargé il y a 30 jours au plus");
            query_audience_installed_last_month.whereContainedIn("club", clubIDs);
            queries.add(query_audience_installed_last_month);
        }
        // endregion

        ParseQuery<ParseObject> mainQuery = ParseQuery.or(queries);

        // Only the five latest matching notifications by date, across all audiences.
        mainQuery
                .setLimit(5)
                .orderByDescending("date")
                .findInBackground(findCallback);
    }

    public static String cachedString(Context context, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }

        // null when the key was never written; shares the lazily created preferences file.
        return sharedPreferences.getString(key, null);
    }

    public static Long cachedLong(Context context, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }

        // 0 when the key was never written.
        return sharedPreferences.getLong(key, 0);
    }

    // endregion

    // region UI

    public static void alertUserDialog(final Context context, String alertTitle, String positiveTitle, final Runnable positiveRunnable, String negativeTitle, final Runnable negativeRunnable) {
        // Built with the app's multi-choice dialog theme.
        AlertDialog.Builder adb = new AlertDialog.Builder(context, R.style.AlertDialogMultiChoiceTheme);
        adb.setPositiveButton(positiveTitle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Both runnables must be non-null, because each click handler calls its runnable
                // directly.
                positiveRunnable.run();
            }
        });
        adb.setNegativeButton(negativeTitle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                negativeRunnable.run();
            }
        });

        adb.setTitle(alertTitle);
        adb.show();
    }

    public static void openURL(Context context, String URL) {
        // A null or empty URL is ignored silently.
        if(URL == null || URL.isEmpty()) return;

        // The context must be an AppCompatActivity, because it is cast to one before starting the
        // browser intent.
        Intent browserIntent = CommunicationUtility.OpenWebIntent(context, URL);
        ((AppCompatActivity) context).startActivity(browserIntent);
    }

    public static SpannableString spannableTitle(String title) {
        SpannableString ss = new SpannableString(title);
        // Colors the whole title black; an empty title gives an empty span.
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static String capitalizeFirstLetters(String capString){
        StringBuffer capBuffer = new StringBuffer();
        // Each run of ASCII letters gets its first letter upper-cased and the rest lower-cased,
        // while other characters pass through and split words. For example, "jEAN-paul DUPONT"
        // becomes "Jean-Paul Dupont", and accented letters such as "é" act as separators.
        Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()){
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        // Appends whatever follows the last match, such as trailing punctuation.
        return capMatcher.appendTail(capBuffer).toString();
    }

    public static String picturePathForParseObject(ParseObject parseObject, String key) {
        String path = parseObject.getString(key);
        // Compares the first four characters to "http" ignoring case, so http and https values are
        // kept as they are. Any other value gets PATH_TO_S3 in front, e.g. "Concept/a.jpg" becomes
        // PATH_TO_S3 followed by "Concept/a.jpg".
        if(!path.substring(0,4).equalsIgnoreCase("http")) {
            path = PATH_TO_S3.concat(path);
        }
        return path;
    }

    // endregion

    public static void sendPush(String clientObjectId, String clubObjectId, String message, final CompletionBlock completionBlock) {
        // Same request and reply protocol as bookCourse, with client id, club id and alert text as
        // the body.
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("clientId", clientObjectId);
            postdata.put("clubId", clubObjectId);
            postdata.put("alert", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final OkHttpClient client = new OkHttpClient();
        final MediaType JSON
                = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(JSON, postdata.toString());

        final Request request = new Request.Builder()
                .addHeader("username", ParseUtility.URI_API_HEADER_USERNAME)
                .addHeader("password", ParseUtility.URI_API_HEADER_PASSWORD)
                .addHeader("Content-Type", "application/json")
                .url(ParseUtility.URI_API_PUSH_SEND)
                .post(body)
                .build();

        // The callback runs on this worker thread, not the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = client.newCall(request).execute();

                    try {
                        // A non-JSON reply or a missing "result" key leads to false.
                        JSONObject responseObj = new JSONObject(response.body().string());
                        completionBlock.onCompletion(responseObj.getBoolean("result"), null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        completionBlock.onCompletion(false, null);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    completionBlock.onCompletion(false, null);
                }
            }
        }).start();
    }

    public static void sendEmail(String recipient, String subject, String message, final CompletionBlock completionBlock) {
        JSONObject postdata = new JSONObject();
        try {
            // The single recipient is sent as a one-element JSON array under "recipients".
            ArrayList<String> recipients = new ArrayList<String>();
            recipients.add(recipient);

            postdata.put("recipients", new JSONArray(recipients)); // recipients is an instance of an ArrayList
            postdata.put("subject", subject);
            postdata.put("content", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final OkHttpClient client = new OkHttpClient();
        final MediaType JSON
                = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(JSON, postdata.toString());

        final Request request = new Request.Builder()
                .addHeader("username", ParseUtility.URI_API_HEADER_USERNAME)
                .addHeader("password", ParseUtility.URI_API_HEADER_PASSWORD)
                .addHeader("Content-Type", "application/json")
                .url(ParseUtility.URI_API_MAIL_SEND)
                .post(body)
                .build();

        // Sent from a new thread, like the other back-office calls, and the callback runs there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = client.newCall(request).execute();

                    try {
                        // Reported as true only when the reply's "result" is true.
                        JSONObject responseObj = new JSONObject(response.body().string());
                        completionBlock.onCompletion(responseObj.getBoolean("result"), null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        completionBlock.onCompletion(false, null);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    completionBlock.onCompletion(false, null);
                }
            }
        }).start();
    }

    public static boolean isValidEmail(CharSequence target) {
        // Uses Android's built-in email pattern, which must match the whole sequence.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private static String RESARootURI() {
        // Base address shared by the three web view URLs below.
        return "https://webview.example/";
    }

    public static String RESAPlanningDefaultURI(Context context) {
        // Built by plain concatenation without URL encoding, ending in
        // "?clubId=<club>&userId=<client>&device=android". Before a client sync, userId is empty.
        return RESARootURI().concat("planningResamania?clubId=").concat(ParseUtility.clubObjectId(context)).concat("&userId=").concat(ParseUtility.clientObjectId(context)).concat("&device=android");
    }

    public static String RESABookingHistoryDefaultURI(Context context) {
        // Same parameters as the planning URL, on the bookings path.
        return RESARootURI().concat("bookings?clubId=").concat(ParseUtility.clubObjectId(context)).concat("&userId=").concat(ParseUtility.clientObjectId(context)).concat("&device=android");
    }

    public static String RESAClientAccountDefaultURI(Context context) {
        // Same parameters again, on the client account path.
        return RESARootURI().concat("client?clubId=").concat(ParseUtility.clubObjectId(context)).concat("&userId=").concat(ParseUtility.clientObjectId(context)).concat("&device=android");
    }
}
