/*
 * Binds a view inflated from stream_ui_item_file_attachment and exposes five typed children: an
 * action button, a file size, a title, a type icon and a progress bar. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves each child once by ID and passes them all
 * to the private constructor. Lookups run in a fixed order and stop at the first missing view,
 * which is then named in a NullPointerException. A returned binding therefore has every field set.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

/** Defines the type-safe bindings for layout R.layout.stream_ui_item_file_attachment. */
public final class StreamUiItemFileAttachmentBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot, cast to ConstraintLayout in bind.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The action button of the file attachment */
  @NonNull public final ImageView actionButton;

  /** The size of the file attachment */
  @NonNull public final TextView fileSize;

  /** The title of the file attachment */
  @NonNull public final TextView fileTitle;

  /** The icon that symbolizes the file type of the attachment */
  @NonNull public final ImageView fileTypeIcon;

  /** The progress bar of the file attachment */
  @NonNull public final ProgressBar progressBar;

  /**
   * Private, so every instance has passed bind's five null checks.
   */
  private StreamUiItemFileAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionButton, @NonNull TextView fileSize, @NonNull TextView fileTitle,
      @NonNull ImageView fileTypeIcon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fileSize = fileSize;
    this.fileTitle = fileTitle;
    this.fileTypeIcon = fileTypeIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false so LayoutInflater returns the inflated root rather than the
    // parent. The parent argument still supplies layout params.
    View root = inflater.inflate(R.layout.stream_ui_item_file_attachment, parent, false);
    // Manual attachment on request. A null parent here with attachToParent true ends in addView on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root by looking up the five children in the order they are listed
   * below.
   */
  @NonNull
  public static StreamUiItemFileAttachmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the child that was not found.
    int id;
    // A null child exits this labelled block early and skips the return inside it.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.fileTitle;
      TextView fileTitle = rootView.findViewById(id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.fileTypeIcon;
      ImageView fileTypeIcon = rootView.findViewById(id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      // Looked up last, so a missing progress bar is reported only when the four views above were
      // all found.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs when all five lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new StreamUiItemFileAttachmentBinding((ConstraintLayout) rootView, actionButton,
          fileSize, fileTitle, fileTypeIcon, progressBar);
    }
    // Maps the failing int ID to its resource name so the message shows which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
