/*
 * Holds typed references to the stream_ui_attachment_permission_view layout: a LinearLayout root
 * with an ImageView and a TextView inside it. inflate builds the hierarchy, and bind resolves the
 * two children by id, throwing if either is missing. The root is exposed twice, through getRoot
 * and through the grantPermissionsContainer field, and both point to one object.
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

public final class StreamUiAttachmentPermissionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout grantPermissionsContainer;

  @NonNull
  public final ImageView grantPermissionsImageView;

  @NonNull
  public final TextView grantPermissionsTextView;

  private StreamUiAttachmentPermissionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout grantPermissionsContainer,
      @NonNull ImageView grantPermissionsImageView,
      @NonNull TextView grantPermissionsTextView) {
    this.rootView = rootView;
    this.grantPermissionsContainer = grantPermissionsContainer;
    this.grantPermissionsImageView = grantPermissionsImageView;
    this.grantPermissionsTextView = grantPermissionsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiAttachmentPermissionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiAttachmentPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_attachment_permission_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiAttachmentPermissionViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup and no id assignment happen here, since the container is the root. A root that
      // is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout grantPermissionsContainer = (LinearLayout) rootView;

      id = R.id.grantPermissionsImageView;
      ImageView grantPermissionsImageView = rootView.findViewById(id);
      if (grantPermissionsImageView == null) {
        break missingId;
      }

      id = R.id.grantPermissionsTextView;
      TextView grantPermissionsTextView = rootView.findViewById(id);
      if (grantPermissionsTextView == null) {
        break missingId;
      }

      return new StreamUiAttachmentPermissionViewBinding((LinearLayout) rootView,
          grantPermissionsContainer, grantPermissionsImageView, grantPermissionsTextView);
    }
    // Reached only through a break, so id was set by one of the two lookups above, and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
