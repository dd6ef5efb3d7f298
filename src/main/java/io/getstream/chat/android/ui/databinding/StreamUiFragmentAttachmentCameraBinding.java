/*
 * Binds the camera attachment layout, which has a ConstraintLayout root and one included
 * sub-layout. bind finds the include's root view by ID and hands it to the nested
 * StreamUiAttachmentPermissionViewBinding.bind. The resulting nested binding, rather than the raw
 * view, is stored as a field. Both inflate methods end in bind, which throws naming the ID if the
 * include is absent.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StreamUiAttachmentPermissionViewBinding grantPermissionsInclude;

  private StreamUiFragmentAttachmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull StreamUiAttachmentPermissionViewBinding grantPermissionsInclude) {
    this.rootView = rootView;
    this.grantPermissionsInclude = grantPermissionsInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grantPermissionsInclude;
      // Looked up as a plain View because its children are resolved by the nested binding, not
      // here.
      View grantPermissionsInclude = rootView.findViewById(id);
      if (grantPermissionsInclude == null) {
        break missingId;
      }
      // Any checks on the included layout's own children happen inside this nested bind call.
      StreamUiAttachmentPermissionViewBinding binding_grantPermissionsInclude = StreamUiAttachmentPermissionViewBinding.bind(grantPermissionsInclude);

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new StreamUiFragmentAttachmentCameraBinding((ConstraintLayout) rootView,
          binding_grantPermissionsInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
