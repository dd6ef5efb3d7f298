/*
 * Gives typed access to the message list layout's nine child views. inflate builds the tree from
 * R.layout.stream_ui_message_list_view and hands its root to bind. bind finds each required ID,
 * stops at the first one absent and throws, and otherwise constructs the holder with all
 * references filled. The fields are final, so they keep referring to the views found at bind time.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.internal.ScrollButtonView;

/**
 * Only bind can create an instance, so a holder never has a null child reference.
 */
public final class StreamUiMessageListViewBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind's cast ensures it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blurLayer;

  @NonNull
  public final RecyclerView chatMessagesRV;

  @NonNull
  public final TextView defaultEmptyStateView;

  @NonNull
  public final ProgressBar defaultLoadingView;

  @NonNull
  public final FrameLayout emptyStateViewContainer;

  @NonNull
  public final FrameLayout loadingViewContainer;

  @NonNull
  public final FrameLayout messageOptionsContainer;

  @NonNull
  public final ScrollView messageOptionsScroll;

  @NonNull
  public final ScrollButtonView scrollToBottomButton;

  /**
   * Assigns the nine child views and the root that bind has already checked for null.
   */
  private StreamUiMessageListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout blurLayer, @NonNull RecyclerView chatMessagesRV,
      @NonNull TextView defaultEmptyStateView, @NonNull ProgressBar defaultLoadingView,
      @NonNull FrameLayout emptyStateViewContainer, @NonNull FrameLayout loadingViewContainer,
      @NonNull FrameLayout messageOptionsContainer, @NonNull ScrollView messageOptionsScroll,
      @NonNull ScrollButtonView scrollToBottomButton) {
    this.rootView = rootView;
    this.blurLayer = blurLayer;
    this.chatMessagesRV = chatMessagesRV;
    this.defaultEmptyStateView = defaultEmptyStateView;
    this.defaultLoadingView = defaultLoadingView;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.loadingViewContainer = loadingViewContainer;
    this.messageOptionsContainer = messageOptionsContainer;
    this.messageOptionsScroll = messageOptionsScroll;
    this.scrollToBottomButton = scrollToBottomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach. The root stays
    // detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's root. A
    // non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.stream_ui_message_list_view, parent, false);
    if (attachToParent) {
      // Executes only for attachToParent true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageListViewBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so the error path can name the missing view.
    int id;
    // A break skips the return and falls through to the throw. Only a full set of nine lookups
    // reaches the constructor.
    missingId: {
      id = R.id.blurLayer;
      // findViewById scans rootView and its descendants. A view of the wrong type under this ID
      // throws ClassCastException at assignment rather than returning null.
      FrameLayout blurLayer = rootView.findViewById(id);
      if (blurLayer == null) {
        break missingId;
      }

      id = R.id.chatMessagesRV;
      RecyclerView chatMessagesRV = rootView.findViewById(id);
      if (chatMessagesRV == null) {
        break missingId;
      }

      id = R.id.defaultEmptyStateView;
      TextView defaultEmptyStateView = rootView.findViewById(id);
      if (defaultEmptyStateView == null) {
        break missingId;
      }

      id = R.id.defaultLoadingView;
      ProgressBar defaultLoadingView = rootView.findViewById(id);
      if (defaultLoadingView == null) {
        break missingId;
      }

      id = R.id.emptyStateViewContainer;
      FrameLayout emptyStateViewContainer = rootView.findViewById(id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }

      id = R.id.loadingViewContainer;
      FrameLayout loadingViewContainer = rootView.findViewById(id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      id = R.id.messageOptionsContainer;
      FrameLayout messageOptionsContainer = rootView.findViewById(id);
      if (messageOptionsContainer == null) {
        break missingId;
      }

      id = R.id.messageOptionsScroll;
      ScrollView messageOptionsScroll = rootView.findViewById(id);
      if (messageOptionsScroll == null) {
        break missingId;
      }

      id = R.id.scrollToBottomButton;
      ScrollButtonView scrollToBottomButton = rootView.findViewById(id);
      if (scrollToBottomButton == null) {
        break missingId;
      }

      // Requires the root view itself to be a ConstraintLayout, or this cast throws after all
      // lookups pass.
      return new StreamUiMessageListViewBinding((ConstraintLayout) rootView, blurLayer, chatMessagesRV,
          defaultEmptyStateView, defaultLoadingView, emptyStateViewContainer, loadingViewContainer,
          messageOptionsContainer, messageOptionsScroll, scrollToBottomButton);
    }
    // Checks run in field order, so the first absent ID is reported. If defaultLoadingView and
    // scrollToBottomButton are both missing, the message names defaultLoadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
