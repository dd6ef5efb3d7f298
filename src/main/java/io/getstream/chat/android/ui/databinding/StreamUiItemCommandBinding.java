/*
 * Binds a view inflated from stream_ui_item_command to four typed children: two icons and two
 * texts. Callers obtain an instance from inflate, which inflates the layout and calls bind, or
 * from bind directly with a view they already hold. bind finds each child once by ID in a fixed
 * order. It throws a NullPointerException with the resource name of the first one that is missing,
 * so no binding is built with a null field.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

/** Defines the type-safe bindings for layout R.layout.stream_ui_item_command. */
public final class StreamUiItemCommandBinding implements ViewBinding {
  /**
   * View returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Required like every other child here. bind throws if the layout has no view with this ID.
   */
  @NonNull public final ImageView commandIconImageView;

  /** The name of the command */
  @NonNull public final TextView commandNameTextView;

  /** The query of the command */
  @NonNull public final TextView commandQueryTextView;

  /**
   * Also required. Its absence is reported by name in bind's exception.
   */
  @NonNull public final ImageView instantCommandImageView;

  /**
   * Kept private so construction goes through bind's null checks.
   */
  private StreamUiItemCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commandIconImageView, @NonNull TextView commandNameTextView,
      @NonNull TextView commandQueryTextView, @NonNull ImageView instantCommandImageView) {
    this.rootView = rootView;
    this.commandIconImageView = commandIconImageView;
    this.commandNameTextView = commandNameTextView;
    this.commandQueryTextView = commandQueryTextView;
    this.instantCommandImageView = instantCommandImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false gives the root proper layout params and
    // still returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.stream_ui_item_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Collects the four children under rootView and returns a binding only when all are present.
   */
  @NonNull
  public static StreamUiItemCommandBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block. The statement after it exists only to report
    // which ID failed.
    missingId: {
      id = R.id.commandIconImageView;
      ImageView commandIconImageView = rootView.findViewById(id);
      if (commandIconImageView == null) {
        break missingId;
      }

      id = R.id.commandNameTextView;
      TextView commandNameTextView = rootView.findViewById(id);
      if (commandNameTextView == null) {
        break missingId;
      }

      id = R.id.commandQueryTextView;
      TextView commandQueryTextView = rootView.findViewById(id);
      if (commandQueryTextView == null) {
        break missingId;
      }

      id = R.id.instantCommandImageView;
      ImageView instantCommandImageView = rootView.findViewById(id);
      if (instantCommandImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new StreamUiItemCommandBinding((ConstraintLayout) rootView, commandIconImageView,
          commandNameTextView, commandQueryTextView, instantCommandImageView);
    }
    // id still holds the last ID tried, for example R.id.commandQueryTextView if that lookup was
    // the one that failed. getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
