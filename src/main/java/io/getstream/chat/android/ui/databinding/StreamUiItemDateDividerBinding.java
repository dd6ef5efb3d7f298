/*
 * Binds a view inflated from stream_ui_item_date_divider, whose only required child is the date
 * text. inflate creates the view and calls bind. bind finds that child by ID and either builds the
 * binding or throws a NullPointerException naming the missing ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

/** Defines the type-safe bindings for layout R.layout.stream_ui_item_date_divider. */
public final class StreamUiItemDateDividerBinding implements ViewBinding {
  /**
   * The divider's root. bind casts the given view to FrameLayout, so the layout root must be one.
   */
  @NonNull private final FrameLayout rootView;

  /** The text which holds the formatted date */
  @NonNull public final TextView dateLabel;

  /**
   * Called only from bind once dateLabel is known to be non-null.
   */
  private StreamUiItemDateDividerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dateLabel) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemDateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflated root is returned. It is added to parent
   * afterwards only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static StreamUiItemDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_item_date_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks for the single required child before building the binding.
   */
  @NonNull
  public static StreamUiItemDateDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateLabel;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      // rootView is kept as the root and dateLabel as the one child field.
      return new StreamUiItemDateDividerBinding((FrameLayout) rootView, dateLabel);
    }
    // Only reachable through the break, with id still set to R.id.dateLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
