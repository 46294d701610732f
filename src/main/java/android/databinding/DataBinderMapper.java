/*
 * Translates between layout resources and the binding objects that drive their views. Given a
 * layout id and a root view, it builds the matching binding; given a root view's tag string, it
 * finds the layout id; given a small integer, it returns a property name. The three lookups share
 * no mutable state, but they chain: getLayoutId can turn a tag into the id that getDataBinder then
 * switches on, so a layout must appear in both switches before its tagged views can be bound. An
 * id, tag or index that matches nothing yields null, 0 or null respectively, not an exception. The
 * only stored data is one constant and a three-entry name table kept in a nested class.
 */
package android.databinding;

import android.view.View;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityAboutBinding;
import com.rensalor.gfccernay.databinding.ActivityAccountBinding;
import com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding;
import com.rensalor.gfccernay.databinding.ActivityBookingHistoryBinding;
import com.rensalor.gfccernay.databinding.ActivityChartBinding;
import com.rensalor.gfccernay.databinding.ActivityChooseCardioBinding;
import com.rensalor.gfccernay.databinding.ActivityChronometerSettingsBinding;
import com.rensalor.gfccernay.databinding.ActivityClubInfoBinding;
import com.rensalor.gfccernay.databinding.ActivityCoursDescriptionBinding;
import com.rensalor.gfccernay.databinding.ActivityCoursesBinding;
import com.rensalor.gfccernay.databinding.ActivityEmbedWebBinding;
import com.rensalor.gfccernay.databinding.ActivityExercisesDescriptionBinding;
import com.rensalor.gfccernay.databinding.ActivityFitnessAddFormBinding;
import com.rensalor.gfccernay.databinding.ActivityFitnessChooseBinding;
import com.rensalor.gfccernay.databinding.ActivityFitnessListBinding;
import com.rensalor.gfccernay.databinding.ActivityFitnessSelectionDialogBinding;
import com.rensalor.gfccernay.databinding.ActivityHistoryBinding;
import com.rensalor.gfccernay.databinding.ActivityLoginBinding;
import com.rensalor.gfccernay.databinding.ActivityMainBinding;
import com.rensalor.gfccernay.databinding.ActivityMensurationBinding;
import com.rensalor.gfccernay.databinding.ActivityNewFormatBinding;
import com.rensalor.gfccernay.databinding.ActivityNotificationBinding;
import com.rensalor.gfccernay.databinding.ActivityNumbersDateDialogBinding;
import com.rensalor.gfccernay.databinding.ActivityPartnersInfoBinding;
import com.rensalor.gfccernay.databinding.ActivityPresentsBinding;
import com.rensalor.gfccernay.databinding.ActivityProgramsDetailsBinding;
import com.rensalor.gfccernay.databinding.ActivityReservationBinding;
import com.rensalor.gfccernay.databinding.ActivitySeancesDetailsBinding;
import com.rensalor.gfccernay.databinding.ActivitySignUpBinding;
import com.rensalor.gfccernay.databinding.ActivitySplashBinding;
import com.rensalor.gfccernay.databinding.ActivityTimePickerDialogBinding;
import com.rensalor.gfccernay.databinding.ActivityUnlockBinding;
import com.rensalor.gfccernay.databinding.ExplistChildItemSeanceFitnessBinding;
import com.rensalor.gfccernay.databinding.ExplistEditableGroupItemSeanceFitnessBinding;
import com.rensalor.gfccernay.databinding.ExplistGroupItemSeanceFitnessBinding;
import com.rensalor.gfccernay.databinding.FragmentBookingHistoryIncomingBinding;
import com.rensalor.gfccernay.databinding.FragmentBookingHistoryMembershipBinding;
import com.rensalor.gfccernay.databinding.FragmentBookingHistoryPastBinding;
import com.rensalor.gfccernay.databinding.FragmentCardioBinding;
import com.rensalor.gfccernay.databinding.FragmentChartBinding;
import com.rensalor.gfccernay.databinding.FragmentChartControlBinding;
import com.rensalor.gfccernay.databinding.FragmentChronometerBinding;
import com.rensalor.gfccernay.databinding.FragmentClubContactBinding;
import com.rensalor.gfccernay.databinding.FragmentCommunityBinding;
import com.rensalor.gfccernay.databinding.FragmentDescBinding;
import com.rensalor.gfccernay.databinding.FragmentFitnessBinding;
import com.rensalor.gfccernay.databinding.FragmentLibraryBinding;
import com.rensalor.gfccernay.databinding.FragmentMembershipBinding;
import com.rensalor.gfccernay.databinding.FragmentNotificationChannelsBinding;
import com.rensalor.gfccernay.databinding.FragmentNotificationHistoryBinding;
import com.rensalor.gfccernay.databinding.FragmentOpeningTimesListBinding;
import com.rensalor.gfccernay.databinding.FragmentPersonBinding;
import com.rensalor.gfccernay.databinding.FragmentReceptionTimesListBinding;
import com.rensalor.gfccernay.databinding.FragmentSeancesBinding;
import com.rensalor.gfccernay.databinding.FragmentSeancesDetailsBinding;
import com.rensalor.gfccernay.databinding.FragmentTrainingBinding;
import com.rensalor.gfccernay.databinding.FragmentWorkoutBinding;
import com.rensalor.gfccernay.databinding.ListItemBookingHistoryBinding;
import com.rensalor.gfccernay.databinding.ListItemBookingMembershipBinding;
import com.rensalor.gfccernay.databinding.ListItemCardioBinding;
import com.rensalor.gfccernay.databinding.ListItemChooseCardioBinding;
import com.rensalor.gfccernay.databinding.ListItemChooseExerciseBinding;
import com.rensalor.gfccernay.databinding.ListItemCourseBinding;
import com.rensalor.gfccernay.databinding.ListItemDaysBinding;
import com.rensalor.gfccernay.databinding.ListItemEditableSeancesCardioBinding;
import com.rensalor.gfccernay.databinding.ListItemEditableSeancesStretchBinding;
import com.rensalor.gfccernay.databinding.ListItemExerciseBinding;
import com.rensalor.gfccernay.databinding.ListItemFitnessAddFormBinding;
import com.rensalor.gfccernay.databinding.ListItemHistoryBinding;
import com.rensalor.gfccernay.databinding.ListItemImageAndTitleBinding;
import com.rensalor.gfccernay.databinding.ListItemMembershipBinding;
import com.rensalor.gfccernay.databinding.ListItemNotificationBinding;
import com.rensalor.gfccernay.databinding.ListItemNotificationHeaderBinding;
import com.rensalor.gfccernay.databinding.ListItemNotificationHistoryBinding;
import com.rensalor.gfccernay.databinding.ListItemPersonInfoBinding;
import com.rensalor.gfccernay.databinding.ListItemPresentsDescHeaderBinding;
import com.rensalor.gfccernay.databinding.ListItemPresentsHeaderBinding;
import com.rensalor.gfccernay.databinding.ListItemPresentsItemBinding;
import com.rensalor.gfccernay.databinding.ListItemProgramsBinding;
import com.rensalor.gfccernay.databinding.ListItemProgramsDayBinding;
import com.rensalor.gfccernay.databinding.ListItemSeanceBinding;
import com.rensalor.gfccernay.databinding.ListItemSeanceHeaderBinding;
import com.rensalor.gfccernay.databinding.ListItemSeancesCardioBinding;
import com.rensalor.gfccernay.databinding.ListItemSeancesStretchBinding;
import com.rensalor.gfccernay.databinding.ListItemSignupBinding;
import com.rensalor.gfccernay.databinding.ListItemStringPairBinding;
import com.rensalor.gfccernay.databinding.ListItemWorkoutFormatBinding;
import com.rensalor.gfccernay.databinding.RecyclerViewItemPartnersBinding;
import com.rensalor.gfccernay.databinding.RecyclerViewItemSeancesBinding;

/**
 * Package-private, so only code in the android.databinding package can reach it. It has no
 * instance fields, so any instance answers every lookup the same way.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;
    /**
     * Has nothing to set up, because all lookup data lives in switch labels and in the nested
     * static table.
     */
    public DataBinderMapper() {
    }

    /**
     * Builds the binding for a root view that was inflated from the layout named by layoutId. The
     * switch goes straight to the static bind factory of the one binding class paired with that
     * layout, and how the view's children get wired is left to that factory. An id that is not
     * listed, including 0, which is never a valid Android resource id, skips every case and
     * reaches the final return, so callers must check the result for null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        // Switching on an int needs every case label to be a constant expression, so each R.layout
        // field used here must be a static final constant. Two labels with the same value would
        // not compile, which ties each layout id to exactly one binding class.
        switch(layoutId) {
                // Each case returns at once, so there is no fall-through, and the order of cases
                // does not change which one runs. Example: a view inflated from activity_about,
                // passed with R.layout.activity_about, comes back as an ActivityAboutBinding typed
                // as ViewDataBinding, and a caller that wants its own fields must downcast it.
                case R.layout.activity_about:
                    // The component argument is not inspected here and is handed to the factory as
                    // given, whether or not it is null; the view argument is passed along
                    // unchanged in the same way.
                    return ActivityAboutBinding.bind(view, component);
                case R.layout.activity_account:
                    return ActivityAccountBinding.bind(view, component);
                case R.layout.activity_bilan_formes:
                    return ActivityBilanFormesBinding.bind(view, component);
                case R.layout.activity_booking_history:
                    return ActivityBookingHistoryBinding.bind(view, component);
                case R.layout.activity_chart:
                    return ActivityChartBinding.bind(view, component);
                case R.layout.activity_choose_cardio:
                    return ActivityChooseCardioBinding.bind(view, component);
                case R.layout.activity_chronometer_settings:
                    return ActivityChronometerSettingsBinding.bind(view, component);
                case R.layout.activity_club_info:
                    return ActivityClubInfoBinding.bind(view, component);
                case R.layout.activity_cours_description:
                    return ActivityCoursDescriptionBinding.bind(view, component);
                case R.layout.activity_courses:
                    return ActivityCoursesBinding.bind(view, component);
                case R.layout.activity_embed_web:
                    return ActivityEmbedWebBinding.bind(view, component);
                case R.layout.activity_exercises_description:
                    return ActivityExercisesDescriptionBinding.bind(view, component);
                case R.layout.activity_fitness_add_form:
                    return ActivityFitnessAddFormBinding.bind(view, component);
                case R.layout.activity_fitness_choose:
                    return ActivityFitnessChooseBinding.bind(view, component);
                case R.layout.activity_fitness_list:
                    return ActivityFitnessListBinding.bind(view, component);
                case R.layout.activity_fitness_selection_dialog:
                    return ActivityFitnessSelectionDialogBinding.bind(view, component);
                case R.layout.activity_history:
                    return ActivityHistoryBinding.bind(view, component);
                case R.layout.activity_login:
                    return ActivityLoginBinding.bind(view, component);
                case R.layout.activity_main:
                    return ActivityMainBinding.bind(view, component);
                case R.layout.activity_mensuration:
                    return ActivityMensurationBinding.bind(view, component);
                case R.layout.activity_new_format:
                    return ActivityNewFormatBinding.bind(view, component);
                case R.layout.activity_notification:
                    return ActivityNotificationBinding.bind(view, component);
                case R.layout.activity_numbers_date_dialog:
                    return ActivityNumbersDateDialogBinding.bind(view, component);
                case R.layout.activity_partners_info:
                    return ActivityPartnersInfoBinding.bind(view, component);
                case R.layout.activity_presents:
                    return ActivityPresentsBinding.bind(view, component);
                case R.layout.activity_programs_details:
                    return ActivityProgramsDetailsBinding.bind(view, component);
                case R.layout.activity_reservation:
                    return ActivityReservationBinding.bind(view, component);
                case R.layout.activity_seances_details:
                    return ActivitySeancesDetailsBinding.bind(view, component);
                case R.layout.activity_sign_up:
                    return ActivitySignUpBinding.bind(view, component);
                case R.layout.activity_splash:
                    return ActivitySplashBinding.bind(view, component);
                case R.layout.activity_time_picker_dialog:
                    return ActivityTimePickerDialogBinding.bind(view, component);
                case R.layout.activity_unlock:
                    return ActivityUnlockBinding.bind(view, component);
                // Row layouts are bound exactly like whole screens: the id alone picks the class.
                // This method does no check of its own that the view really came from the layout
                // the id names, so the caller must pass a matching pair.
                case R.layout.explist_child_item_seance_fitness:
                    return ExplistChildItemSeanceFitnessBinding.bind(view, component);
                case R.layout.explist_editable_group_item_seance_fitness:
                    return ExplistEditableGroupItemSeanceFitnessBinding.bind(view, component);
                case R.layout.explist_group_item_seance_fitness:
                    return ExplistGroupItemSeanceFitnessBinding.bind(view, component);
                case R.layout.fragment_booking_history_incoming:
                    return FragmentBookingHistoryIncomingBinding.bind(view, component);
                case R.layout.fragment_booking_history_membership:
                    return FragmentBookingHistoryMembershipBinding.bind(view, component);
                case R.layout.fragment_booking_history_past:
                    return FragmentBookingHistoryPastBinding.bind(view, component);
                case R.layout.fragment_cardio:
                    return FragmentCardioBinding.bind(view, component);
                case R.layout.fragment_chart:
                    return FragmentChartBinding.bind(view, component);
                case R.layout.fragment_chart_control:
                    return FragmentChartControlBinding.bind(view, component);
                case R.layout.fragment_chronometer:
                    return FragmentChronometerBinding.bind(view, component);
                case R.layout.fragment_club_contact:
                    return FragmentClubContactBinding.bind(view, component);
                case R.layout.fragment_community:
                    return FragmentCommunityBinding.bind(view, component);
                case R.layout.fragment_desc:
                    return FragmentDescBinding.bind(view, component);
                case R.layout.fragment_fitness:
                    return FragmentFitnessBinding.bind(view, component);
                case R.layout.fragment_library:
                    return FragmentLibraryBinding.bind(view, component);
                case R.layout.fragment_membership:
                    return FragmentMembershipBinding.bind(view, component);
                case R.layout.fragment_notification_channels:
                    return FragmentNotificationChannelsBinding.bind(view, component);
                case R.layout.fragment_notification_history:
                    return FragmentNotificationHistoryBinding.bind(view, component);
                case R.layout.fragment_opening_times_list:
                    return FragmentOpeningTimesListBinding.bind(view, component);
                case R.layout.fragment_person:
                    return FragmentPersonBinding.bind(view, component);
                case R.layout.fragment_reception_times_list:
                    return FragmentReceptionTimesListBinding.bind(view, component);
                case R.layout.fragment_seances:
                    return FragmentSeancesBinding.bind(view, component);
                case R.layout.fragment_seances_details:
                    return FragmentSeancesDetailsBinding.bind(view, component);
                case R.layout.fragment_training:
                    return FragmentTrainingBinding.bind(view, component);
                case R.layout.fragment_workout:
                    return FragmentWorkoutBinding.bind(view, component);
                // The mapper keeps no cache of bindings. Binding the same view twice therefore
                // calls the factory named in the case twice, and whatever the factory does with
                // that view applies each time.
                case R.layout.list_item_booking_history:
                    return ListItemBookingHistoryBinding.bind(view, component);
                case R.layout.list_item_booking_membership:
                    return ListItemBookingMembershipBinding.bind(view, component);
                case R.layout.list_item_cardio:
                    return ListItemCardioBinding.bind(view, component);
                case R.layout.list_item_choose_cardio:
                    return ListItemChooseCardioBinding.bind(view, component);
                case R.layout.list_item_choose_exercise:
                    return ListItemChooseExerciseBinding.bind(view, component);
                case R.layout.list_item_course:
                    return ListItemCourseBinding.bind(view, component);
                case R.layout.list_item_days:
                    return ListItemDaysBinding.bind(view, component);
                case R.layout.list_item_editable_seances_cardio:
                    return ListItemEditableSeancesCardioBinding.bind(view, component);
                case R.layout.list_item_editable_seances_stretch:
                    return ListItemEditableSeancesStretchBinding.bind(view, component);
                case R.layout.list_item_exercise:
                    return ListItemExerciseBinding.bind(view, component);
                case R.layout.list_item_fitness_add_form:
                    return ListItemFitnessAddFormBinding.bind(view, component);
                case R.layout.list_item_history:
                    return ListItemHistoryBinding.bind(view, component);
                case R.layout.list_item_image_and_title:
                    return ListItemImageAndTitleBinding.bind(view, component);
                case R.layout.list_item_membership:
                    return ListItemMembershipBinding.bind(view, component);
                case R.layout.list_item_notification:
                    return ListItemNotificationBinding.bind(view, component);
                case R.layout.list_item_notification_header:
                    return ListItemNotificationHeaderBinding.bind(view, component);
                case R.layout.list_item_notification_history:
                    return ListItemNotificationHistoryBinding.bind(view, component);
                case R.layout.list_item_person_info:
                    return ListItemPersonInfoBinding.bind(view, component);
                case R.layout.list_item_presents_desc_header:
                    return ListItemPresentsDescHeaderBinding.bind(view, component);
                case R.layout.list_item_presents_header:
                    return ListItemPresentsHeaderBinding.bind(view, component);
                case R.layout.list_item_presents_item:
                    return ListItemPresentsItemBinding.bind(view, component);
                case R.layout.list_item_programs:
                    return ListItemProgramsBinding.bind(view, component);
                case R.layout.list_item_programs_day:
                    return ListItemProgramsDayBinding.bind(view, component);
                case R.layout.list_item_seance:
                    return ListItemSeanceBinding.bind(view, component);
                case R.layout.list_item_seance_header:
                    return ListItemSeanceHeaderBinding.bind(view, component);
                case R.layout.list_item_seances_cardio:
                    return ListItemSeancesCardioBinding.bind(view, component);
                case R.layout.list_item_seances_stretch:
                    return ListItemSeancesStretchBinding.bind(view, component);
                case R.layout.list_item_signup:
                    return ListItemSignupBinding.bind(view, component);
                case R.layout.list_item_string_pair:
                    return ListItemStringPairBinding.bind(view, component);
                case R.layout.list_item_workout_format:
                    return ListItemWorkoutFormatBinding.bind(view, component);
                case R.layout.recycler_view_item_partners:
                    return RecyclerViewItemPartnersBinding.bind(view, component);
                // Last listed layout. A new layout needs a case here and a matching tag case in
                // getLayoutId. Without the case here, this method returns null for it; without the
                // tag case, a lookup of its tag gives 0.
                case R.layout.recycler_view_item_seances:
                    return RecyclerViewItemSeancesBinding.bind(view, component);
        }
        // Reached only when no case matched. The null tells the caller that this mapper knows no
        // binding class for the given layout id.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views. It ignores all three arguments
     * and returns null for every layoutId, so none of the layouts listed in this class can be
     * bound through this path; only the single-view overload produces bindings.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root view's tag string to a layout id. Tags take the form layout/<name>_0: a prefix,
     * the layout's resource name and a _0 suffix, and only that exact, case-sensitive spelling
     * matches. The lookup first switches on the tag's hashCode to narrow the search to one
     * candidate, then confirms it with equals. The cost is one hash plus at most one string
     * comparison, rather than a scan of every name.
     */
    int getLayoutId(String tag) {
        // A view without a tag has nothing to look up. Returning early also keeps hashCode from
        // being called on null, which would throw a NullPointerException.
        if (tag == null) {
            // 0 is never a valid Android resource id, so it serves as the no-layout answer both
            // here and at the end of the method.
            return 0;
        }
        // Java specifies String.hashCode as a function of the characters alone, so the same tag
        // gives the same code on every run and device; that is what lets fixed numbers serve as
        // case labels.
        final int code = tag.hashCode();
        // Each case label must be the hashCode of the string tested inside it. A tag equal to that
        // string has that hash and lands in that case, so if a label and its string ever
        // disagreed, the tag could never match and would fall through to 0. Changing a tag string
        // therefore means changing its label with it.
        switch(code) {
            // Labels run in ascending numeric order from the most negative upward; the order only
            // helps reading and has no effect on which case runs. Hash values can be negative
            // because String.hashCode lets int arithmetic overflow and wrap.
            case -2094213328: {
                // The equals check guards against collisions. Another string with the same hash
                // would enter this case, fail here and never get the wrong layout. Example:
                // layout/fragment_person_0 lands here and returns R.layout.fragment_person, while
                // any other string with this hash reaches the break instead.
                if (tag.equals("layout/fragment_person_0")) {
                    return R.layout.fragment_person;
                }
                // break leaves the switch instead of falling into the next case, so a failed
                // comparison goes straight to the final return of 0 without testing any other tag.
                break;
            }
            // The lookups chain here: layout/list_item_image_and_title_0 yields
            // R.layout.list_item_image_and_title, and getDataBinder turns that id, with the view,
            // into a ListItemImageAndTitleBinding.
            case -2037269011: {
                if (tag.equals("layout/list_item_image_and_title_0")) {
                    return R.layout.list_item_image_and_title;
                }
                break;
            }
            case -2004175394: {
                if (tag.equals("layout/fragment_booking_history_past_0")) {
                    return R.layout.fragment_booking_history_past;
                }
                break;
            }
            case -1934064355: {
                if (tag.equals("layout/activity_club_info_0")) {
                    return R.layout.activity_club_info;
                }
                break;
            }
            case -1851018589: {
                if (tag.equals("layout/activity_sign_up_0")) {
                    return R.layout.activity_sign_up;
                }
                break;
            }
            case -1807972430: {
                if (tag.equals("layout/activity_new_format_0")) {
                    return R.layout.activity_new_format;
                }
                break;
            }
            case -1795408098: {
                if (tag.equals("layout/list_item_editable_seances_stretch_0")) {
                    return R.layout.list_item_editable_seances_stretch;
                }
                break;
            }
            case -1774265581: {
                if (tag.equals("layout/activity_about_0")) {
                    return R.layout.activity_about;
                }
                break;
            }
            case -1754007257: {
                if (tag.equals("layout/activity_notification_0")) {
                    return R.layout.activity_notification;
                }
                break;
            }
            case -1696293738: {
                if (tag.equals("layout/recycler_view_item_seances_0")) {
                    return R.layout.recycler_view_item_seances;
                }
                break;
            }
            case -1672433122: {
                if (tag.equals("layout/activity_exercises_description_0")) {
                    return R.layout.activity_exercises_description;
                }
                break;
            }
            case -1624394034: {
                if (tag.equals("layout/activity_fitness_selection_dialog_0")) {
                    return R.layout.activity_fitness_selection_dialog;
                }
                break;
            }
            case -1572116989: {
                if (tag.equals("layout/fragment_chart_control_0")) {
                    return R.layout.fragment_chart_control;
                }
                break;
            }
            case -1535062158: {
                if (tag.equals("layout/fragment_booking_history_incoming_0")) {
                    return R.layout.fragment_booking_history_incoming;
                }
                break;
            }
            case -1534221093: {
                if (tag.equals("layout/fragment_notification_history_0")) {
                    return R.layout.fragment_notification_history;
                }
                break;
            }
            case -1530753795: {
                if (tag.equals("layout/list_item_booking_membership_0")) {
                    return R.layout.list_item_booking_membership;
                }
                break;
            }
            case -1524617976: {
                if (tag.equals("layout/activity_partners_info_0")) {
                    return R.layout.activity_partners_info;
                }
                break;
            }
            case -1456927938: {
                if (tag.equals("layout/activity_courses_0")) {
                    return R.layout.activity_courses;
                }
                break;
            }
            case -1349822643: {
                if (tag.equals("layout/list_item_programs_day_0")) {
                    return R.layout.list_item_programs_day;
                }
                break;
            }
            case -1239568916: {
                if (tag.equals("layout/fragment_desc_0")) {
                    return R.layout.fragment_desc;
                }
                break;
            }
            case -1225825711: {
                if (tag.equals("layout/activity_fitness_list_0")) {
                    return R.layout.activity_fitness_list;
                }
                break;
            }
            case -1197275878: {
                if (tag.equals("layout/activity_history_0")) {
                    return R.layout.activity_history;
                }
                break;
            }
            case -1165894207: {
                if (tag.equals("layout/list_item_notification_history_0")) {
                    return R.layout.list_item_notification_history;
                }
                break;
            }
            case -1080270836: {
                if (tag.equals("layout/list_item_seance_header_0")) {
                    return R.layout.list_item_seance_header;
                }
                break;
            }
            case -1052308712: {
                if (tag.equals("layout/list_item_days_0")) {
                    return R.layout.list_item_days;
                }
                break;
            }
            case -1020971942: {
                if (tag.equals("layout/list_item_fitness_add_form_0")) {
                    return R.layout.list_item_fitness_add_form;
                }
                break;
            }
            case -997969536: {
                if (tag.equals("layout/activity_unlock_0")) {
                    return R.layout.activity_unlock;
                }
                break;
            }
            case -908103543: {
                if (tag.equals("layout/recycler_view_item_partners_0")) {
                    return R.layout.recycler_view_item_partners;
                }
                break;
            }
            case -888322827: {
                if (tag.equals("layout/fragment_training_0")) {
                    return R.layout.fragment_training;
                }
                break;
            }
            case -852431813: {
                if (tag.equals("layout/activity_seances_details_0")) {
                    return R.layout.activity_seances_details;
                }
                break;
            }
            case -792888062: {
                if (tag.equals("layout/list_item_notification_header_0")) {
                    return R.layout.list_item_notification_header;
                }
                break;
            }
            case -708881142: {
                if (tag.equals("layout/activity_fitness_choose_0")) {
                    return R.layout.activity_fitness_choose;
                }
                break;
            }
            case -654143923: {
                if (tag.equals("layout/activity_cours_description_0")) {
                    return R.layout.activity_cours_description;
                }
                break;
            }
            case -649624140: {
                if (tag.equals("layout/activity_embed_web_0")) {
                    return R.layout.activity_embed_web;
                }
                break;
            }
            case -589701787: {
                if (tag.equals("layout/fragment_chart_0")) {
                    return R.layout.fragment_chart;
                }
                break;
            }
            case -536516222: {
                if (tag.equals("layout/fragment_library_0")) {
                    return R.layout.fragment_library;
                }
                break;
            }
            case -472071248: {
                if (tag.equals("layout/fragment_community_0")) {
                    return R.layout.fragment_community;
                }
                break;
            }
            case -454842253: {
                if (tag.equals("layout/activity_account_0")) {
                    return R.layout.activity_account;
                }
                break;
            }
            case -371885714: {
                if (tag.equals("layout/activity_programs_details_0")) {
                    return R.layout.activity_programs_details;
                }
                break;
            }
            case -325043592: {
                if (tag.equals("layout/activity_chronometer_settings_0")) {
                    return R.layout.activity_chronometer_settings;
                }
                break;
            }
            case -309531332: {
                if (tag.equals("layout/fragment_seances_details_0")) {
                    return R.layout.fragment_seances_details;
                }
                break;
            }
            case -299053607: {
                if (tag.equals("layout/fragment_opening_times_list_0")) {
                    return R.layout.fragment_opening_times_list;
                }
                break;
            }
            case -243951900: {
                if (tag.equals("layout/fragment_workout_0")) {
                    return R.layout.fragment_workout;
                }
                break;
            }
            case -237232145: {
                if (tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case -60752212: {
                if (tag.equals("layout/list_item_notification_0")) {
                    return R.layout.list_item_notification;
                }
                break;
            }
            case -46689735: {
                if (tag.equals("layout/list_item_person_info_0")) {
                    return R.layout.list_item_person_info;
                }
                break;
            }
            case 4202869: {
                if (tag.equals("layout/list_item_presents_header_0")) {
                    return R.layout.list_item_presents_header;
                }
                break;
            }
            case 26158556: {
                if (tag.equals("layout/list_item_course_0")) {
                    return R.layout.list_item_course;
                }
                break;
            }
            case 82643903: {
                if (tag.equals("layout/list_item_editable_seances_cardio_0")) {
                    return R.layout.list_item_editable_seances_cardio;
                }
                break;
            }
            case 96937131: {
                if (tag.equals("layout/fragment_notification_channels_0")) {
                    return R.layout.fragment_notification_channels;
                }
                break;
            }
            case 159498020: {
                if (tag.equals("layout/activity_chart_0")) {
                    return R.layout.activity_chart;
                }
                break;
            }
            case 182988251: {
                if (tag.equals("layout/explist_child_item_seance_fitness_0")) {
                    return R.layout.explist_child_item_seance_fitness;
                }
                break;
            }
            case 192416921: {
                if (tag.equals("layout/list_item_seances_stretch_0")) {
                    return R.layout.list_item_seances_stretch;
                }
                break;
            }
            case 245963213: {
                if (tag.equals("layout/fragment_chronometer_0")) {
                    return R.layout.fragment_chronometer;
                }
                break;
            }
            case 313738634: {
                if (tag.equals("layout/activity_numbers_date_dialog_0")) {
                    return R.layout.activity_numbers_date_dialog;
                }
                break;
            }
            case 314331385: {
                if (tag.equals("layout/fragment_seances_0")) {
                    return R.layout.fragment_seances;
                }
                break;
            }
            case 324425826: {
                if (tag.equals("layout/fragment_booking_history_membership_0")) {
                    return R.layout.fragment_booking_history_membership;
                }
                break;
            }
            case 386903863: {
                if (tag.equals("layout/list_item_cardio_0")) {
                    return R.layout.list_item_cardio;
                }
                break;
            }
            case 392156373: {
                if (tag.equals("layout/list_item_presents_desc_header_0")) {
                    return R.layout.list_item_presents_desc_header;
                }
                break;
            }
            case 402674543: {
                if (tag.equals("layout/fragment_fitness_0")) {
                    return R.layout.fragment_fitness;
                }
                break;
            }
            case 423753077: {
                if (tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 447930993: {
                if (tag.equals("layout/fragment_membership_0")) {
                    return R.layout.fragment_membership;
                }
                break;
            }
            case 511957007: {
                if (tag.equals("layout/list_item_booking_history_0")) {
                    return R.layout.list_item_booking_history;
                }
                break;
            }
            case 543648578: {
                if (tag.equals("layout/fragment_reception_times_list_0")) {
                    return R.layout.fragment_reception_times_list;
                }
                break;
            }
            case 706833305: {
                if (tag.equals("layout/list_item_signup_0")) {
                    return R.layout.list_item_signup;
                }
                break;
            }
            case 838333860: {
                if (tag.equals("layout/activity_choose_cardio_0")) {
                    return R.layout.activity_choose_cardio;
                }
                break;
            }
            case 1016914491: {
                if (tag.equals("layout/list_item_presents_item_0")) {
                    return R.layout.list_item_presents_item;
                }
                break;
            }
            case 1017087969: {
                if (tag.equals("layout/list_item_choose_exercise_0")) {
                    return R.layout.list_item_choose_exercise;
                }
                break;
            }
            case 1070588021: {
                if (tag.equals("layout/list_item_history_0")) {
                    return R.layout.list_item_history;
                }
                break;
            }
            case 1072666004: {
                if (tag.equals("layout/activity_presents_0")) {
                    return R.layout.activity_presents;
                }
                break;
            }
            case 1141802932: {
                if (tag.equals("layout/activity_booking_history_0")) {
                    return R.layout.activity_booking_history;
                }
                break;
            }
            case 1205059376: {
                if (tag.equals("layout/list_item_programs_0")) {
                    return R.layout.list_item_programs;
                }
                break;
            }
            case 1279464162: {
                if (tag.equals("layout/list_item_seance_0")) {
                    return R.layout.list_item_seance;
                }
                break;
            }
            case 1324382549: {
                if (tag.equals("layout/activity_fitness_add_form_0")) {
                    return R.layout.activity_fitness_add_form;
                }
                break;
            }
            case 1329639105: {
                if (tag.equals("layout/activity_mensuration_0")) {
                    return R.layout.activity_mensuration;
                }
                break;
            }
            case 1360684329: {
                if (tag.equals("layout/list_item_string_pair_0")) {
                    return R.layout.list_item_string_pair;
                }
                break;
            }
            case 1409119770: {
                if (tag.equals("layout/list_item_workout_format_0")) {
                    return R.layout.list_item_workout_format;
                }
                break;
            }
            case 1445779029: {
                if (tag.equals("layout/explist_editable_group_item_seance_fitness_0")) {
                    return R.layout.explist_editable_group_item_seance_fitness;
                }
                break;
            }
            case 1532240612: {
                if (tag.equals("layout/list_item_seances_cardio_0")) {
                    return R.layout.list_item_seances_cardio;
                }
                break;
            }
            case 1573928931: {
                if (tag.equals("layout/activity_splash_0")) {
                    return R.layout.activity_splash;
                }
                break;
            }
            case 1614403673: {
                if (tag.equals("layout/list_item_exercise_0")) {
                    return R.layout.list_item_exercise;
                }
                break;
            }
            case 1727693778: {
                if (tag.equals("layout/activity_reservation_0")) {
                    return R.layout.activity_reservation;
                }
                break;
            }
            case 1749978065: {
                if (tag.equals("layout/fragment_cardio_0")) {
                    return R.layout.fragment_cardio;
                }
                break;
            }
            case 1789632703: {
                if (tag.equals("layout/list_item_choose_cardio_0")) {
                    return R.layout.list_item_choose_cardio;
                }
                break;
            }
            case 1839807779: {
                if (tag.equals("layout/activity_time_picker_dialog_0")) {
                    return R.layout.activity_time_picker_dialog;
                }
                break;
            }
            case 1880544626: {
                if (tag.equals("layout/fragment_club_contact_0")) {
                    return R.layout.fragment_club_contact;
                }
                break;
            }
            case 1915532030: {
                if (tag.equals("layout/explist_group_item_seance_fitness_0")) {
                    return R.layout.explist_group_item_seance_fitness;
                }
                break;
            }
            case 1942479575: {
                if (tag.equals("layout/list_item_membership_0")) {
                    return R.layout.list_item_membership;
                }
                break;
            }
            case 1978517659: {
                if (tag.equals("layout/activity_bilan_formes_0")) {
                    return R.layout.activity_bilan_formes;
                }
                break;
            }
        }
        // Reached by any tag whose hash has no case, or whose hash matched but whose string
        // differed. Example: layout/unknown_0 ends here with 0, the same answer as a null tag, so
        // the result alone cannot tell the two apart.
        return 0;
    }

    /**
     * Turns a property index into its name by plain indexing into the nested table. With the
     * current three entries, id 0 gives _all, id 1 gives itemClickListener, id 2 gives model, and
     * id 3 or -1 gives null.
     */
    String convertBrIdToString(int id) {
        // Both tests are needed, since a negative index and one at or past the length would each
        // throw ArrayIndexOutOfBoundsException on the array read below. The length is read at call
        // time, so adding a name to the table widens the accepted range with no change here.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The position in sKeys is the id, so the order of entries defines the mapping. Inserting
        // a name in the middle shifts every later id by one, and code holding the old numbers
        // would then get a different name.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Java initializes a static nested class only when one of its static members is first used, so
     * the name array is built on the first call to convertBrIdToString rather than when
     * DataBinderMapper itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * The array is created once during class initialization and shared by every call.
         * convertBrIdToString returns its elements directly, and because strings are immutable, a
         * caller cannot alter a stored name through the value it receives.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"itemClickListener"
            ,"model"};
    }
}
