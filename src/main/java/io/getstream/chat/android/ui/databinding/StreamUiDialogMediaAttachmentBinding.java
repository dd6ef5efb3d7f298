/*
 * Binds the media attachment dialog layout, whose root is a LinearLayout, to three typed child
 * fields. Both inflate methods funnel into bind, which finds each child by ID beneath the root and
 * either returns a fully populated binding or throws. A lookup that returns null ends the search
 * at once, so the failure message names only the first missing view in lookup order. The grid
 * field is typed as the library's own MediaAttachmentGridView, so the layout must hold that exact
 * view type under its ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

public final class StreamUiDialogMediaAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MediaAttachmentGridView mediaAttachmentGridView;

  @NonNull
  public final TextView title;

  private StreamUiDialogMediaAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull MediaAttachmentGridView mediaAttachmentGridView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mediaAttachmentGridView = mediaAttachmentGridView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added by
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_dialog_media_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogMediaAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call with id still set to the
    // failing resource.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mediaAttachmentGridView;
      MediaAttachmentGridView mediaAttachmentGridView = rootView.findViewById(id);
      if (mediaAttachmentGridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StreamUiDialogMediaAttachmentBinding((LinearLayout) rootView, closeButton,
          mediaAttachmentGridView, title);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
