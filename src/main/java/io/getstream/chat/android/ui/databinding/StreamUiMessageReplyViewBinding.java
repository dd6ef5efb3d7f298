/*
 * Holds typed references to the views of the stream_ui_message_reply_view layout: two images, a
 * frame, an avatar, a nested ConstraintLayout and a text label, plus the root ConstraintLayout.
 * Both inflate methods pass the new root to bind. bind looks up six children by id in a fixed
 * order and, if any is absent, throws and names the first missing id. mediaAttachmentContent comes
 * from the root itself rather than from a lookup, so it refers to the same view as getRoot().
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

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiMessageReplyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileTypeImageView;

  @NonNull
  public final FrameLayout logoContainer;

  /**
   * Not a child: bind fills it with the root view, so changes made through it apply to the whole
   * layout.
   */
  @NonNull
  public final ConstraintLayout mediaAttachmentContent;

  @NonNull
  public final AvatarView replyAvatarView;

  /**
   * Found by id under the root, so it is a separate ConstraintLayout from mediaAttachmentContent.
   */
  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ImageView thumbImageView;

  private StreamUiMessageReplyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileTypeImageView, @NonNull FrameLayout logoContainer,
      @NonNull ConstraintLayout mediaAttachmentContent, @NonNull AvatarView replyAvatarView,
      @NonNull ConstraintLayout replyContainer, @NonNull TextView replyText,
      @NonNull ImageView thumbImageView) {
    this.rootView = rootView;
    this.fileTypeImageView = fileTypeImageView;
    this.logoContainer = logoContainer;
    this.mediaAttachmentContent = mediaAttachmentContent;
    this.replyAvatarView = replyAvatarView;
    this.replyContainer = replyContainer;
    this.replyText = replyText;
    this.thumbImageView = thumbImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for layout params, but it does not attach the view here.
    View root = inflater.inflate(R.layout.stream_ui_message_reply_view, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageReplyViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the exception can name the missing view.
    int id;
    // Each step records its id before searching. A null result jumps past the return to the error
    // code below, so a partly found set is never returned.
    missingId: {
      id = R.id.fileTypeImageView;
      ImageView fileTypeImageView = rootView.findViewById(id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      FrameLayout logoContainer = rootView.findViewById(id);
      if (logoContainer == null) {
        break missingId;
      }

      // The root is cast between the logoContainer and replyAvatarView lookups. A root of another
      // type therefore throws ClassCastException before the later ids are checked.
      ConstraintLayout mediaAttachmentContent = (ConstraintLayout) rootView;

      id = R.id.replyAvatarView;
      AvatarView replyAvatarView = rootView.findViewById(id);
      if (replyAvatarView == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      ConstraintLayout replyContainer = rootView.findViewById(id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      ImageView thumbImageView = rootView.findViewById(id);
      if (thumbImageView == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already stored in
      // mediaAttachmentContent.
      return new StreamUiMessageReplyViewBinding((ConstraintLayout) rootView, fileTypeImageView,
          logoContainer, mediaAttachmentContent, replyAvatarView, replyContainer, replyText,
          thumbImageView);
    }
    // The full resource name of the first missing id becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
