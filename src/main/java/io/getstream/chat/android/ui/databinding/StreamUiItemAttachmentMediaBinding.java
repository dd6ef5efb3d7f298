/*
 * Binds a view inflated from stream_ui_item_attachment_media to five typed fields: a thumbnail, a
 * selection mark and overlay, and two video views. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves each child once by ID and passes them all to the private
 * constructor. The first child that cannot be found stops the process, and its resource name is
 * reported in a NullPointerException. Every binding handed out therefore holds only non-null
 * views.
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

/** Defines the type-safe bindings for layout R.layout.stream_ui_item_attachment_media. */
public final class StreamUiItemAttachmentMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The view which displays the preview image of the media */
  @NonNull public final ImageView mediaThumbnailImageView;

  /** The mark drawn on the selected attachment */
  @NonNull public final ImageView selectionMarkImageView;

  /** The overlay displayed on the selected attachment */
  @NonNull public final View selectionOverlayView;

  /** The text displayed on the video attachment */
  @NonNull public final TextView videoLengthTextView;

  /** The logo displayed on the video attachment */
  @NonNull public final ImageView videoLogoImageView;

  private StreamUiItemAttachmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mediaThumbnailImageView, @NonNull ImageView selectionMarkImageView,
      @NonNull View selectionOverlayView, @NonNull TextView videoLengthTextView,
      @NonNull ImageView videoLogoImageView) {
    this.rootView = rootView;
    this.mediaThumbnailImageView = mediaThumbnailImageView;
    this.selectionMarkImageView = selectionMarkImageView;
    this.selectionOverlayView = selectionOverlayView;
    this.videoLengthTextView = videoLengthTextView;
    this.videoLogoImageView = videoLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching to the three-argument overload, so the root's layout
   * params from XML are dropped.
   */
  @NonNull
  public static StreamUiItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.stream_ui_item_attachment_media, parent, false);
    // The view is added to the parent manually only on request. A null parent with attachToParent
    // true reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an inflated root into a binding. The five children are searched in a fixed order, and
   * the search stops at the first one that is missing.
   */
  @NonNull
  public static StreamUiItemAttachmentMediaBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the error path knows which view was not found.
    int id;
    // Breaking out of this labelled block means some child was null. Normal completion returns
    // from inside it.
    missingId: {
      id = R.id.mediaThumbnailImageView;
      ImageView mediaThumbnailImageView = rootView.findViewById(id);
      if (mediaThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.selectionMarkImageView;
      ImageView selectionMarkImageView = rootView.findViewById(id);
      if (selectionMarkImageView == null) {
        break missingId;
      }

      id = R.id.selectionOverlayView;
      // Looked up as a plain View, so the layout may use any widget type for the overlay without a
      // cast failing here.
      View selectionOverlayView = rootView.findViewById(id);
      if (selectionOverlayView == null) {
        break missingId;
      }

      id = R.id.videoLengthTextView;
      TextView videoLengthTextView = rootView.findViewById(id);
      if (videoLengthTextView == null) {
        break missingId;
      }

      id = R.id.videoLogoImageView;
      ImageView videoLogoImageView = rootView.findViewById(id);
      if (videoLogoImageView == null) {
        break missingId;
      }

      // Runs only when none of the five lookups breaks out. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new StreamUiItemAttachmentMediaBinding((ConstraintLayout) rootView,
          mediaThumbnailImageView, selectionMarkImageView, selectionOverlayView, videoLengthTextView,
          videoLogoImageView);
    }
    // Resolves the int held in id to its resource name. If videoLengthTextView were absent, the
    // message would end with its package:id/videoLengthTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
