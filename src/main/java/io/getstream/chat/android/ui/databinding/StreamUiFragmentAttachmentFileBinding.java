/*
 * Binds the file attachment layout to a set of typed views, among them a recycler for recent
 * files, a progress bar, an empty placeholder and an included permission sub-layout. Both inflate
 * methods lead to bind, which resolves each child by ID under the root. The included sub-layout is
 * wrapped by calling the nested StreamUiAttachmentPermissionViewBinding.bind. bind returns a
 * complete binding or throws naming the first missing ID. dialogContainer is not looked up at all;
 * it is the root itself, so it and rootView refer to the same object.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView emptyPlaceholderTextView;

  @NonNull
  public final ImageView fileManagerImageView;

  @NonNull
  public final StreamUiAttachmentPermissionViewBinding grantPermissionsInclude;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recentFilesRecyclerView;

  @NonNull
  public final TextView recentFilesTextView;

  private StreamUiFragmentAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull TextView emptyPlaceholderTextView,
      @NonNull ImageView fileManagerImageView,
      @NonNull StreamUiAttachmentPermissionViewBinding grantPermissionsInclude,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recentFilesRecyclerView,
      @NonNull TextView recentFilesTextView) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.emptyPlaceholderTextView = emptyPlaceholderTextView;
    this.fileManagerImageView = fileManagerImageView;
    this.grantPermissionsInclude = grantPermissionsInclude;
    this.progressBar = progressBar;
    this.recentFilesRecyclerView = recentFilesRecyclerView;
    this.recentFilesTextView = recentFilesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentFileBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor with id still naming the failing view.
    missingId: {
      // The root view itself is the dialog container.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing ID can be reported.
      id = R.id.emptyPlaceholderTextView;
      TextView emptyPlaceholderTextView = rootView.findViewById(id);
      if (emptyPlaceholderTextView == null) {
        break missingId;
      }

      id = R.id.fileManagerImageView;
      ImageView fileManagerImageView = rootView.findViewById(id);
      if (fileManagerImageView == null) {
        break missingId;
      }

      id = R.id.grantPermissionsInclude;
      // Looked up as a plain View; the nested binding below resolves the include's own children.
      View grantPermissionsInclude = rootView.findViewById(id);
      if (grantPermissionsInclude == null) {
        break missingId;
      }
      // Failures inside the included layout come from this nested bind call, not from the labeled
      // block here.
      StreamUiAttachmentPermissionViewBinding binding_grantPermissionsInclude = StreamUiAttachmentPermissionViewBinding.bind(grantPermissionsInclude);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recentFilesRecyclerView;
      RecyclerView recentFilesRecyclerView = rootView.findViewById(id);
      if (recentFilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentFilesTextView;
      TextView recentFilesTextView = rootView.findViewById(id);
      if (recentFilesTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dialogContainer.
      return new StreamUiFragmentAttachmentFileBinding((ConstraintLayout) rootView, dialogContainer,
          emptyPlaceholderTextView, fileManagerImageView, binding_grantPermissionsInclude,
          progressBar, recentFilesRecyclerView, recentFilesTextView);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
