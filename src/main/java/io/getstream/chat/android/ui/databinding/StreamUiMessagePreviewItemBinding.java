/*
 * Holds typed references to the views of the stream_ui_message_preview_item layout, whose root is
 * a ConstraintLayout. Both inflate paths end in bind, which finds the avatar and three text labels
 * by id and builds the instance only when all four are present. contentRoot is not looked up
 * separately: it is the root view itself, so contentRoot and getRoot() return the same object.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiMessagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Same object as rootView. bind sets it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView messageTimeLabel;

  @NonNull
  public final TextView senderNameLabel;

  private StreamUiMessagePreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ConstraintLayout contentRoot,
      @NonNull TextView messageLabel, @NonNull TextView messageTimeLabel,
      @NonNull TextView senderNameLabel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentRoot = contentRoot;
    this.messageLabel = messageLabel;
    this.messageTimeLabel = messageTimeLabel;
    this.senderNameLabel = senderNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment, if requested, happens on the next lines
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.stream_ui_message_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessagePreviewItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the exception can name the missing view.
    int id;
    // Lookups run in order and stop at the first miss, so only that one id is reported.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // No id check is done here. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException, after the avatar is found and before the three labels are searched.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.messageLabel;
      TextView messageLabel = rootView.findViewById(id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.messageTimeLabel;
      TextView messageTimeLabel = rootView.findViewById(id);
      if (messageTimeLabel == null) {
        break missingId;
      }

      id = R.id.senderNameLabel;
      TextView senderNameLabel = rootView.findViewById(id);
      if (senderNameLabel == null) {
        break missingId;
      }

      return new StreamUiMessagePreviewItemBinding((ConstraintLayout) rootView, avatarView,
          contentRoot, messageLabel, messageTimeLabel, senderNameLabel);
    }
    // Converts the failing id to its resource name, so the NullPointerException message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
