/*
 * Binds the media attachment layout to typed fields for an empty placeholder, a media recycler, a
 * progress bar and an included permission sub-layout. Both inflate overloads end in bind, which
 * finds each child by ID in a fixed order under the root. The included layout is wrapped through
 * the nested StreamUiAttachmentPermissionViewBinding.bind. galleryContainer is not looked up; it
 * is filled from the root, so it and rootView are the same object. bind either returns the full
 * binding or throws naming the first ID it could not find.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyPlaceholderTextView;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final StreamUiAttachmentPermissionViewBinding grantPermissionsInclude;

  @NonNull
  public final RecyclerView mediaFileRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private StreamUiFragmentAttachmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyPlaceholderTextView, @NonNull ConstraintLayout galleryContainer,
      @NonNull StreamUiAttachmentPermissionViewBinding grantPermissionsInclude,
      @NonNull RecyclerView mediaFileRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyPlaceholderTextView = emptyPlaceholderTextView;
    this.galleryContainer = galleryContainer;
    this.grantPermissionsInclude = grantPermissionsInclude;
    this.mediaFileRecyclerView = mediaFileRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView does it when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentMediaBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved so a break can report it.
    int id;
    missingId: {
      // This lookup runs before the root cast below, so a missing placeholder is reported ahead of
      // a root of the wrong type.
      id = R.id.emptyPlaceholderTextView;
      TextView emptyPlaceholderTextView = rootView.findViewById(id);
      if (emptyPlaceholderTextView == null) {
        break missingId;
      }

      // The root view itself is the gallery container.
      ConstraintLayout galleryContainer = (ConstraintLayout) rootView;

      id = R.id.grantPermissionsInclude;
      // Found as a plain View; its own children are checked by the nested binding below.
      View grantPermissionsInclude = rootView.findViewById(id);
      if (grantPermissionsInclude == null) {
        break missingId;
      }
      // Checks on the included layout's children happen inside this call.
      StreamUiAttachmentPermissionViewBinding binding_grantPermissionsInclude = StreamUiAttachmentPermissionViewBinding.bind(grantPermissionsInclude);

      id = R.id.mediaFileRecyclerView;
      RecyclerView mediaFileRecyclerView = rootView.findViewById(id);
      if (mediaFileRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as galleryContainer.
      return new StreamUiFragmentAttachmentMediaBinding((ConstraintLayout) rootView,
          emptyPlaceholderTextView, galleryContainer, binding_grantPermissionsInclude,
          mediaFileRecyclerView, progressBar);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
