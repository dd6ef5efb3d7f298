/*
 * Builds a typed holder over the message list header layout. inflate produces the tree from
 * R.layout.stream_ui_message_list_header_view and gives its root to bind. bind resolves seventeen
 * child views by ID into final public fields. The layout's IDs are mostly underscore-separated,
 * such as R.id.back_button, while the fields are camelCase, so each lookup pairs an underscore ID
 * with its camelCase field. A root missing any of these IDs makes bind throw instead of returning
 * a partial holder.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.typing.TypingIndicatorView;

/**
 * Construction goes only through bind, so all seventeen child fields and the root are non-null in
 * every instance.
 */
public final class StreamUiMessageListHeaderViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to this type before it gets here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backButtonBadge;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final LinearLayout offlineContainer;

  @NonNull
  public final TextView offlineRetryButton;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final LinearLayout onlineContainer;

  @NonNull
  public final TextView onlineLabel;

  @NonNull
  public final LinearLayout searchingForNetworkContainer;

  @NonNull
  public final ProgressBar searchingForNetworkProgressbar;

  @NonNull
  public final TextView searchingForNetworkText;

  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout typingContainer;

  @NonNull
  public final TypingIndicatorView typingView;

  /**
   * Only assigns. Every argument arrives from a successful lookup in bind, in the same order as
   * the field list.
   */
  private StreamUiMessageListHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ImageView backButton,
      @NonNull TextView backButtonBadge, @NonNull ConstraintLayout backButtonContainer,
      @NonNull LinearLayout offlineContainer, @NonNull TextView offlineRetryButton,
      @NonNull TextView offlineText, @NonNull LinearLayout onlineContainer,
      @NonNull TextView onlineLabel, @NonNull LinearLayout searchingForNetworkContainer,
      @NonNull ProgressBar searchingForNetworkProgressbar,
      @NonNull TextView searchingForNetworkText, @NonNull View separator,
      @NonNull FrameLayout subtitleContainer, @NonNull TextView title,
      @NonNull LinearLayout typingContainer, @NonNull TypingIndicatorView typingView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backButton = backButton;
    this.backButtonBadge = backButtonBadge;
    this.backButtonContainer = backButtonContainer;
    this.offlineContainer = offlineContainer;
    this.offlineRetryButton = offlineRetryButton;
    this.offlineText = offlineText;
    this.onlineContainer = onlineContainer;
    this.onlineLabel = onlineLabel;
    this.searchingForNetworkContainer = searchingForNetworkContainer;
    this.searchingForNetworkProgressbar = searchingForNetworkProgressbar;
    this.searchingForNetworkText = searchingForNetworkText;
    this.separator = separator;
    this.subtitleContainer = subtitleContainer;
    this.title = title;
    this.typingContainer = typingContainer;
    this.typingView = typingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the holder does not re-inflate.
    return rootView;
  }

  @NonNull
  public static StreamUiMessageListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater unconditionally, so the result is the layout root and not the
    // parent. A non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.stream_ui_message_list_header_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent in that case throws
      // NullPointerException, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageListHeaderViewBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so a failure can be reported by name after the block.
    int id;
    // Any break jumps past the return to the error path. The return runs only when every lookup
    // finds a view.
    missingId: {
      id = R.id.avatar;
      // Searches rootView and its descendants. A missing ID gives null, while a view of another
      // class under the ID throws ClassCastException at this assignment.
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // From here on most IDs use underscores. The field name is the camelCase form, so
      // R.id.back_button is stored in backButton.
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_badge;
      TextView backButtonBadge = rootView.findViewById(id);
      if (backButtonBadge == null) {
        break missingId;
      }

      id = R.id.back_button_container;
      ConstraintLayout backButtonContainer = rootView.findViewById(id);
      if (backButtonContainer == null) {
        break missingId;
      }

      id = R.id.offline_container;
      LinearLayout offlineContainer = rootView.findViewById(id);
      if (offlineContainer == null) {
        break missingId;
      }

      id = R.id.offline_retry_button;
      TextView offlineRetryButton = rootView.findViewById(id);
      if (offlineRetryButton == null) {
        break missingId;
      }

      id = R.id.offline_text;
      TextView offlineText = rootView.findViewById(id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.online_container;
      LinearLayout onlineContainer = rootView.findViewById(id);
      if (onlineContainer == null) {
        break missingId;
      }

      id = R.id.online_label;
      TextView onlineLabel = rootView.findViewById(id);
      if (onlineLabel == null) {
        break missingId;
      }

      id = R.id.searching_for_network_container;
      LinearLayout searchingForNetworkContainer = rootView.findViewById(id);
      if (searchingForNetworkContainer == null) {
        break missingId;
      }

      id = R.id.searching_for_network_progressbar;
      ProgressBar searchingForNetworkProgressbar = rootView.findViewById(id);
      if (searchingForNetworkProgressbar == null) {
        break missingId;
      }

      id = R.id.searching_for_network_text;
      TextView searchingForNetworkText = rootView.findViewById(id);
      if (searchingForNetworkText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // subtitleContainer and typingView are camelCase IDs, unlike their neighbours, so a rename
      // in the layout must keep this exact spelling.
      id = R.id.subtitleContainer;
      FrameLayout subtitleContainer = rootView.findViewById(id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typing_container;
      LinearLayout typingContainer = rootView.findViewById(id);
      if (typingContainer == null) {
        break missingId;
      }

      id = R.id.typingView;
      TypingIndicatorView typingView = rootView.findViewById(id);
      if (typingView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even after all lookups
      // succeed.
      return new StreamUiMessageListHeaderViewBinding((ConstraintLayout) rootView, avatar, backButton,
          backButtonBadge, backButtonContainer, offlineContainer, offlineRetryButton, offlineText,
          onlineContainer, onlineLabel, searchingForNetworkContainer, searchingForNetworkProgressbar,
          searchingForNetworkText, separator, subtitleContainer, title, typingContainer, typingView);
    }
    // Lookups run in field order, so the earliest absent ID is reported. If both offline_text and
    // title are missing, the message names offline_text. getResourceName gives the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
