/*
 * Binds the user-reaction item layout to typed references for an avatar, a user name text and a
 * single reaction view. inflate turns the layout resource into a tree and hands it to bind, which
 * finds each child by id in order and fails on the first one missing. The root serves twice: as
 * the binding root and as the reactionContainer field, so both refer to one ConstraintLayout.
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
import io.getstream.chat.android.ui.message.list.reactions.user.internal.SingleReactionView;

public final class StreamUiItemUserReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Same object as getRoot(), so changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout reactionContainer;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final SingleReactionView userReactionView;

  private StreamUiItemUserReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ConstraintLayout reactionContainer,
      @NonNull TextView userNameTextView, @NonNull SingleReactionView userReactionView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.reactionContainer = reactionContainer;
    this.userNameTextView = userNameTextView;
    this.userReactionView = userReactionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemUserReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemUserReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The row is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_item_user_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemUserReactionBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // There is no lookup for the container: the root itself is taken. This cast throws
      // ClassCastException unless the layout root is a ConstraintLayout, and it does so before
      // userNameTextView is checked.
      ConstraintLayout reactionContainer = (ConstraintLayout) rootView;

      id = R.id.userNameTextView;
      TextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userReactionView;
      SingleReactionView userReactionView = rootView.findViewById(id);
      if (userReactionView == null) {
        break missingId;
      }

      return new StreamUiItemUserReactionBinding((ConstraintLayout) rootView, avatarView,
          reactionContainer, userNameTextView, userReactionView);
    }
    // id names the first view not found, e.g. userReactionView when the avatar and name lookups
    // both succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
