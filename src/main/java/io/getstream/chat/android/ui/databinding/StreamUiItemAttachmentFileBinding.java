/*
 * Wraps a view inflated from stream_ui_item_attachment_file and exposes its four child views as
 * typed final fields. Both inflate overloads create the view hierarchy and then pass its root to
 * bind. bind looks up each child by ID once, so callers read the fields instead of calling
 * findViewById again. If any child is absent, bind throws a NullPointerException naming the first
 * missing ID, and no partly filled binding is ever returned.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

/** Defines the type-safe bindings for layout R.layout.stream_ui_item_attachment_file. */
public final class StreamUiItemAttachmentFileBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the supplied root to ConstraintLayout, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The name of the attachment file */
  @NonNull public final TextView fileNameTextView;

  /** The size of the attachment file */
  @NonNull public final TextView fileSizeTextView;

  /** The icon which represents the type of the added attachment file */
  @NonNull public final ImageView fileTypeImageView;

  /** Whether the file is selected */
  @NonNull public final CheckedTextView selectionIndicator;

  /**
   * Private, so instances come only from bind, which has already checked every child for null.
   */
  private StreamUiItemAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameTextView, @NonNull TextView fileSizeTextView,
      @NonNull ImageView fileTypeImageView, @NonNull CheckedTextView selectionIndicator) {
    this.rootView = rootView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.fileTypeImageView = fileTypeImageView;
    this.selectionIndicator = selectionIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_* attributes. Use the
   * three-argument form when the view is going into a container.
   */
  @NonNull
  public static StreamUiItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching stays
    // false. With true, LayoutInflater would return the parent rather than the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.stream_ui_item_attachment_file, parent, false);
    // Attaching is done by hand instead. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view. Required children are searched for under
   * rootView in a fixed order, and the constructor runs only when every one is found.
   */
  @NonNull
  public static StreamUiItemAttachmentFileBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that came back null.
    int id;
    // A null lookup breaks out of this labelled block, skips the constructor and falls through to
    // the error path below.
    missingId: {
      id = R.id.fileNameTextView;
      TextView fileNameTextView = rootView.findViewById(id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      TextView fileSizeTextView = rootView.findViewById(id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.fileTypeImageView;
      ImageView fileTypeImageView = rootView.findViewById(id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      CheckedTextView selectionIndicator = rootView.findViewById(id);
      if (selectionIndicator == null) {
        break missingId;
      }

      return new StreamUiItemAttachmentFileBinding((ConstraintLayout) rootView, fileNameTextView,
          fileSizeTextView, fileTypeImageView, selectionIndicator);
    }
    // getResourceName turns the int ID into its resource name, so a missing size view is reported
    // as package:id/fileSizeTextView rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
