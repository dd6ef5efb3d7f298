/*
 * Binds the media attachment layout to typed references: a giphy label image, the shapeable image
 * itself, a loadImage frame, and a moreCount frame with its label text. inflate builds the view
 * tree from the layout resource and passes it to bind. bind looks up five children by id and
 * reuses the root as mediaAttachmentContent. A binding is created only through bind, with every
 * reference fixed at construction.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.ui.R;

public final class StreamUiMediaAttachmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giphyLabel;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout loadImage;

  /**
   * Holds the same ConstraintLayout as getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout mediaAttachmentContent;

  @NonNull
  public final FrameLayout moreCount;

  @NonNull
  public final TextView moreCountLabel;

  private StreamUiMediaAttachmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giphyLabel, @NonNull ShapeableImageView imageView,
      @NonNull FrameLayout loadImage, @NonNull ConstraintLayout mediaAttachmentContent,
      @NonNull FrameLayout moreCount, @NonNull TextView moreCountLabel) {
    this.rootView = rootView;
    this.giphyLabel = giphyLabel;
    this.imageView = imageView;
    this.loadImage = loadImage;
    this.mediaAttachmentContent = mediaAttachmentContent;
    this.moreCount = moreCount;
    this.moreCountLabel = moreCountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMediaAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMediaAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters. Attachment is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_media_attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMediaAttachmentViewBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.giphyLabel;
      ImageView giphyLabel = rootView.findViewById(id);
      if (giphyLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadImage;
      FrameLayout loadImage = rootView.findViewById(id);
      if (loadImage == null) {
        break missingId;
      }

      // Taken from the root instead of looked up by id, so it cannot be missing. The cast throws
      // ClassCastException here if the root is not a ConstraintLayout, after the first three
      // lookups but before moreCount is checked.
      ConstraintLayout mediaAttachmentContent = (ConstraintLayout) rootView;

      id = R.id.moreCount;
      FrameLayout moreCount = rootView.findViewById(id);
      if (moreCount == null) {
        break missingId;
      }

      id = R.id.moreCountLabel;
      TextView moreCountLabel = rootView.findViewById(id);
      if (moreCountLabel == null) {
        break missingId;
      }

      return new StreamUiMediaAttachmentViewBinding((ConstraintLayout) rootView, giphyLabel,
          imageView, loadImage, mediaAttachmentContent, moreCount, moreCountLabel);
    }
    // Example: a layout that has every view except moreCountLabel reaches this line with id set to
    // moreCountLabel, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
