/*
 * Gathers the views of the time_preferences layout into one object, so callers read typed fields
 * instead of looking each view up by ID. bind walks the given root once and fetches 46 views by
 * their R.id values. It stops at the first lookup that returns null; if every view is present, it
 * passes them all to the private constructor, which stores them in final fields. inflate adds the
 * layout's views to a caller-supplied parent and then runs bind on that parent, so the parent
 * becomes the root. Nothing changes after construction: a binding is either complete or never
 * created.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.timepreference.TimePreferencesDragGridView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TimePreferencesBinding implements ViewBinding {
  /**
   * The view that bind searched, which getRoot returns; for bindings made by inflate, this is the
   * parent passed in rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Two fields share the TimePreferencesDragGridView type, this one and
   * timePreferencesPreferredGrid, and only their layout IDs tell them apart, so swapping those IDs
   * in the layout swaps the fields without any error here.
   */
  @NonNull
  public final TimePreferencesDragGridView timePreferencesAvailableGrid;

  @NonNull
  public final TextView timePreferencesAvailableTextView;

  /**
   * Typed as LinearLayout, so the view under this ID must be that class or a subclass, or bind
   * fails on the cast.
   */
  @NonNull
  public final LinearLayout timePreferencesBottomLabelContainer;

  /**
   * First of 25 dashed-line views, suffixed 00 through 24 with no gaps; each is held as a plain
   * View, so bind accepts any view class under these IDs.
   */
  @NonNull
  public final View timePreferencesDashedLine00;

  @NonNull
  public final View timePreferencesDashedLine01;

  @NonNull
  public final View timePreferencesDashedLine02;

  @NonNull
  public final View timePreferencesDashedLine03;

  @NonNull
  public final View timePreferencesDashedLine04;

  @NonNull
  public final View timePreferencesDashedLine05;

  @NonNull
  public final View timePreferencesDashedLine06;

  @NonNull
  public final View timePreferencesDashedLine07;

  @NonNull
  public final View timePreferencesDashedLine08;

  @NonNull
  public final View timePreferencesDashedLine09;

  @NonNull
  public final View timePreferencesDashedLine10;

  @NonNull
  public final View timePreferencesDashedLine11;

  @NonNull
  public final View timePreferencesDashedLine12;

  @NonNull
  public final View timePreferencesDashedLine13;

  @NonNull
  public final View timePreferencesDashedLine14;

  @NonNull
  public final View timePreferencesDashedLine15;

  @NonNull
  public final View timePreferencesDashedLine16;

  @NonNull
  public final View timePreferencesDashedLine17;

  @NonNull
  public final View timePreferencesDashedLine18;

  @NonNull
  public final View timePreferencesDashedLine19;

  @NonNull
  public final View timePreferencesDashedLine20;

  @NonNull
  public final View timePreferencesDashedLine21;

  @NonNull
  public final View timePreferencesDashedLine22;

  @NonNull
  public final View timePreferencesDashedLine23;

  @NonNull
  public final View timePreferencesDashedLine24;

  /**
   * The top and bottom grid lines are separate from the numbered dashed lines and are held as
   * plain Views as well.
   */
  @NonNull
  public final View timePreferencesGridBottomLine;

  @NonNull
  public final View timePreferencesGridTopLine;

  /**
   * Hour-mark text views exist only for even suffixes, 00, 02 and so on up to 24, which makes 13
   * in all; odd suffixes have no field, so a caller that maps a suffix to one of these fields must
   * step by two.
   */
  @NonNull
  public final TextView timePreferencesHourMarkTextView00;

  @NonNull
  public final TextView timePreferencesHourMarkTextView02;

  @NonNull
  public final TextView timePreferencesHourMarkTextView04;

  @NonNull
  public final TextView timePreferencesHourMarkTextView06;

  @NonNull
  public final TextView timePreferencesHourMarkTextView08;

  @NonNull
  public final TextView timePreferencesHourMarkTextView10;

  @NonNull
  public final TextView timePreferencesHourMarkTextView12;

  @NonNull
  public final TextView timePreferencesHourMarkTextView14;

  @NonNull
  public final TextView timePreferencesHourMarkTextView16;

  @NonNull
  public final TextView timePreferencesHourMarkTextView18;

  @NonNull
  public final TextView timePreferencesHourMarkTextView20;

  @NonNull
  public final TextView timePreferencesHourMarkTextView22;

  @NonNull
  public final TextView timePreferencesHourMarkTextView24;

  /**
   * Held as ConstraintLayout's Guideline, so the view under this ID must be that class; any other
   * class fails with a ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final Guideline timePreferencesLeadingGuideline;

  /**
   * Counterpart to timePreferencesAvailableGrid; bind looks it up near the end because lookups
   * follow the alphabetical order of the field names.
   */
  @NonNull
  public final TimePreferencesDragGridView timePreferencesPreferredGrid;

  @NonNull
  public final TextView timePreferencesPreferredTextView;

  private TimePreferencesBinding(@NonNull View rootView,
      @NonNull TimePreferencesDragGridView timePreferencesAvailableGrid,
      @NonNull TextView timePreferencesAvailableTextView,
      @NonNull LinearLayout timePreferencesBottomLabelContainer,
      @NonNull View timePreferencesDashedLine00, @NonNull View timePreferencesDashedLine01,
      @NonNull View timePreferencesDashedLine02, @NonNull View timePreferencesDashedLine03,
      @NonNull View timePreferencesDashedLine04, @NonNull View timePreferencesDashedLine05,
      @NonNull View timePreferencesDashedLine06, @NonNull View timePreferencesDashedLine07,
      @NonNull View timePreferencesDashedLine08, @NonNull View timePreferencesDashedLine09,
      @NonNull View timePreferencesDashedLine10, @NonNull View timePreferencesDashedLine11,
      @NonNull View timePreferencesDashedLine12, @NonNull View timePreferencesDashedLine13,
      @NonNull View timePreferencesDashedLine14, @NonNull View timePreferencesDashedLine15,
      @NonNull View timePreferencesDashedLine16, @NonNull View timePreferencesDashedLine17,
      @NonNull View timePreferencesDashedLine18, @NonNull View timePreferencesDashedLine19,
      @NonNull View timePreferencesDashedLine20, @NonNull View timePreferencesDashedLine21,
      @NonNull View timePreferencesDashedLine22, @NonNull View timePreferencesDashedLine23,
      @NonNull View timePreferencesDashedLine24, @NonNull View timePreferencesGridBottomLine,
      @NonNull View timePreferencesGridTopLine, @NonNull TextView timePreferencesHourMarkTextView00,
      @NonNull TextView timePreferencesHourMarkTextView02,
      @NonNull TextView timePreferencesHourMarkTextView04,
      @NonNull TextView timePreferencesHourMarkTextView06,
      @NonNull TextView timePreferencesHourMarkTextView08,
      @NonNull TextView timePreferencesHourMarkTextView10,
      @NonNull TextView timePreferencesHourMarkTextView12,
      @NonNull TextView timePreferencesHourMarkTextView14,
      @NonNull TextView timePreferencesHourMarkTextView16,
      @NonNull TextView timePreferencesHourMarkTextView18,
      @NonNull TextView timePreferencesHourMarkTextView20,
      @NonNull TextView timePreferencesHourMarkTextView22,
      @NonNull TextView timePreferencesHourMarkTextView24,
      @NonNull Guideline timePreferencesLeadingGuideline,
      @NonNull TimePreferencesDragGridView timePreferencesPreferredGrid,
      @NonNull TextView timePreferencesPreferredTextView) {
    // Plain assignments with no checks, because all validation happens in bind before this
    // constructor runs.
    this.rootView = rootView;
    this.timePreferencesAvailableGrid = timePreferencesAvailableGrid;
    this.timePreferencesAvailableTextView = timePreferencesAvailableTextView;
    this.timePreferencesBottomLabelContainer = timePreferencesBottomLabelContainer;
    this.timePreferencesDashedLine00 = timePreferencesDashedLine00;
    this.timePreferencesDashedLine01 = timePreferencesDashedLine01;
    this.timePreferencesDashedLine02 = timePreferencesDashedLine02;
    this.timePreferencesDashedLine03 = timePreferencesDashedLine03;
    this.timePreferencesDashedLine04 = timePreferencesDashedLine04;
    this.timePreferencesDashedLine05 = timePreferencesDashedLine05;
    this.timePreferencesDashedLine06 = timePreferencesDashedLine06;
    this.timePreferencesDashedLine07 = timePreferencesDashedLine07;
    this.timePreferencesDashedLine08 = timePreferencesDashedLine08;
    this.timePreferencesDashedLine09 = timePreferencesDashedLine09;
    this.timePreferencesDashedLine10 = timePreferencesDashedLine10;
    this.timePreferencesDashedLine11 = timePreferencesDashedLine11;
    this.timePreferencesDashedLine12 = timePreferencesDashedLine12;
    this.timePreferencesDashedLine13 = timePreferencesDashedLine13;
    this.timePreferencesDashedLine14 = timePreferencesDashedLine14;
    this.timePreferencesDashedLine15 = timePreferencesDashedLine15;
    this.timePreferencesDashedLine16 = timePreferencesDashedLine16;
    this.timePreferencesDashedLine17 = timePreferencesDashedLine17;
    this.timePreferencesDashedLine18 = timePreferencesDashedLine18;
    this.timePreferencesDashedLine19 = timePreferencesDashedLine19;
    this.timePreferencesDashedLine20 = timePreferencesDashedLine20;
    this.timePreferencesDashedLine21 = timePreferencesDashedLine21;
    this.timePreferencesDashedLine22 = timePreferencesDashedLine22;
    this.timePreferencesDashedLine23 = timePreferencesDashedLine23;
    this.timePreferencesDashedLine24 = timePreferencesDashedLine24;
    this.timePreferencesGridBottomLine = timePreferencesGridBottomLine;
    this.timePreferencesGridTopLine = timePreferencesGridTopLine;
    this.timePreferencesHourMarkTextView00 = timePreferencesHourMarkTextView00;
    this.timePreferencesHourMarkTextView02 = timePreferencesHourMarkTextView02;
    this.timePreferencesHourMarkTextView04 = timePreferencesHourMarkTextView04;
    this.timePreferencesHourMarkTextView06 = timePreferencesHourMarkTextView06;
    this.timePreferencesHourMarkTextView08 = timePreferencesHourMarkTextView08;
    this.timePreferencesHourMarkTextView10 = timePreferencesHourMarkTextView10;
    this.timePreferencesHourMarkTextView12 = timePreferencesHourMarkTextView12;
    this.timePreferencesHourMarkTextView14 = timePreferencesHourMarkTextView14;
    this.timePreferencesHourMarkTextView16 = timePreferencesHourMarkTextView16;
    this.timePreferencesHourMarkTextView18 = timePreferencesHourMarkTextView18;
    this.timePreferencesHourMarkTextView20 = timePreferencesHourMarkTextView20;
    this.timePreferencesHourMarkTextView22 = timePreferencesHourMarkTextView22;
    this.timePreferencesHourMarkTextView24 = timePreferencesHourMarkTextView24;
    this.timePreferencesLeadingGuideline = timePreferencesLeadingGuideline;
    this.timePreferencesPreferredGrid = timePreferencesPreferredGrid;
    this.timePreferencesPreferredTextView = timePreferencesPreferredTextView;
  }

  /**
   * Returns the root given to bind; for a binding made by inflate, that is the caller's parent
   * container rather than a view from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates time_preferences into parent and binds against parent. There is no attach flag: with
   * a non-null root, LayoutInflater.inflate(int, ViewGroup) always adds the inflated views to that
   * root.
   */
  @NonNull
  public static TimePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it both receives the inflated views and serves as the root
    // for every lookup; a null parent fails here with the message "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored because, when it attaches to a root, LayoutInflater returns that
    // root, which this method already holds.
    inflater.inflate(R.layout.time_preferences, parent);
    // The lookups cover the whole parent subtree, including views the parent held before
    // inflation, so those views must not reuse these IDs or an earlier view may be bound in place
    // of the layout's own.
    return bind(parent);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding that holds
   * all of them, or throws naming the first ID that is absent. View.findViewById also checks
   * rootView itself, so rootView can match one of these IDs.
   */
  @NonNull
  public static TimePreferencesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step assigns id before calling findViewById and breaks out on null. Passing every check
    // reaches the return at the end of the block; any break skips that return and falls through to
    // the error code below.
    missingId: {
      id = R.id.timePreferencesAvailableGrid;
      // findViewById is generic, so this assignment casts implicitly; a view of a different class
      // under this ID throws ClassCastException here, before the null check is reached.
      TimePreferencesDragGridView timePreferencesAvailableGrid = rootView.findViewById(id);
      if (timePreferencesAvailableGrid == null) {
        break missingId;
      }

      id = R.id.timePreferencesAvailableTextView;
      TextView timePreferencesAvailableTextView = rootView.findViewById(id);
      if (timePreferencesAvailableTextView == null) {
        break missingId;
      }

      id = R.id.timePreferencesBottomLabelContainer;
      LinearLayout timePreferencesBottomLabelContainer = rootView.findViewById(id);
      if (timePreferencesBottomLabelContainer == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine00;
      View timePreferencesDashedLine00 = rootView.findViewById(id);
      if (timePreferencesDashedLine00 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine01;
      View timePreferencesDashedLine01 = rootView.findViewById(id);
      if (timePreferencesDashedLine01 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine02;
      View timePreferencesDashedLine02 = rootView.findViewById(id);
      if (timePreferencesDashedLine02 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine03;
      View timePreferencesDashedLine03 = rootView.findViewById(id);
      if (timePreferencesDashedLine03 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine04;
      View timePreferencesDashedLine04 = rootView.findViewById(id);
      if (timePreferencesDashedLine04 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine05;
      View timePreferencesDashedLine05 = rootView.findViewById(id);
      if (timePreferencesDashedLine05 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine06;
      View timePreferencesDashedLine06 = rootView.findViewById(id);
      if (timePreferencesDashedLine06 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine07;
      View timePreferencesDashedLine07 = rootView.findViewById(id);
      if (timePreferencesDashedLine07 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine08;
      View timePreferencesDashedLine08 = rootView.findViewById(id);
      if (timePreferencesDashedLine08 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine09;
      View timePreferencesDashedLine09 = rootView.findViewById(id);
      if (timePreferencesDashedLine09 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine10;
      View timePreferencesDashedLine10 = rootView.findViewById(id);
      if (timePreferencesDashedLine10 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine11;
      View timePreferencesDashedLine11 = rootView.findViewById(id);
      if (timePreferencesDashedLine11 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine12;
      View timePreferencesDashedLine12 = rootView.findViewById(id);
      if (timePreferencesDashedLine12 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine13;
      View timePreferencesDashedLine13 = rootView.findViewById(id);
      if (timePreferencesDashedLine13 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine14;
      View timePreferencesDashedLine14 = rootView.findViewById(id);
      if (timePreferencesDashedLine14 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine15;
      View timePreferencesDashedLine15 = rootView.findViewById(id);
      if (timePreferencesDashedLine15 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine16;
      View timePreferencesDashedLine16 = rootView.findViewById(id);
      if (timePreferencesDashedLine16 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine17;
      View timePreferencesDashedLine17 = rootView.findViewById(id);
      if (timePreferencesDashedLine17 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine18;
      View timePreferencesDashedLine18 = rootView.findViewById(id);
      if (timePreferencesDashedLine18 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine19;
      View timePreferencesDashedLine19 = rootView.findViewById(id);
      if (timePreferencesDashedLine19 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine20;
      View timePreferencesDashedLine20 = rootView.findViewById(id);
      if (timePreferencesDashedLine20 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine21;
      View timePreferencesDashedLine21 = rootView.findViewById(id);
      if (timePreferencesDashedLine21 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine22;
      View timePreferencesDashedLine22 = rootView.findViewById(id);
      if (timePreferencesDashedLine22 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine23;
      View timePreferencesDashedLine23 = rootView.findViewById(id);
      if (timePreferencesDashedLine23 == null) {
        break missingId;
      }

      id = R.id.timePreferencesDashedLine24;
      View timePreferencesDashedLine24 = rootView.findViewById(id);
      if (timePreferencesDashedLine24 == null) {
        break missingId;
      }

      // Lookup order matters only when several views are missing: the ID checked first is the one
      // reported, and views later in the sequence are never examined.
      id = R.id.timePreferencesGridBottomLine;
      View timePreferencesGridBottomLine = rootView.findViewById(id);
      if (timePreferencesGridBottomLine == null) {
        break missingId;
      }

      id = R.id.timePreferencesGridTopLine;
      View timePreferencesGridTopLine = rootView.findViewById(id);
      if (timePreferencesGridTopLine == null) {
        break missingId;
      }

      // Only even suffixes are looked up, 13 in total from 00 to 24, matching the fields declared
      // above.
      id = R.id.timePreferencesHourMarkTextView00;
      TextView timePreferencesHourMarkTextView00 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView00 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView02;
      TextView timePreferencesHourMarkTextView02 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView02 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView04;
      TextView timePreferencesHourMarkTextView04 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView04 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView06;
      TextView timePreferencesHourMarkTextView06 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView06 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView08;
      TextView timePreferencesHourMarkTextView08 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView08 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView10;
      TextView timePreferencesHourMarkTextView10 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView10 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView12;
      TextView timePreferencesHourMarkTextView12 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView12 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView14;
      TextView timePreferencesHourMarkTextView14 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView14 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView16;
      TextView timePreferencesHourMarkTextView16 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView16 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView18;
      TextView timePreferencesHourMarkTextView18 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView18 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView20;
      TextView timePreferencesHourMarkTextView20 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView20 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView22;
      TextView timePreferencesHourMarkTextView22 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView22 == null) {
        break missingId;
      }

      id = R.id.timePreferencesHourMarkTextView24;
      TextView timePreferencesHourMarkTextView24 = rootView.findViewById(id);
      if (timePreferencesHourMarkTextView24 == null) {
        break missingId;
      }

      // The cast to Guideline happens on assignment, so a view of another class under this ID
      // fails here rather than at the null check.
      id = R.id.timePreferencesLeadingGuideline;
      Guideline timePreferencesLeadingGuideline = rootView.findViewById(id);
      if (timePreferencesLeadingGuideline == null) {
        break missingId;
      }

      id = R.id.timePreferencesPreferredGrid;
      TimePreferencesDragGridView timePreferencesPreferredGrid = rootView.findViewById(id);
      if (timePreferencesPreferredGrid == null) {
        break missingId;
      }

      // This is the last check; once it passes, all 46 views have been found and none is null.
      id = R.id.timePreferencesPreferredTextView;
      TextView timePreferencesPreferredTextView = rootView.findViewById(id);
      if (timePreferencesPreferredTextView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the arguments follow the constructor's
      // parameter order, which is also the lookup order.
      return new TimePreferencesBinding(rootView, timePreferencesAvailableGrid,
          timePreferencesAvailableTextView, timePreferencesBottomLabelContainer,
          timePreferencesDashedLine00, timePreferencesDashedLine01, timePreferencesDashedLine02,
          timePreferencesDashedLine03, timePreferencesDashedLine04, timePreferencesDashedLine05,
          timePreferencesDashedLine06, timePreferencesDashedLine07, timePreferencesDashedLine08,
          timePreferencesDashedLine09, timePreferencesDashedLine10, timePreferencesDashedLine11,
          timePreferencesDashedLine12, timePreferencesDashedLine13, timePreferencesDashedLine14,
          timePreferencesDashedLine15, timePreferencesDashedLine16, timePreferencesDashedLine17,
          timePreferencesDashedLine18, timePreferencesDashedLine19, timePreferencesDashedLine20,
          timePreferencesDashedLine21, timePreferencesDashedLine22, timePreferencesDashedLine23,
          timePreferencesDashedLine24, timePreferencesGridBottomLine, timePreferencesGridTopLine,
          timePreferencesHourMarkTextView00, timePreferencesHourMarkTextView02,
          timePreferencesHourMarkTextView04, timePreferencesHourMarkTextView06,
          timePreferencesHourMarkTextView08, timePreferencesHourMarkTextView10,
          timePreferencesHourMarkTextView12, timePreferencesHourMarkTextView14,
          timePreferencesHourMarkTextView16, timePreferencesHourMarkTextView18,
          timePreferencesHourMarkTextView20, timePreferencesHourMarkTextView22,
          timePreferencesHourMarkTextView24, timePreferencesLeadingGuideline,
          timePreferencesPreferredGrid, timePreferencesPreferredTextView);
    }
    // Converts the numeric ID that failed into its full resource name, of the form
    // package:type/entry, so the message shows which view is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as an inflation error, and no partial
    // binding is ever returned. Against the same view tree, every call to bind fails the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
