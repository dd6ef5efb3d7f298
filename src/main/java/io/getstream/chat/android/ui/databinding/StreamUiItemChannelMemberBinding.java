/*
 * Binds a view inflated from stream_ui_item_channel_member, holding an avatar and a user name
 * text. The inflate methods create the hierarchy and delegate to bind. bind checks both children
 * by ID, in avatar-then-name order, before building the binding. A missing child raises a
 * NullPointerException that names its ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

/** Defines the type-safe bindings for layout R.layout.stream_ui_item_channel_member. */
public final class StreamUiItemChannelMemberBinding implements ViewBinding {
  /**
   * The layout root. Because bind casts it to LinearLayout, changing the root element's type in
   * XML breaks binding.
   */
  @NonNull private final LinearLayout rootView;

  /** The avatar of the member */
  @NonNull public final AvatarView avatarView;

  /** The name of the member */
  @NonNull public final TextView userNameTextView;

  /**
   * Only bind calls this, after confirming both children exist.
   */
  private StreamUiItemChannelMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemChannelMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent for layout params but never lets LayoutInflater attach, so
   * the returned view is the layout root. When attachToParent is true, it then adds the root
   * itself, which requires a non-null parent.
   */
  @NonNull
  public static StreamUiItemChannelMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_item_channel_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves both children once. The avatar is checked first, so when both are absent, the error
   * names avatarView.
   */
  @NonNull
  public static StreamUiItemChannelMemberBinding bind(@NonNull View rootView) {
    // Last ID looked up. On a break, it is the one that returned null.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      return new StreamUiItemChannelMemberBinding((LinearLayout) rootView, avatarView,
          userNameTextView);
    }
    // Converts the failing int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
