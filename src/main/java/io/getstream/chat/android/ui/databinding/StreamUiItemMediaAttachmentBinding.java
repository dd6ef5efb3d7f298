/*
 * Binds a view inflated from stream_ui_item_media_attachment to an avatar, a media container and a
 * preview image. inflate creates the view and delegates to bind. bind looks up the avatar and
 * image by ID and uses the root itself as the container. A missing avatar or image raises a
 * NullPointerException naming its ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

/** Defines the type-safe bindings for layout R.layout.stream_ui_item_media_attachment. */
public final class StreamUiItemMediaAttachmentBinding implements ViewBinding {
  /**
   * The layout root. mediaContainer is the same object, so both references see any change made
   * through either.
   */
  @NonNull private final ConstraintLayout rootView;

  /** This view displays the avatar of the attachment poster */
  @NonNull public final AvatarView avatarView;

  /** The container that holds the media card layout */
  @NonNull public final ConstraintLayout mediaContainer;

  /** The view which displays the preview image of the media */
  @NonNull public final ImageView mediaImageView;

  /**
   * Receives the root twice, once as rootView and once as mediaContainer, both from the same cast
   * in bind.
   */
  private StreamUiItemMediaAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ConstraintLayout mediaContainer,
      @NonNull ImageView mediaImageView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.mediaContainer = mediaContainer;
    this.mediaImageView = mediaImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind needs. Attaching
    // happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_item_media_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two children are searched by ID. The container needs no lookup or null check because it
   * is the root.
   */
  @NonNull
  public static StreamUiItemMediaAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // The root view itself serves as the media container.
      ConstraintLayout mediaContainer = (ConstraintLayout) rootView;

      // Checked after the avatar, so when both are absent, only avatarView is named in the error.
      id = R.id.mediaImageView;
      ImageView mediaImageView = rootView.findViewById(id);
      if (mediaImageView == null) {
        break missingId;
      }

      // rootView is cast here and again for mediaContainer, so getRoot() and mediaContainer return
      // the identical ConstraintLayout.
      return new StreamUiItemMediaAttachmentBinding((ConstraintLayout) rootView, avatarView,
          mediaContainer, mediaImageView);
    }
    // id holds either R.id.avatarView or R.id.mediaImageView at this point, whichever lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
