/*
 * Wraps the root of the time_preferences_drag_grid layout without holding any child views; inflate
 * adds the layout's views to a parent and then binds that parent as the root.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TimePreferencesDragGridBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TimePreferencesDragGridBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePreferencesDragGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.time_preferences_drag_grid, parent);
    return bind(parent);
  }

  @NonNull
  public static TimePreferencesDragGridBinding bind(@NonNull View rootView) {
    // No lookups run in this method, so this explicit check is the only thing that rejects a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TimePreferencesDragGridBinding(rootView);
  }
}
