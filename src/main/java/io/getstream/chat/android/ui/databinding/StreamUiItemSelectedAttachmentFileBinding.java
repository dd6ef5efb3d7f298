/*
 * Binds the file-attachment item layout to typed references. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up the thumbnail, close button, size and title
 * views by id and wraps them with the root. The references are final and set once, so callers fill
 * the row through the public fields after a single inflate or bind call.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemSelectedAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileThumb;

  @NonNull
  public final ImageButton tvClose;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTitle;

  private StreamUiItemSelectedAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFileThumb, @NonNull ImageButton tvClose, @NonNull TextView tvFileSize,
      @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.ivFileThumb = ivFileThumb;
    this.tvClose = tvClose;
    this.tvFileSize = tvFileSize;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static StreamUiItemSelectedAttachmentFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so its layout parameters apply to the root. Attaching is done
    // by hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stream_ui_item_selected_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentFileBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_file_thumb;
      ImageView ivFileThumb = rootView.findViewById(id);
      if (ivFileThumb == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageButton tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all four lookups succeed.
      return new StreamUiItemSelectedAttachmentFileBinding((ConstraintLayout) rootView, ivFileThumb,
          tvClose, tvFileSize, tvFileTitle);
    }
    // id still holds the last id tried. For example, a missing tv_file_size is reported by that
    // name even though the thumbnail and close button were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
