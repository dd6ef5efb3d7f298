/*
 * Holds typed references to the delivery status icon, footer label and time text of the
 * R.layout.stream_ui_item_message_footnote layout, plus its LinearLayoutCompat root. inflate
 * builds the tree and hands it to bind, which checks three IDs and throws on the first one that is
 * absent. Only then does bind build the instance through the private constructor. One field,
 * messageFooterContainer, is the root itself rather than a looked-up child.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemMessageFootnoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView deliveryStatusIcon;

  /**
   * Same object as rootView, set in bind without a lookup, so changes made through either one
   * affect the whole footnote tree.
   */
  @NonNull
  public final LinearLayoutCompat messageFooterContainer;

  @NonNull
  public final TextView messageFooterLabel;

  @NonNull
  public final TextView timeView;

  private StreamUiItemMessageFootnoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView deliveryStatusIcon,
      @NonNull LinearLayoutCompat messageFooterContainer, @NonNull TextView messageFooterLabel,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.deliveryStatusIcon = deliveryStatusIcon;
    this.messageFooterContainer = messageFooterContainer;
    this.messageFooterLabel = messageFooterLabel;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMessageFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMessageFootnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.stream_ui_item_message_footnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMessageFootnoteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.deliveryStatusIcon;
      ImageView deliveryStatusIcon = rootView.findViewById(id);
      if (deliveryStatusIcon == null) {
        break missingId;
      }

      // No ID lookup is done: the root serves as the container. The cast throws a
      // ClassCastException, before the label and time lookups run, if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat messageFooterContainer = (LinearLayoutCompat) rootView;

      id = R.id.messageFooterLabel;
      TextView messageFooterLabel = rootView.findViewById(id);
      if (messageFooterLabel == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as messageFooterContainer.
      return new StreamUiItemMessageFootnoteBinding((LinearLayoutCompat) rootView,
          deliveryStatusIcon, messageFooterContainer, messageFooterLabel, timeView);
    }
    // id still holds the ID whose lookup returned null; for example, R.id.timeView if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
