/*
 * Holds typed references to the stream_ui_channel_list_item_background_view layout: a
 * ConstraintLayout root with two ImageViews. It can be inflated on its own or bound to a subtree
 * inside a larger layout, as StreamUiChannelListItemViewBinding does. bind throws if either image
 * view is missing.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiChannelListItemBackgroundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView moreOptionsImageView;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private StreamUiChannelListItemBackgroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull ImageView moreOptionsImageView) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.moreOptionsImageView = moreOptionsImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiChannelListItemBackgroundViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListItemBackgroundViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and does not attach, so bind
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.stream_ui_channel_list_item_background_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiChannelListItemBackgroundViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup uses the delete_image_view id; if the layout drops or renames that id, this
      // check fails when bind runs.
      id = R.id.delete_image_view;
      ImageView deleteImageView = rootView.findViewById(id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.more_options_image_view;
      ImageView moreOptionsImageView = rootView.findViewById(id);
      if (moreOptionsImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new StreamUiChannelListItemBackgroundViewBinding((ConstraintLayout) rootView,
          deleteImageView, moreOptionsImageView);
    }
    // id holds whichever lookup returned null. If both views are missing, only delete_image_view
    // is reported, because the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
