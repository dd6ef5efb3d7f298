/*
 * Wraps the shift-card detail layout in an object whose 55 public final fields point straight at
 * its views, so callers reach each widget without doing their own lookups. Control always runs
 * inflate, then bind, then the private constructor. inflate turns
 * R.layout.fragment_new_shift_card_detail into a view tree, and bind resolves 54 IDs against that
 * tree. bind then passes every result, plus the root itself, to the constructor, which only stores
 * them. The binding holds references and nothing else: it sets no text, listeners, adapters or
 * visibility. After construction its fields never change, and getRoot hands back the same root
 * view that bind was given.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private. So any binding a caller holds
 * has every field filled with a view found in one tree. If one ID is missing, bind throws, and no
 * binding with a null field ever exists.
 */
public final class FragmentNewShiftCardDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout. It is the same object as
   * newShiftCardOutsideBackground, so changes made through either name affect one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView earningTitle;

  @NonNull
  public final LinearLayout invisibleToolbarLinearlayout;

  @NonNull
  public final LinearLayout linearlayoutTitle;

  @NonNull
  public final AppBarLayout newShiftCardAppbar;

  @NonNull
  public final CoordinatorLayout newShiftCardBackground;

  @NonNull
  public final LinearLayout newShiftCardBottomActions;

  @NonNull
  public final LinearLayout newShiftCardBreaksField;

  /**
   * Held only as a reference: this class attaches no adapter or layout manager, so the list shows
   * nothing until other code sets them up.
   */
  @NonNull
  public final RecyclerView newShiftCardBreaksRecyclerView;

  @NonNull
  public final MaterialCardView newShiftCardCalendarButton;

  @NonNull
  public final ConstraintLayout newShiftCardCheckField;

  /**
   * bind requires this guideline the same way it requires a visible widget, so taking it out of
   * the layout, or dropping its ID, makes bind throw.
   */
  @NonNull
  public final Guideline newShiftCardCheckGuideline;

  @NonNull
  public final TextView newShiftCardCheckinContent;

  @NonNull
  public final TextView newShiftCardCheckinTitle;

  @NonNull
  public final TextView newShiftCardCheckoutContent;

  @NonNull
  public final TextView newShiftCardCheckoutTitle;

  @NonNull
  public final RecyclerView newShiftCardCustomField;

  @NonNull
  public final TextView newShiftCardDateTextview;

  @NonNull
  public final MaterialCardView newShiftCardEarningCardView;

  @NonNull
  public final TextView newShiftCardEarningTextview;

  /**
   * A Space is required like every other field here; a layout without this ID fails in bind, not
   * when the field is first used.
   */
  @NonNull
  public final Space newShiftCardEmployerSpace;

  @NonNull
  public final TextView newShiftCardEmployerTitle;

  @NonNull
  public final TextView newShiftCardEndsContent;

  @NonNull
  public final TextView newShiftCardEndsTitle;

  @NonNull
  public final LinearLayout newShiftCardJobsField;

  @NonNull
  public final RecyclerView newShiftCardJobsRecyclerView;

  @NonNull
  public final MaterialCardView newShiftCardNavigateButton;

  @NonNull
  public final LinearLayout newShiftCardNoteField;

  @NonNull
  public final TextView newShiftCardNoteTextview;

  /**
   * Unlike the other fields, this is not found by ID: bind passes the root itself, so it is
   * identical to getRoot().
   */
  @NonNull
  public final LinearLayout newShiftCardOutsideBackground;

  @NonNull
  public final LinearLayout newShiftCardRoleField;

  @NonNull
  public final TextView newShiftCardRoleTextview;

  @NonNull
  public final Guideline newShiftCardScheduleGuideline;

  @NonNull
  public final TextView newShiftCardStartsContent;

  @NonNull
  public final TextView newShiftCardStartsTitle;

  @NonNull
  public final TextView newShiftCardStoreAddressTextview;

  @NonNull
  public final ConstraintLayout newShiftCardStoreField;

  @NonNull
  public final TextView newShiftCardStoreNameTextview;

  @NonNull
  public final TextView newShiftCardTasksCountTextview;

  @NonNull
  public final LinearLayout newShiftCardTasksField;

  @NonNull
  public final RecyclerView newShiftCardTasksRecyclerView;

  @NonNull
  public final TextView newShiftCardTimingTextview;

  @NonNull
  public final Toolbar newShiftCardToolbar;

  @NonNull
  public final TextView newShiftCardTypeTextview;

  /**
   * All eight action buttons are required, with no optional case. A layout that leaves out any of
   * them makes bind throw, so hiding a button has to happen at runtime, not by removing it from
   * the layout.
   */
  @NonNull
  public final MaterialButton newShiftDetailCheckInButton;

  @NonNull
  public final MaterialButton newShiftDetailCheckOutButton;

  @NonNull
  public final MaterialButton newShiftDetailClaimButton;

  @NonNull
  public final MaterialButton newShiftDetailEndBreakButton;

  @NonNull
  public final MaterialButton newShiftDetailReleaseButton;

  @NonNull
  public final MaterialButton newShiftDetailStartBreakButton;

  @NonNull
  public final MaterialButton newShiftDetailSwitchJobCodeButton;

  @NonNull
  public final MaterialButton newShiftDetailUndoReleaseButton;

  @NonNull
  public final TextView typeTitle;

  private FragmentNewShiftCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cancel, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull TextView dateTitle, @NonNull TextView earningTitle,
      @NonNull LinearLayout invisibleToolbarLinearlayout,
      @NonNull LinearLayout linearlayoutTitle, @NonNull AppBarLayout newShiftCardAppbar,
      @NonNull CoordinatorLayout newShiftCardBackground,
      @NonNull LinearLayout newShiftCardBottomActions,
      @NonNull LinearLayout newShiftCardBreaksField,
      @NonNull RecyclerView newShiftCardBreaksRecyclerView,
      @NonNull MaterialCardView newShiftCardCalendarButton,
      @NonNull ConstraintLayout newShiftCardCheckField, @NonNull Guideline newShiftCardCheckGuideline,
      @NonNull TextView newShiftCardCheckinContent, @NonNull TextView newShiftCardCheckinTitle,
      @NonNull TextView newShiftCardCheckoutContent, @NonNull TextView newShiftCardCheckoutTitle,
      @NonNull RecyclerView newShiftCardCustomField, @NonNull TextView newShiftCardDateTextview,
      @NonNull MaterialCardView newShiftCardEarningCardView,
      @NonNull TextView newShiftCardEarningTextview, @NonNull Space newShiftCardEmployerSpace,
      @NonNull TextView newShiftCardEmployerTitle, @NonNull TextView newShiftCardEndsContent,
      @NonNull TextView newShiftCardEndsTitle, @NonNull LinearLayout newShiftCardJobsField,
      @NonNull RecyclerView newShiftCardJobsRecyclerView,
      @NonNull MaterialCardView newShiftCardNavigateButton,
      @NonNull LinearLayout newShiftCardNoteField, @NonNull TextView newShiftCardNoteTextview,
      @NonNull LinearLayout newShiftCardOutsideBackground,
      @NonNull LinearLayout newShiftCardRoleField, @NonNull TextView newShiftCardRoleTextview,
      @NonNull Guideline newShiftCardScheduleGuideline,
      @NonNull TextView newShiftCardStartsContent, @NonNull TextView newShiftCardStartsTitle,
      @NonNull TextView newShiftCardStoreAddressTextview,
      @NonNull ConstraintLayout newShiftCardStoreField,
      @NonNull TextView newShiftCardStoreNameTextview,
      @NonNull TextView newShiftCardTasksCountTextview,
      @NonNull LinearLayout newShiftCardTasksField,
      @NonNull RecyclerView newShiftCardTasksRecyclerView,
      @NonNull TextView newShiftCardTimingTextview, @NonNull Toolbar newShiftCardToolbar,
      @NonNull TextView newShiftCardTypeTextview,
      @NonNull MaterialButton newShiftDetailCheckInButton,
      @NonNull MaterialButton newShiftDetailCheckOutButton,
      @NonNull MaterialButton newShiftDetailClaimButton,
      @NonNull MaterialButton newShiftDetailEndBreakButton,
      @NonNull MaterialButton newShiftDetailReleaseButton,
      @NonNull MaterialButton newShiftDetailStartBreakButton,
      @NonNull MaterialButton newShiftDetailSwitchJobCodeButton,
      @NonNull MaterialButton newShiftDetailUndoReleaseButton, @NonNull TextView typeTitle) {
    // Plain assignments; the views are shared with the view tree and not copied, so the binding
    // and the hierarchy see the same objects.
    this.rootView = rootView;
    this.cancel = cancel;
    this.collapsing = collapsing;
    this.dateTitle = dateTitle;
    this.earningTitle = earningTitle;
    this.invisibleToolbarLinearlayout = invisibleToolbarLinearlayout;
    this.linearlayoutTitle = linearlayoutTitle;
    this.newShiftCardAppbar = newShiftCardAppbar;
    this.newShiftCardBackground = newShiftCardBackground;
    this.newShiftCardBottomActions = newShiftCardBottomActions;
    this.newShiftCardBreaksField = newShiftCardBreaksField;
    this.newShiftCardBreaksRecyclerView = newShiftCardBreaksRecyclerView;
    this.newShiftCardCalendarButton = newShiftCardCalendarButton;
    this.newShiftCardCheckField = newShiftCardCheckField;
    this.newShiftCardCheckGuideline = newShiftCardCheckGuideline;
    this.newShiftCardCheckinContent = newShiftCardCheckinContent;
    this.newShiftCardCheckinTitle = newShiftCardCheckinTitle;
    this.newShiftCardCheckoutContent = newShiftCardCheckoutContent;
    this.newShiftCardCheckoutTitle = newShiftCardCheckoutTitle;
    this.newShiftCardCustomField = newShiftCardCustomField;
    this.newShiftCardDateTextview = newShiftCardDateTextview;
    this.newShiftCardEarningCardView = newShiftCardEarningCardView;
    this.newShiftCardEarningTextview = newShiftCardEarningTextview;
    this.newShiftCardEmployerSpace = newShiftCardEmployerSpace;
    this.newShiftCardEmployerTitle = newShiftCardEmployerTitle;
    this.newShiftCardEndsContent = newShiftCardEndsContent;
    this.newShiftCardEndsTitle = newShiftCardEndsTitle;
    this.newShiftCardJobsField = newShiftCardJobsField;
    this.newShiftCardJobsRecyclerView = newShiftCardJobsRecyclerView;
    this.newShiftCardNavigateButton = newShiftCardNavigateButton;
    this.newShiftCardNoteField = newShiftCardNoteField;
    this.newShiftCardNoteTextview = newShiftCardNoteTextview;
    this.newShiftCardOutsideBackground = newShiftCardOutsideBackground;
    this.newShiftCardRoleField = newShiftCardRoleField;
    this.newShiftCardRoleTextview = newShiftCardRoleTextview;
    this.newShiftCardScheduleGuideline = newShiftCardScheduleGuideline;
    this.newShiftCardStartsContent = newShiftCardStartsContent;
    this.newShiftCardStartsTitle = newShiftCardStartsTitle;
    this.newShiftCardStoreAddressTextview = newShiftCardStoreAddressTextview;
    this.newShiftCardStoreField = newShiftCardStoreField;
    this.newShiftCardStoreNameTextview = newShiftCardStoreNameTextview;
    this.newShiftCardTasksCountTextview = newShiftCardTasksCountTextview;
    this.newShiftCardTasksField = newShiftCardTasksField;
    this.newShiftCardTasksRecyclerView = newShiftCardTasksRecyclerView;
    this.newShiftCardTimingTextview = newShiftCardTimingTextview;
    this.newShiftCardToolbar = newShiftCardToolbar;
    this.newShiftCardTypeTextview = newShiftCardTypeTextview;
    this.newShiftDetailCheckInButton = newShiftDetailCheckInButton;
    this.newShiftDetailCheckOutButton = newShiftDetailCheckOutButton;
    this.newShiftDetailClaimButton = newShiftDetailClaimButton;
    this.newShiftDetailEndBreakButton = newShiftDetailEndBreakButton;
    this.newShiftDetailReleaseButton = newShiftDetailReleaseButton;
    this.newShiftDetailStartBreakButton = newShiftDetailStartBreakButton;
    this.newShiftDetailSwitchJobCodeButton = newShiftDetailSwitchJobCodeButton;
    this.newShiftDetailUndoReleaseButton = newShiftDetailUndoReleaseButton;
    this.typeTitle = typeTitle;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrowly so callers need no cast; a
   * fragment can return it as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because the inflater gets no parent, it cannot
   * build layout params for the root, so the root's layout_width and layout_height attributes are
   * not applied until something else adds it to a container.
   */
  @NonNull
  public static FragmentNewShiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it. When attachToParent is false, parent may be null or not, and it is used
   * only to shape the root's layout params.
   */
  @NonNull
  public static FragmentNewShiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. With attach set
    // to false, LayoutInflater returns the inflated root itself and not the parent, so the
    // returned view is what bind needs. Passing true here would make the returned value the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_new_shift_card_detail, parent, false);
    // Attaching happens here by hand instead, before bind runs. So the root is already in the
    // parent when the lookups happen, and if a lookup fails, the root stays attached even though
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing a required ID fails at the same point
    // whether the tree was inflated here or handed in by a caller.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one this class inflated. The root must be a LinearLayout and
   * must contain all 54 looked-up IDs among itself and its descendants. On success it returns a
   * new binding each call; on a missing ID it throws NullPointerException, and a root of another
   * type ends in ClassCastException.
   */
  @NonNull
  public static FragmentNewShiftCardDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // The labelled block lets any failed check leave with break. Normal flow never reaches the
    // statements after the block, because the return inside it exits first. So the code after the
    // block runs only for a missing view.
    missingId: {
      // id is set before each lookup, so at a break it still holds the ID that failed, and the
      // error message can name it.
      id = R.id.cancel;
      // findViewById searches the root and all its descendants and returns the first match. If two
      // views in the tree share an ID, the binding gets whichever the search meets first.
      ImageButton cancel = rootView.findViewById(id);
      // Each null check is independent, and lookups run in the order written. Example: if both
      // date_title and type_title are absent, only date_title is reported, because it is checked
      // first and the break skips everything after it.
      if (cancel == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.earning_title;
      TextView earningTitle = rootView.findViewById(id);
      if (earningTitle == null) {
        break missingId;
      }

      id = R.id.invisible_toolbar_linearlayout;
      LinearLayout invisibleToolbarLinearlayout = rootView.findViewById(id);
      if (invisibleToolbarLinearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayout_title;
      LinearLayout linearlayoutTitle = rootView.findViewById(id);
      if (linearlayoutTitle == null) {
        break missingId;
      }

      id = R.id.new_shift_card_appbar;
      AppBarLayout newShiftCardAppbar = rootView.findViewById(id);
      if (newShiftCardAppbar == null) {
        break missingId;
      }

      // Found through the root's subtree, yet the root is cast to LinearLayout further down, so a
      // layout that passes bind has this CoordinatorLayout inside the LinearLayout and never as
      // the root.
      id = R.id.new_shift_card_background;
      CoordinatorLayout newShiftCardBackground = rootView.findViewById(id);
      if (newShiftCardBackground == null) {
        break missingId;
      }

      id = R.id.new_shift_card_bottom_actions;
      LinearLayout newShiftCardBottomActions = rootView.findViewById(id);
      if (newShiftCardBottomActions == null) {
        break missingId;
      }

      id = R.id.new_shift_card_breaks_field;
      LinearLayout newShiftCardBreaksField = rootView.findViewById(id);
      if (newShiftCardBreaksField == null) {
        break missingId;
      }

      id = R.id.new_shift_card_breaks_recycler_view;
      RecyclerView newShiftCardBreaksRecyclerView = rootView.findViewById(id);
      if (newShiftCardBreaksRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_shift_card_calendar_button;
      MaterialCardView newShiftCardCalendarButton = rootView.findViewById(id);
      if (newShiftCardCalendarButton == null) {
        break missingId;
      }

      id = R.id.new_shift_card_check_field;
      ConstraintLayout newShiftCardCheckField = rootView.findViewById(id);
      if (newShiftCardCheckField == null) {
        break missingId;
      }

      id = R.id.new_shift_card_check_guideline;
      Guideline newShiftCardCheckGuideline = rootView.findViewById(id);
      if (newShiftCardCheckGuideline == null) {
        break missingId;
      }

      id = R.id.new_shift_card_checkin_content;
      TextView newShiftCardCheckinContent = rootView.findViewById(id);
      if (newShiftCardCheckinContent == null) {
        break missingId;
      }

      id = R.id.new_shift_card_checkin_title;
      TextView newShiftCardCheckinTitle = rootView.findViewById(id);
      if (newShiftCardCheckinTitle == null) {
        break missingId;
      }

      id = R.id.new_shift_card_checkout_content;
      TextView newShiftCardCheckoutContent = rootView.findViewById(id);
      if (newShiftCardCheckoutContent == null) {
        break missingId;
      }

      id = R.id.new_shift_card_checkout_title;
      TextView newShiftCardCheckoutTitle = rootView.findViewById(id);
      if (newShiftCardCheckoutTitle == null) {
        break missingId;
      }

      id = R.id.new_shift_card_custom_field;
      RecyclerView newShiftCardCustomField = rootView.findViewById(id);
      if (newShiftCardCustomField == null) {
        break missingId;
      }

      id = R.id.new_shift_card_date_textview;
      TextView newShiftCardDateTextview = rootView.findViewById(id);
      if (newShiftCardDateTextview == null) {
        break missingId;
      }

      id = R.id.new_shift_card_earning_card_view;
      MaterialCardView newShiftCardEarningCardView = rootView.findViewById(id);
      if (newShiftCardEarningCardView == null) {
        break missingId;
      }

      id = R.id.new_shift_card_earning_textview;
      TextView newShiftCardEarningTextview = rootView.findViewById(id);
      if (newShiftCardEarningTextview == null) {
        break missingId;
      }

      id = R.id.new_shift_card_employer_space;
      Space newShiftCardEmployerSpace = rootView.findViewById(id);
      if (newShiftCardEmployerSpace == null) {
        break missingId;
      }

      id = R.id.new_shift_card_employer_title;
      TextView newShiftCardEmployerTitle = rootView.findViewById(id);
      if (newShiftCardEmployerTitle == null) {
        break missingId;
      }

      id = R.id.new_shift_card_ends_content;
      TextView newShiftCardEndsContent = rootView.findViewById(id);
      if (newShiftCardEndsContent == null) {
        break missingId;
      }

      id = R.id.new_shift_card_ends_title;
      TextView newShiftCardEndsTitle = rootView.findViewById(id);
      if (newShiftCardEndsTitle == null) {
        break missingId;
      }

      id = R.id.new_shift_card_jobs_field;
      LinearLayout newShiftCardJobsField = rootView.findViewById(id);
      if (newShiftCardJobsField == null) {
        break missingId;
      }

      id = R.id.new_shift_card_jobs_recycler_view;
      RecyclerView newShiftCardJobsRecyclerView = rootView.findViewById(id);
      if (newShiftCardJobsRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_shift_card_navigate_button;
      MaterialCardView newShiftCardNavigateButton = rootView.findViewById(id);
      if (newShiftCardNavigateButton == null) {
        break missingId;
      }

      id = R.id.new_shift_card_note_field;
      LinearLayout newShiftCardNoteField = rootView.findViewById(id);
      if (newShiftCardNoteField == null) {
        break missingId;
      }

      id = R.id.new_shift_card_note_textview;
      TextView newShiftCardNoteTextview = rootView.findViewById(id);
      if (newShiftCardNoteTextview == null) {
        break missingId;
      }

      // The cast happens halfway through the lookups. If the root is not a LinearLayout,
      // ClassCastException is thrown here, and none of the IDs checked below is ever tested or
      // reported. No null check is needed, since rootView is declared @NonNull.
      LinearLayout newShiftCardOutsideBackground = (LinearLayout) rootView;

      // Lookups resume after the cast. A missing ID from here on is reported only if the root has
      // already passed the LinearLayout cast above.
      id = R.id.new_shift_card_role_field;
      LinearLayout newShiftCardRoleField = rootView.findViewById(id);
      if (newShiftCardRoleField == null) {
        break missingId;
      }

      id = R.id.new_shift_card_role_textview;
      TextView newShiftCardRoleTextview = rootView.findViewById(id);
      if (newShiftCardRoleTextview == null) {
        break missingId;
      }

      id = R.id.new_shift_card_schedule_guideline;
      Guideline newShiftCardScheduleGuideline = rootView.findViewById(id);
      if (newShiftCardScheduleGuideline == null) {
        break missingId;
      }

      id = R.id.new_shift_card_starts_content;
      TextView newShiftCardStartsContent = rootView.findViewById(id);
      if (newShiftCardStartsContent == null) {
        break missingId;
      }

      id = R.id.new_shift_card_starts_title;
      TextView newShiftCardStartsTitle = rootView.findViewById(id);
      if (newShiftCardStartsTitle == null) {
        break missingId;
      }

      id = R.id.new_shift_card_store_address_textview;
      TextView newShiftCardStoreAddressTextview = rootView.findViewById(id);
      if (newShiftCardStoreAddressTextview == null) {
        break missingId;
      }

      id = R.id.new_shift_card_store_field;
      ConstraintLayout newShiftCardStoreField = rootView.findViewById(id);
      if (newShiftCardStoreField == null) {
        break missingId;
      }

      id = R.id.new_shift_card_store_name_textview;
      TextView newShiftCardStoreNameTextview = rootView.findViewById(id);
      if (newShiftCardStoreNameTextview == null) {
        break missingId;
      }

      id = R.id.new_shift_card_tasks_count_textview;
      TextView newShiftCardTasksCountTextview = rootView.findViewById(id);
      if (newShiftCardTasksCountTextview == null) {
        break missingId;
      }

      id = R.id.new_shift_card_tasks_field;
      LinearLayout newShiftCardTasksField = rootView.findViewById(id);
      if (newShiftCardTasksField == null) {
        break missingId;
      }

      id = R.id.new_shift_card_tasks_recycler_view;
      RecyclerView newShiftCardTasksRecyclerView = rootView.findViewById(id);
      if (newShiftCardTasksRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_shift_card_timing_textview;
      TextView newShiftCardTimingTextview = rootView.findViewById(id);
      if (newShiftCardTimingTextview == null) {
        break missingId;
      }

      id = R.id.new_shift_card_toolbar;
      Toolbar newShiftCardToolbar = rootView.findViewById(id);
      if (newShiftCardToolbar == null) {
        break missingId;
      }

      id = R.id.new_shift_card_type_textview;
      TextView newShiftCardTypeTextview = rootView.findViewById(id);
      if (newShiftCardTypeTextview == null) {
        break missingId;
      }

      id = R.id.new_shift_detail_check_in_button;
      MaterialButton newShiftDetailCheckInButton = rootView.findViewById(id);
      if (newShiftDetailCheckInButton == null) {
        break missingId;
      }

      id = R.id.new_shift_detail_check_out_button;
      MaterialButton newShiftDetailCheckOutButton = rootView.findViewById(id);
      if (newShiftDetailCheckOutButton == null) {
        break missingId;
      }

      id = R.id.new_shift_detail_claim_button;
      MaterialButton newShiftDetailClaimButton = rootView.findViewById(id);
      if (newShiftDetailClaimButton == null) {
        break missingId;
      }

      id = R.id.new_shift_detail_end_break_button;
      MaterialButton newShiftDetailEndBreakButton = rootView.findViewById(id);
      if (newShiftDetailEndBreakButton == null) {
        break missingId;
      }

      id = R.id.new_shift_detail_release_button;
      MaterialButton newShiftDetailReleaseButton = rootView.findViewById(id);
      if (newShiftDetailReleaseButton == null) {
        break missingId;
      }

      id = R.id.new_shift_detail_start_break_button;
      MaterialButton newShiftDetailStartBreakButton = rootView.findViewById(id);
      if (newShiftDetailStartBreakButton == null) {
        break missingId;
      }

      id = R.id.new_shift_detail_switch_job_code_button;
      MaterialButton newShiftDetailSwitchJobCodeButton = rootView.findViewById(id);
      if (newShiftDetailSwitchJobCodeButton == null) {
        break missingId;
      }

      id = R.id.new_shift_detail_undo_release_button;
      MaterialButton newShiftDetailUndoReleaseButton = rootView.findViewById(id);
      if (newShiftDetailUndoReleaseButton == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means all 54 IDs resolved to non-null
      // views.
      id = R.id.type_title;
      TextView typeTitle = rootView.findViewById(id);
      if (typeTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the rootView field and
      // newShiftCardOutsideBackground always end up holding the same object.
      return new FragmentNewShiftCardDetailBinding((LinearLayout) rootView, cancel, collapsing,
          dateTitle, earningTitle, invisibleToolbarLinearlayout, linearlayoutTitle,
          newShiftCardAppbar, newShiftCardBackground, newShiftCardBottomActions,
          newShiftCardBreaksField, newShiftCardBreaksRecyclerView, newShiftCardCalendarButton,
          newShiftCardCheckField, newShiftCardCheckGuideline, newShiftCardCheckinContent,
          newShiftCardCheckinTitle, newShiftCardCheckoutContent, newShiftCardCheckoutTitle,
          newShiftCardCustomField, newShiftCardDateTextview, newShiftCardEarningCardView,
          newShiftCardEarningTextview, newShiftCardEmployerSpace, newShiftCardEmployerTitle,
          newShiftCardEndsContent, newShiftCardEndsTitle, newShiftCardJobsField,
          newShiftCardJobsRecyclerView, newShiftCardNavigateButton, newShiftCardNoteField,
          newShiftCardNoteTextview, newShiftCardOutsideBackground, newShiftCardRoleField,
          newShiftCardRoleTextview, newShiftCardScheduleGuideline, newShiftCardStartsContent,
          newShiftCardStartsTitle, newShiftCardStoreAddressTextview, newShiftCardStoreField,
          newShiftCardStoreNameTextview, newShiftCardTasksCountTextview, newShiftCardTasksField,
          newShiftCardTasksRecyclerView, newShiftCardTimingTextview, newShiftCardToolbar,
          newShiftCardTypeTextview, newShiftDetailCheckInButton, newShiftDetailCheckOutButton,
          newShiftDetailClaimButton, newShiftDetailEndBreakButton, newShiftDetailReleaseButton,
          newShiftDetailStartBreakButton, newShiftDetailSwitchJobCodeButton,
          newShiftDetailUndoReleaseButton, typeTitle);
    }
    // Reached only through a break, so id is the first missing ID in lookup order. getResourceName
    // returns the name in package:type/entry form; for example, a missing cancel button gives a
    // name ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, not returned, so callers of bind or inflate never get a
    // partly filled binding. The message joins the fixed prefix and the resource name, such as a
    // message ending in id/type_title when that TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
