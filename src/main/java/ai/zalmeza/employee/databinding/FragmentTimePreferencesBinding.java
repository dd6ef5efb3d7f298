/*
 * Binds the fragment_time_preferences layout to typed fields: cancel and save buttons, a
 * TimePreferencesView and a TimePreferencesWeekdaySelector. The inflate overloads inflate the
 * layout and delegate to bind. bind checks each required child in order and throws with the
 * missing view's resource name if one is absent.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.timepreference.TimePreferencesView;
import ai.zalmeza.employee.timepreference.TimePreferencesWeekdaySelector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentTimePreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton timePreferencesCancelButton;

  @NonNull
  public final MaterialButton timePreferencesSaveButton;

  @NonNull
  public final TimePreferencesView timePreferencesView;

  @NonNull
  public final TimePreferencesWeekdaySelector timePreferencesWeekdaySelector;

  /**
   * The constructor is private and only stores references. bind is the only caller, after it has
   * confirmed that all four views exist.
   */
  private FragmentTimePreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton timePreferencesCancelButton,
      @NonNull MaterialButton timePreferencesSaveButton,
      @NonNull TimePreferencesView timePreferencesView,
      @NonNull TimePreferencesWeekdaySelector timePreferencesWeekdaySelector) {
    this.rootView = rootView;
    this.timePreferencesCancelButton = timePreferencesCancelButton;
    this.timePreferencesSaveButton = timePreferencesSaveButton;
    this.timePreferencesView = timePreferencesView;
    this.timePreferencesWeekdaySelector = timePreferencesWeekdaySelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens through addView, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_time_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timePreferencesCancelButton;
      MaterialButton timePreferencesCancelButton = rootView.findViewById(id);
      if (timePreferencesCancelButton == null) {
        break missingId;
      }

      id = R.id.timePreferencesSaveButton;
      MaterialButton timePreferencesSaveButton = rootView.findViewById(id);
      if (timePreferencesSaveButton == null) {
        break missingId;
      }

      id = R.id.timePreferencesView;
      TimePreferencesView timePreferencesView = rootView.findViewById(id);
      if (timePreferencesView == null) {
        break missingId;
      }

      // The weekday selector's resource ID is written in snake case, unlike the others. A layout
      // change must keep this exact ID, or bind fails with the missing-view exception.
      id = R.id.time_preferences_weekday_selector;
      TimePreferencesWeekdaySelector timePreferencesWeekdaySelector = rootView.findViewById(id);
      if (timePreferencesWeekdaySelector == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout. Otherwise this
      // line throws ClassCastException.
      return new FragmentTimePreferencesBinding((LinearLayout) rootView,
          timePreferencesCancelButton, timePreferencesSaveButton, timePreferencesView,
          timePreferencesWeekdaySelector);
    }
    // id holds the ID whose lookup failed. For example, if only the save button is absent, the
    // message ends with id/timePreferencesSaveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
