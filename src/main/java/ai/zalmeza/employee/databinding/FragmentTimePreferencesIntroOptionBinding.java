/*
 * Binds the fragment_time_preferences_intro_option layout, exposing its next and skip buttons as
 * typed fields. Both inflate overloads end in bind, which requires both buttons to exist and
 * otherwise throws an exception naming the first one missing.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentTimePreferencesIntroOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton timePreferencesIntroNextButton;

  @NonNull
  public final MaterialButton timePreferencesIntroSkipButton;

  /**
   * The constructor is private and only stores references. bind calls it after both lookups
   * succeed.
   */
  private FragmentTimePreferencesIntroOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton timePreferencesIntroNextButton,
      @NonNull MaterialButton timePreferencesIntroSkipButton) {
    this.rootView = rootView;
    this.timePreferencesIntroNextButton = timePreferencesIntroNextButton;
    this.timePreferencesIntroSkipButton = timePreferencesIntroSkipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePreferencesIntroOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePreferencesIntroOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment is done separately below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_preferences_intro_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePreferencesIntroOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The next button is checked first. If both buttons are missing, only the next button's ID
      // appears in the exception.
      id = R.id.timePreferencesIntroNextButton;
      MaterialButton timePreferencesIntroNextButton = rootView.findViewById(id);
      if (timePreferencesIntroNextButton == null) {
        break missingId;
      }

      id = R.id.timePreferencesIntroSkipButton;
      MaterialButton timePreferencesIntroSkipButton = rootView.findViewById(id);
      if (timePreferencesIntroSkipButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTimePreferencesIntroOptionBinding((LinearLayout) rootView,
          timePreferencesIntroNextButton, timePreferencesIntroSkipButton);
    }
    // The int ID left in id is turned into its package:id/entry name, so the exception names the
    // missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
