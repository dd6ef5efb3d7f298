/*
 * Wraps the message input layout in a typed holder. inflate builds the view tree from
 * R.layout.stream_ui_message_input and passes its root to bind. bind looks up twelve child views
 * by ID and stores them in final public fields. bind can also be called directly on a root
 * inflated elsewhere, provided that root is a ConstraintLayout holding every required ID. The
 * holder never queries the tree again, so each field keeps pointing at the view found at bind
 * time, and one missing view fails the whole bind.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.input.internal.MessageInputFieldView;

/**
 * Instances exist only through bind, because the constructor is private, so every holder has all
 * thirteen references non-null.
 */
public final class StreamUiMessageInputBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed ConstraintLayout because bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attachmentsButton;

  @NonNull
  public final AppCompatImageView commandsButton;

  @NonNull
  public final ImageView dismissInputMode;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ConstraintLayout inputModeHeader;

  @NonNull
  public final ImageView inputModeIcon;

  @NonNull
  public final MessageInputFieldView messageInputFieldView;

  @NonNull
  public final AppCompatCheckBox sendAlsoToChannel;

  @NonNull
  public final FrameLayout sendButtonContainer;

  @NonNull
  public final AppCompatImageView sendMessageButtonDisabled;

  @NonNull
  public final AppCompatImageView sendMessageButtonEnabled;

  @NonNull
  public final View separator;

  private StreamUiMessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView attachmentsButton, @NonNull AppCompatImageView commandsButton,
      @NonNull ImageView dismissInputMode, @NonNull TextView headerLabel,
      @NonNull ConstraintLayout inputModeHeader, @NonNull ImageView inputModeIcon,
      @NonNull MessageInputFieldView messageInputFieldView,
      @NonNull AppCompatCheckBox sendAlsoToChannel, @NonNull FrameLayout sendButtonContainer,
      @NonNull AppCompatImageView sendMessageButtonDisabled,
      @NonNull AppCompatImageView sendMessageButtonEnabled, @NonNull View separator) {
    this.rootView = rootView;
    this.attachmentsButton = attachmentsButton;
    this.commandsButton = commandsButton;
    this.dismissInputMode = dismissInputMode;
    this.headerLabel = headerLabel;
    this.inputModeHeader = inputModeHeader;
    this.inputModeIcon = inputModeIcon;
    this.messageInputFieldView = messageInputFieldView;
    this.sendAlsoToChannel = sendAlsoToChannel;
    this.sendButtonContainer = sendButtonContainer;
    this.sendMessageButtonDisabled = sendMessageButtonDisabled;
    this.sendMessageButtonEnabled = sendMessageButtonEnabled;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call. It is the view a caller adds to a hierarchy or
    // returns from a view-creating callback.
    return rootView;
  }

  @NonNull
  public static StreamUiMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. The root gets no layout
    // params from a container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so the call returns the
    // layout root itself rather than the parent. A non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.stream_ui_message_input, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException,
      // so callers that ask to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageInputBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the block can name the view
    // that was absent.
    int id;
    // Each break leaves this labeled block, skipping the return and landing on the error path.
    // Control reaches the constructor only when all twelve lookups succeed.
    missingId: {
      id = R.id.attachmentsButton;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. A view of another type under that ID would fail the inserted cast with
      // ClassCastException rather than yield null.
      AppCompatImageView attachmentsButton = rootView.findViewById(id);
      if (attachmentsButton == null) {
        break missingId;
      }

      id = R.id.commandsButton;
      AppCompatImageView commandsButton = rootView.findViewById(id);
      if (commandsButton == null) {
        break missingId;
      }

      id = R.id.dismissInputMode;
      ImageView dismissInputMode = rootView.findViewById(id);
      if (dismissInputMode == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = rootView.findViewById(id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.inputModeHeader;
      ConstraintLayout inputModeHeader = rootView.findViewById(id);
      if (inputModeHeader == null) {
        break missingId;
      }

      id = R.id.inputModeIcon;
      ImageView inputModeIcon = rootView.findViewById(id);
      if (inputModeIcon == null) {
        break missingId;
      }

      id = R.id.messageInputFieldView;
      MessageInputFieldView messageInputFieldView = rootView.findViewById(id);
      if (messageInputFieldView == null) {
        break missingId;
      }

      id = R.id.sendAlsoToChannel;
      AppCompatCheckBox sendAlsoToChannel = rootView.findViewById(id);
      if (sendAlsoToChannel == null) {
        break missingId;
      }

      id = R.id.sendButtonContainer;
      FrameLayout sendButtonContainer = rootView.findViewById(id);
      if (sendButtonContainer == null) {
        break missingId;
      }

      id = R.id.sendMessageButtonDisabled;
      AppCompatImageView sendMessageButtonDisabled = rootView.findViewById(id);
      if (sendMessageButtonDisabled == null) {
        break missingId;
      }

      id = R.id.sendMessageButtonEnabled;
      AppCompatImageView sendMessageButtonEnabled = rootView.findViewById(id);
      if (sendMessageButtonEnabled == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. A root of another type throws
      // ClassCastException even when every child was found.
      return new StreamUiMessageInputBinding((ConstraintLayout) rootView, attachmentsButton,
          commandsButton, dismissInputMode, headerLabel, inputModeHeader, inputModeIcon,
          messageInputFieldView, sendAlsoToChannel, sendButtonContainer, sendMessageButtonDisabled,
          sendMessageButtonEnabled, separator);
    }
    // Lookups run in field order, so the first absent ID is the one reported. For example, with
    // commandsButton and separator both missing, the message names commandsButton. getResourceName
    // turns the int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
