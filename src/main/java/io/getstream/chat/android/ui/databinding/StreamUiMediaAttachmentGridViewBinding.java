/*
 * Binds the dated media-grid layout to typed references: a date container with its text view, and
 * the recycler view that lists the media. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves the three views by id in order and throws NullPointerException
 * naming the first one missing. This binding only finds the recycler view; it sets no adapter or
 * layout manager on it.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiMediaAttachmentGridViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  private StreamUiMediaAttachmentGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dateContainer, @NonNull TextView dateTextView,
      @NonNull RecyclerView mediaRecyclerView) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dateTextView = dateTextView;
    this.mediaRecyclerView = mediaRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMediaAttachmentGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMediaAttachmentGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root. Attaching happens only in
    // the branch below, where a null parent fails.
    View root = inflater.inflate(R.layout.stream_ui_media_attachment_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMediaAttachmentGridViewBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.dateContainer;
      FrameLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.mediaRecyclerView;
      RecyclerView mediaRecyclerView = rootView.findViewById(id);
      if (mediaRecyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after all three lookups succeed.
      return new StreamUiMediaAttachmentGridViewBinding((ConstraintLayout) rootView, dateContainer,
          dateTextView, mediaRecyclerView);
    }
    // id holds whichever lookup failed, e.g. dateTextView when dateContainer was found but the
    // text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
