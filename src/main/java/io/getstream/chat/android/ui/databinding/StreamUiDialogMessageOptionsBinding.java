/*
 * Binds the message options dialog layout, rooted in a ScrollView, to five typed child views.
 * Three of them are library views for editing reactions, listing user reactions and showing
 * message options, and the others are plain containers. Either inflate overload leads into bind,
 * which resolves each child by ID under the root. bind returns a binding only when all five are
 * found; otherwise it throws a NullPointerException naming the first ID it missed. The fields are
 * final and assigned once, so later code can rely on every one being non-null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsView;
import io.getstream.chat.android.ui.message.list.reactions.edit.internal.EditReactionsView;
import io.getstream.chat.android.ui.message.list.reactions.user.internal.UserReactionsView;

public final class StreamUiDialogMessageOptionsBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the passed root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final EditReactionsView editReactionsView;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final MessageOptionsView messageOptionsView;

  @NonNull
  public final UserReactionsView userReactionsView;

  private StreamUiDialogMessageOptionsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerView, @NonNull EditReactionsView editReactionsView,
      @NonNull FrameLayout messageContainer, @NonNull MessageOptionsView messageOptionsView,
      @NonNull UserReactionsView userReactionsView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.editReactionsView = editReactionsView;
    this.messageContainer = messageContainer;
    this.messageOptionsView = messageOptionsView;
    this.userReactionsView = userReactionsView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching happens only through addView when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_dialog_message_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogMessageOptionsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up so that a break can report exactly which view was
    // missing.
    int id;
    missingId: {
      // Order of lookups decides which missing view is named; containerView is checked first, so
      // it is reported even if later views are missing too.
      id = R.id.containerView;
      LinearLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.editReactionsView;
      EditReactionsView editReactionsView = rootView.findViewById(id);
      if (editReactionsView == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      FrameLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageOptionsView;
      MessageOptionsView messageOptionsView = rootView.findViewById(id);
      if (messageOptionsView == null) {
        break missingId;
      }

      id = R.id.userReactionsView;
      UserReactionsView userReactionsView = rootView.findViewById(id);
      if (userReactionsView == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after all child lookups
      // have passed.
      return new StreamUiDialogMessageOptionsBinding((ScrollView) rootView, containerView,
          editReactionsView, messageContainer, messageOptionsView, userReactionsView);
    }
    // Only reached by a break; the resource name of the failing ID becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
