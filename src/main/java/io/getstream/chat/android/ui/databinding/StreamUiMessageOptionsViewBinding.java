/*
 * Holds typed references to the views of the stream_ui_message_options_view layout, whose root
 * must be a CardView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up each required
 * child by id and builds the instance only when every lookup succeeds. The fields are final and
 * set once in the private constructor, so a binding keeps the views of the tree it was created
 * from.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiMessageOptionsViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a CardView rather than a
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView blockTV;

  @NonNull
  public final TextView copyTV;

  @NonNull
  public final TextView deleteTV;

  @NonNull
  public final TextView editTV;

  @NonNull
  public final TextView flagTV;

  @NonNull
  public final TextView muteTV;

  @NonNull
  public final LinearLayout optionListContainer;

  @NonNull
  public final TextView replyTV;

  @NonNull
  public final TextView retryTV;

  @NonNull
  public final TextView threadReplyTV;

  private StreamUiMessageOptionsViewBinding(@NonNull CardView rootView, @NonNull TextView blockTV,
      @NonNull TextView copyTV, @NonNull TextView deleteTV, @NonNull TextView editTV,
      @NonNull TextView flagTV, @NonNull TextView muteTV, @NonNull LinearLayout optionListContainer,
      @NonNull TextView replyTV, @NonNull TextView retryTV, @NonNull TextView threadReplyTV) {
    this.rootView = rootView;
    this.blockTV = blockTV;
    this.copyTV = copyTV;
    this.deleteTV = deleteTV;
    this.editTV = editTV;
    this.flagTV = flagTV;
    this.muteTV = muteTV;
    this.optionListContainer = optionListContainer;
    this.replyTV = replyTV;
    this.retryTV = retryTV;
    this.threadReplyTV = threadReplyTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. Attaching is done separately below, so root stays the inflated view
    // itself rather than parent.
    View root = inflater.inflate(R.layout.stream_ui_message_options_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageOptionsViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the exception can name the missing view.
    int id;
    // Each lookup sets id before searching, and any null result breaks out of this labeled block.
    // Lookups run in field order, so if both copyTV and muteTV are absent the exception names
    // copyTV.
    missingId: {
      id = R.id.blockTV;
      TextView blockTV = rootView.findViewById(id);
      if (blockTV == null) {
        break missingId;
      }

      id = R.id.copyTV;
      TextView copyTV = rootView.findViewById(id);
      if (copyTV == null) {
        break missingId;
      }

      id = R.id.deleteTV;
      TextView deleteTV = rootView.findViewById(id);
      if (deleteTV == null) {
        break missingId;
      }

      id = R.id.editTV;
      TextView editTV = rootView.findViewById(id);
      if (editTV == null) {
        break missingId;
      }

      id = R.id.flagTV;
      TextView flagTV = rootView.findViewById(id);
      if (flagTV == null) {
        break missingId;
      }

      id = R.id.muteTV;
      TextView muteTV = rootView.findViewById(id);
      if (muteTV == null) {
        break missingId;
      }

      id = R.id.optionListContainer;
      LinearLayout optionListContainer = rootView.findViewById(id);
      if (optionListContainer == null) {
        break missingId;
      }

      id = R.id.replyTV;
      TextView replyTV = rootView.findViewById(id);
      if (replyTV == null) {
        break missingId;
      }

      id = R.id.retryTV;
      TextView retryTV = rootView.findViewById(id);
      if (retryTV == null) {
        break missingId;
      }

      id = R.id.threadReplyTV;
      TextView threadReplyTV = rootView.findViewById(id);
      if (threadReplyTV == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a CardView, even though every child was found.
      return new StreamUiMessageOptionsViewBinding((CardView) rootView, blockTV, copyTV, deleteTV,
          editTV, flagTV, muteTV, optionListContainer, replyTV, retryTV, threadReplyTV);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // No partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
