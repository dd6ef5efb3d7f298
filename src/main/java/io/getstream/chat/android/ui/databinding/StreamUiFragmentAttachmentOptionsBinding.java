/*
 * Binds the attachment options layout, a FrameLayout root holding a single AttachmentOptionsView,
 * to one typed field. Both inflate methods lead to bind, which returns the binding if that view is
 * found by ID and otherwise throws naming the ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.options.attachment.internal.AttachmentOptionsView;

public final class StreamUiFragmentAttachmentOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AttachmentOptionsView attachmentOptionsMenu;

  private StreamUiFragmentAttachmentOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull AttachmentOptionsView attachmentOptionsMenu) {
    this.rootView = rootView;
    this.attachmentOptionsMenu = attachmentOptionsMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view under this ID must be an AttachmentOptionsView; it is the only required child.
      id = R.id.attachmentOptionsMenu;
      AttachmentOptionsView attachmentOptionsMenu = rootView.findViewById(id);
      if (attachmentOptionsMenu == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new StreamUiFragmentAttachmentOptionsBinding((FrameLayout) rootView, attachmentOptionsMenu);
    }
    // Names the missing ID by its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
