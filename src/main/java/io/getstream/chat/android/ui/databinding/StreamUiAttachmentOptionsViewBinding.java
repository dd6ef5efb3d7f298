/*
 * Holds typed references to the stream_ui_attachment_options_view layout, whose root is a
 * CardView, and five of its descendants: four TextViews and a LinearLayout. inflate creates the
 * hierarchy and passes it to bind. bind looks up each id in declaration order and throws on the
 * first one that is absent, so a returned instance has every field set.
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

public final class StreamUiAttachmentOptionsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout optionListContainer;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView saveImage;

  @NonNull
  public final TextView showInChat;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private StreamUiAttachmentOptionsViewBinding(@NonNull CardView rootView, @NonNull TextView delete,
      @NonNull LinearLayout optionListContainer, @NonNull TextView reply,
      @NonNull TextView saveImage, @NonNull TextView showInChat) {
    this.rootView = rootView;
    this.delete = delete;
    this.optionListContainer = optionListContainer;
    this.reply = reply;
    this.saveImage = saveImage;
    this.showInChat = showInChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiAttachmentOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiAttachmentOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. An attach that is
    // requested happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_attachment_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiAttachmentOptionsViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Only a break reaches the code after this block; at that point id holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.optionListContainer;
      LinearLayout optionListContainer = rootView.findViewById(id);
      if (optionListContainer == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.saveImage;
      TextView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.showInChat;
      TextView showInChat = rootView.findViewById(id);
      if (showInChat == null) {
        break missingId;
      }

      // The root view must be a CardView; any other root type throws ClassCastException here.
      return new StreamUiAttachmentOptionsViewBinding((CardView) rootView, delete,
          optionListContainer, reply, saveImage, showInChat);
    }
    // The message names the first missing view. For example, if delete and optionListContainer are
    // found but reply is not, it ends with the reply id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
