/*
 * Inflates the time_preferences_weekday_selector layout straight into a caller's container and
 * holds typed references to its seven CardViews, one per weekday. Unlike a binding that owns its
 * own root, the root kept here is the parent passed to inflate, because the inflated children are
 * attached to it and bind then searches the whole parent. Lookups run in a fixed order, and the
 * first one that finds nothing ends binding with an exception naming that ID.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * getRoot returns a plain View rather than a layout type, since the root is whatever container the
 * caller supplies.
 */
public final class TimePreferencesWeekdaySelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView timePreferencesWeekdaySelectorFriday;

  @NonNull
  public final CardView timePreferencesWeekdaySelectorMonday;

  @NonNull
  public final CardView timePreferencesWeekdaySelectorSaturday;

  @NonNull
  public final CardView timePreferencesWeekdaySelectorSunday;

  @NonNull
  public final CardView timePreferencesWeekdaySelectorThursday;

  @NonNull
  public final CardView timePreferencesWeekdaySelectorTuesday;

  @NonNull
  public final CardView timePreferencesWeekdaySelectorWednesday;

  private TimePreferencesWeekdaySelectorBinding(@NonNull View rootView,
      @NonNull CardView timePreferencesWeekdaySelectorFriday,
      @NonNull CardView timePreferencesWeekdaySelectorMonday,
      @NonNull CardView timePreferencesWeekdaySelectorSaturday,
      @NonNull CardView timePreferencesWeekdaySelectorSunday,
      @NonNull CardView timePreferencesWeekdaySelectorThursday,
      @NonNull CardView timePreferencesWeekdaySelectorTuesday,
      @NonNull CardView timePreferencesWeekdaySelectorWednesday) {
    this.rootView = rootView;
    this.timePreferencesWeekdaySelectorFriday = timePreferencesWeekdaySelectorFriday;
    this.timePreferencesWeekdaySelectorMonday = timePreferencesWeekdaySelectorMonday;
    this.timePreferencesWeekdaySelectorSaturday = timePreferencesWeekdaySelectorSaturday;
    this.timePreferencesWeekdaySelectorSunday = timePreferencesWeekdaySelectorSunday;
    this.timePreferencesWeekdaySelectorThursday = timePreferencesWeekdaySelectorThursday;
    this.timePreferencesWeekdaySelectorTuesday = timePreferencesWeekdaySelectorTuesday;
    this.timePreferencesWeekdaySelectorWednesday = timePreferencesWeekdaySelectorWednesday;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent; the layout is always placed into the given container.
   */
  @NonNull
  public static TimePreferencesWeekdaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent and returns parent, so the return
    // value is ignored and the parent itself is bound next.
    inflater.inflate(R.layout.time_preferences_weekday_selector, parent);
    // Because bind searches from the parent, a parent that already contains views with these IDs
    // may yield those views instead of the ones just added, as findViewById returns the first
    // match.
    return bind(parent);
  }

  @NonNull
  public static TimePreferencesWeekdaySelectorBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the exception below.
    int id;
    // Order is Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday; with only Wednesday
    // absent, six lookups succeed and the message names Wednesday's ID.
    missingId: {
      id = R.id.timePreferencesWeekdaySelectorFriday;
      CardView timePreferencesWeekdaySelectorFriday = rootView.findViewById(id);
      if (timePreferencesWeekdaySelectorFriday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdaySelectorMonday;
      CardView timePreferencesWeekdaySelectorMonday = rootView.findViewById(id);
      if (timePreferencesWeekdaySelectorMonday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdaySelectorSaturday;
      CardView timePreferencesWeekdaySelectorSaturday = rootView.findViewById(id);
      if (timePreferencesWeekdaySelectorSaturday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdaySelectorSunday;
      CardView timePreferencesWeekdaySelectorSunday = rootView.findViewById(id);
      if (timePreferencesWeekdaySelectorSunday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdaySelectorThursday;
      CardView timePreferencesWeekdaySelectorThursday = rootView.findViewById(id);
      if (timePreferencesWeekdaySelectorThursday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdaySelectorTuesday;
      CardView timePreferencesWeekdaySelectorTuesday = rootView.findViewById(id);
      if (timePreferencesWeekdaySelectorTuesday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdaySelectorWednesday;
      CardView timePreferencesWeekdaySelectorWednesday = rootView.findViewById(id);
      if (timePreferencesWeekdaySelectorWednesday == null) {
        break missingId;
      }

      // No cast here: the root is stored as the View it was given, so any container type is
      // accepted.
      return new TimePreferencesWeekdaySelectorBinding(rootView,
          timePreferencesWeekdaySelectorFriday, timePreferencesWeekdaySelectorMonday,
          timePreferencesWeekdaySelectorSaturday, timePreferencesWeekdaySelectorSunday,
          timePreferencesWeekdaySelectorThursday, timePreferencesWeekdaySelectorTuesday,
          timePreferencesWeekdaySelectorWednesday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
