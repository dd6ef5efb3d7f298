/*
 * Binds a view inflated from stream_ui_item_mention to an avatar and two text views for the user.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks each child by ID
 * in a fixed order and constructs the binding only when all three are present. Otherwise it throws
 * a NullPointerException that includes the missing ID's resource name.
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

/** Defines the type-safe bindings for layout R.layout.stream_ui_item_mention. */
public final class StreamUiItemMentionBinding implements ViewBinding {
  /**
   * Root of the mention row. bind requires it to be a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /** This view displays the avatar of the user */
  @NonNull public final AvatarView avatarView;

  /** The name of the mentioned user */
  @NonNull public final TextView mentionNameTextView;

  /** The username of the mentioned user */
  @NonNull public final TextView usernameTextView;

  /**
   * Private, so fields are only set from views that bind has already confirmed exist.
   */
  private StreamUiItemMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView mentionNameTextView,
      @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.mentionNameTextView = mentionNameTextView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent for layout params but keeps attachToRoot false so the inflated root comes
   * back. If attachToParent is true, the root is then added to a parent that must be non-null.
   */
  @NonNull
  public static StreamUiItemMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_item_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the avatar, then the name text, then the username text under rootView, stopping at the
   * first one that is missing.
   */
  @NonNull
  public static StreamUiItemMentionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step lands on the error path, with id set to the ID that failed.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.mentionNameTextView;
      TextView mentionNameTextView = rootView.findViewById(id);
      if (mentionNameTextView == null) {
        break missingId;
      }

      // Final required child. Reaching this lookup means the avatar and name views were both
      // found.
      id = R.id.usernameTextView;
      TextView usernameTextView = rootView.findViewById(id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new StreamUiItemMentionBinding((ConstraintLayout) rootView, avatarView,
          mentionNameTextView, usernameTextView);
    }
    // Turns the int ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
