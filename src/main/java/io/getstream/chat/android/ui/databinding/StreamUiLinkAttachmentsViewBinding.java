/*
 * Binds the link-preview attachment layout to typed references: text views for title, description
 * and label, a label container, an image preview with its container, and a progress bar. Either
 * inflate overload inflates the layout resource and passes the root to bind. bind resolves the
 * seven children by id in the order listed and throws on the first one not found. The fields are
 * final, so callers set content and visibility through them after a single bind.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiLinkAttachmentsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final FrameLayout labelContainer;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final FrameLayout linkPreviewContainer;

  @NonNull
  public final ImageView linkPreviewImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTextView;

  private StreamUiLinkAttachmentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull FrameLayout labelContainer,
      @NonNull TextView labelTextView, @NonNull FrameLayout linkPreviewContainer,
      @NonNull ImageView linkPreviewImageView, @NonNull ProgressBar progressBar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.labelContainer = labelContainer;
    this.labelTextView = labelTextView;
    this.linkPreviewContainer = linkPreviewContainer;
    this.linkPreviewImageView = linkPreviewImageView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent layout parameters; the caller must add it to a
   * container itself.
   */
  @NonNull
  public static StreamUiLinkAttachmentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiLinkAttachmentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the parent only shapes layout parameters
    // here. addView below attaches when asked, and it fails on a null parent.
    View root = inflater.inflate(R.layout.stream_ui_link_attachments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiLinkAttachmentsViewBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      FrameLayout labelContainer = rootView.findViewById(id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = rootView.findViewById(id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.linkPreviewContainer;
      FrameLayout linkPreviewContainer = rootView.findViewById(id);
      if (linkPreviewContainer == null) {
        break missingId;
      }

      id = R.id.linkPreviewImageView;
      ImageView linkPreviewImageView = rootView.findViewById(id);
      if (linkPreviewImageView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing the error names only
      // the first. For example, a layout lacking both progressBar and titleTextView reports
      // progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new StreamUiLinkAttachmentsViewBinding((ConstraintLayout) rootView,
          descriptionTextView, labelContainer, labelTextView, linkPreviewContainer,
          linkPreviewImageView, progressBar, titleTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
