/*
 * Binds the message input field layout to seven typed child references. inflate creates the tree
 * from R.layout.stream_ui_message_input_field and forwards its root to bind. bind checks each
 * required ID in turn and either builds the holder or throws a NullPointerException naming the
 * first absent view. Callers that inflate the layout themselves can skip inflate and call bind on
 * the root directly.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;

/**
 * The private constructor means bind is the only way in, so a holder always has all references
 * set.
 */
public final class StreamUiMessageInputFieldBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearCommandButton;

  @NonNull
  public final TextView commandBadge;

  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final MessageReplyView messageReplyView;

  @NonNull
  public final FrameLayout selectedAttachmentsContainer;

  @NonNull
  public final RecyclerView selectedFileAttachmentsRecyclerView;

  @NonNull
  public final RecyclerView selectedMediaAttachmentsRecyclerView;

  /**
   * Stores references that bind has already found non-null; no lookup happens here.
   */
  private StreamUiMessageInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearCommandButton, @NonNull TextView commandBadge,
      @NonNull AppCompatEditText messageEditText, @NonNull MessageReplyView messageReplyView,
      @NonNull FrameLayout selectedAttachmentsContainer,
      @NonNull RecyclerView selectedFileAttachmentsRecyclerView,
      @NonNull RecyclerView selectedMediaAttachmentsRecyclerView) {
    this.rootView = rootView;
    this.clearCommandButton = clearCommandButton;
    this.commandBadge = commandBadge;
    this.messageEditText = messageEditText;
    this.messageReplyView = messageReplyView;
    this.selectedAttachmentsContainer = selectedAttachmentsContainer;
    this.selectedFileAttachmentsRecyclerView = selectedFileAttachmentsRecyclerView;
    this.selectedMediaAttachmentsRecyclerView = selectedMediaAttachmentsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root. A non-null parent is
    // used only to build layout params for that root.
    View root = inflater.inflate(R.layout.stream_ui_message_input_field, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent in that case throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageInputFieldBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the code after the labeled block can report which one
    // failed.
    int id;
    // A failed lookup breaks out of this block past the return; falling out of it always ends in
    // the throw below.
    missingId: {
      id = R.id.clearCommandButton;
      // The lookup covers rootView and its descendants. A view of the wrong class under this ID
      // throws ClassCastException at assignment instead of returning null.
      AppCompatImageView clearCommandButton = rootView.findViewById(id);
      if (clearCommandButton == null) {
        break missingId;
      }

      id = R.id.commandBadge;
      TextView commandBadge = rootView.findViewById(id);
      if (commandBadge == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      AppCompatEditText messageEditText = rootView.findViewById(id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageReplyView;
      MessageReplyView messageReplyView = rootView.findViewById(id);
      if (messageReplyView == null) {
        break missingId;
      }

      id = R.id.selectedAttachmentsContainer;
      FrameLayout selectedAttachmentsContainer = rootView.findViewById(id);
      if (selectedAttachmentsContainer == null) {
        break missingId;
      }

      id = R.id.selectedFileAttachmentsRecyclerView;
      RecyclerView selectedFileAttachmentsRecyclerView = rootView.findViewById(id);
      if (selectedFileAttachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedMediaAttachmentsRecyclerView;
      RecyclerView selectedMediaAttachmentsRecyclerView = rootView.findViewById(id);
      if (selectedMediaAttachmentsRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all seven lookups
      // have passed.
      return new StreamUiMessageInputFieldBinding((ConstraintLayout) rootView, clearCommandButton,
          commandBadge, messageEditText, messageReplyView, selectedAttachmentsContainer,
          selectedFileAttachmentsRecyclerView, selectedMediaAttachmentsRecyclerView);
    }
    // Because checks run in field order, the first absent ID is the one reported. If
    // messageEditText and both recycler views are missing, only messageEditText appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
