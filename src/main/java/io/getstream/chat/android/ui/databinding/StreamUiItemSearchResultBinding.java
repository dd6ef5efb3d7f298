/*
 * Binds the search result item layout, a ConstraintLayout root with an avatar and two text views,
 * to typed fields. The inflate overloads inflate the layout and call bind on the result. bind
 * resolves the three ids in turn and throws, naming the first one it cannot find.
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

/**
 * Fields are final and set only through bind, which guarantees that none of them is null.
 */
public final class StreamUiItemSearchResultBinding implements ViewBinding {
  public final AvatarView avatarView;

  public final TextView mentionNameTextView;

  public final TextView usernameTextView;

  private final ConstraintLayout rootView;

  private StreamUiItemSearchResultBinding(@NonNull ConstraintLayout rootView,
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
  public static StreamUiItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, goes to bind; a non-null parent
    // is required whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.stream_ui_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Checks run avatarView, mentionNameTextView, then usernameTextView; if only usernameTextView
    // is missing, id equals R.id.usernameTextView when the error is built.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.mentionNameTextView;
      TextView mentionNameTextView = (TextView) rootView.findViewById(id);
      if (mentionNameTextView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = (TextView) rootView.findViewById(id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StreamUiItemSearchResultBinding((ConstraintLayout) rootView, avatarView,
          mentionNameTextView, usernameTextView);
    }
    // Converts the id to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
