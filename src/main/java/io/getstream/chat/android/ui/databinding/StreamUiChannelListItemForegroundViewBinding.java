/*
 * Holds typed references to the stream_ui_channel_list_item_foreground_view layout: a
 * ConstraintLayout root, an AvatarView, four TextViews and an ImageView. The root is also
 * published as foregroundView. inflate builds the hierarchy, and bind can also be called on a
 * subtree of a larger layout. bind resolves each child id in declared order and throws on the
 * first one missing, so all fields of a returned binding are non-null.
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
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiChannelListItemForegroundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView channelNameLabel;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final TextView lastMessageLabel;

  @NonNull
  public final TextView lastMessageTimeLabel;

  @NonNull
  public final ImageView messageStatusImageView;

  @NonNull
  public final TextView unreadCountBadge;

  private StreamUiChannelListItemForegroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView channelNameLabel,
      @NonNull ConstraintLayout foregroundView, @NonNull TextView lastMessageLabel,
      @NonNull TextView lastMessageTimeLabel, @NonNull ImageView messageStatusImageView,
      @NonNull TextView unreadCountBadge) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.channelNameLabel = channelNameLabel;
    this.foregroundView = foregroundView;
    this.lastMessageLabel = lastMessageLabel;
    this.lastMessageTimeLabel = lastMessageTimeLabel;
    this.messageStatusImageView = messageStatusImageView;
    this.unreadCountBadge = unreadCountBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiChannelListItemForegroundViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListItemForegroundViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the view passed to bind is this layout's own root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.stream_ui_channel_list_item_foreground_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiChannelListItemForegroundViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and reaches the throw after the block.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.channel_name_label;
      TextView channelNameLabel = rootView.findViewById(id);
      if (channelNameLabel == null) {
        break missingId;
      }

      // No id is searched here, so a failure reported later names one of the lookups below. A root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout foregroundView = (ConstraintLayout) rootView;

      id = R.id.last_message_label;
      TextView lastMessageLabel = rootView.findViewById(id);
      if (lastMessageLabel == null) {
        break missingId;
      }

      id = R.id.last_message_time_label;
      TextView lastMessageTimeLabel = rootView.findViewById(id);
      if (lastMessageTimeLabel == null) {
        break missingId;
      }

      id = R.id.message_status_image_view;
      ImageView messageStatusImageView = rootView.findViewById(id);
      if (messageStatusImageView == null) {
        break missingId;
      }

      // Last lookup; if it fails, id is unread_count_badge and the message names it.
      id = R.id.unread_count_badge;
      TextView unreadCountBadge = rootView.findViewById(id);
      if (unreadCountBadge == null) {
        break missingId;
      }

      // rootView and foregroundView are passed as the same instance.
      return new StreamUiChannelListItemForegroundViewBinding((ConstraintLayout) rootView,
          avatarView, channelNameLabel, foregroundView, lastMessageLabel, lastMessageTimeLabel,
          messageStatusImageView, unreadCountBadge);
    }
    // getResourceName resolves the numeric id through the root's Resources into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
