/*
 * Inflates the time_preferences_weekday layout and holds typed references to its LinearLayout root
 * and seven ImageViews, one per weekday. Callers go through inflate, which creates the layout
 * without attaching it, adds the root to the parent only when asked, and then hands the root to
 * bind. bind looks up each view by ID in a fixed order and either builds the holder or throws. The
 * fields are final and set once, so each instance stays tied to the view tree it was built from.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one inflated copy of the layout; a new view tree needs a new binding from bind or inflate.
 */
public final class TimePreferencesWeekdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView timePreferencesWeekdayAvailableFriday;

  @NonNull
  public final ImageView timePreferencesWeekdayAvailableMonday;

  @NonNull
  public final ImageView timePreferencesWeekdayAvailableSaturday;

  @NonNull
  public final ImageView timePreferencesWeekdayAvailableSunday;

  @NonNull
  public final ImageView timePreferencesWeekdayAvailableThursday;

  @NonNull
  public final ImageView timePreferencesWeekdayAvailableTuesday;

  @NonNull
  public final ImageView timePreferencesWeekdayAvailableWednesday;

  private TimePreferencesWeekdayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView timePreferencesWeekdayAvailableFriday,
      @NonNull ImageView timePreferencesWeekdayAvailableMonday,
      @NonNull ImageView timePreferencesWeekdayAvailableSaturday,
      @NonNull ImageView timePreferencesWeekdayAvailableSunday,
      @NonNull ImageView timePreferencesWeekdayAvailableThursday,
      @NonNull ImageView timePreferencesWeekdayAvailableTuesday,
      @NonNull ImageView timePreferencesWeekdayAvailableWednesday) {
    this.rootView = rootView;
    this.timePreferencesWeekdayAvailableFriday = timePreferencesWeekdayAvailableFriday;
    this.timePreferencesWeekdayAvailableMonday = timePreferencesWeekdayAvailableMonday;
    this.timePreferencesWeekdayAvailableSaturday = timePreferencesWeekdayAvailableSaturday;
    this.timePreferencesWeekdayAvailableSunday = timePreferencesWeekdayAvailableSunday;
    this.timePreferencesWeekdayAvailableThursday = timePreferencesWeekdayAvailableThursday;
    this.timePreferencesWeekdayAvailableTuesday = timePreferencesWeekdayAvailableTuesday;
    this.timePreferencesWeekdayAvailableWednesday = timePreferencesWeekdayAvailableWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePreferencesWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated standalone, without layout params from
    // any container, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePreferencesWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params for the root
    // from the parent's type, yet returns the inflated root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.time_preferences_weekday, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePreferencesWeekdayBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the exception below.
    int id;
    // Views are checked Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday; id keeps
    // the last ID tried, so if Saturday and Tuesday are both absent, the break happens at Saturday
    // and the message names Saturday's resource.
    missingId: {
      id = R.id.timePreferencesWeekdayAvailableFriday;
      ImageView timePreferencesWeekdayAvailableFriday = rootView.findViewById(id);
      if (timePreferencesWeekdayAvailableFriday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdayAvailableMonday;
      ImageView timePreferencesWeekdayAvailableMonday = rootView.findViewById(id);
      if (timePreferencesWeekdayAvailableMonday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdayAvailableSaturday;
      ImageView timePreferencesWeekdayAvailableSaturday = rootView.findViewById(id);
      if (timePreferencesWeekdayAvailableSaturday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdayAvailableSunday;
      ImageView timePreferencesWeekdayAvailableSunday = rootView.findViewById(id);
      if (timePreferencesWeekdayAvailableSunday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdayAvailableThursday;
      ImageView timePreferencesWeekdayAvailableThursday = rootView.findViewById(id);
      if (timePreferencesWeekdayAvailableThursday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdayAvailableTuesday;
      ImageView timePreferencesWeekdayAvailableTuesday = rootView.findViewById(id);
      if (timePreferencesWeekdayAvailableTuesday == null) {
        break missingId;
      }

      id = R.id.timePreferencesWeekdayAvailableWednesday;
      ImageView timePreferencesWeekdayAvailableWednesday = rootView.findViewById(id);
      if (timePreferencesWeekdayAvailableWednesday == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; binding some other view type throws
      // ClassCastException here even after all seven lookups succeed.
      return new TimePreferencesWeekdayBinding((LinearLayout) rootView,
          timePreferencesWeekdayAvailableFriday, timePreferencesWeekdayAvailableMonday,
          timePreferencesWeekdayAvailableSaturday, timePreferencesWeekdayAvailableSunday,
          timePreferencesWeekdayAvailableThursday, timePreferencesWeekdayAvailableTuesday,
          timePreferencesWeekdayAvailableWednesday);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
