/*
 * Binds the stream_ui_channel_list_item_view layout: a FrameLayout root holding two subtrees, each
 * wrapped in its own binding class instead of exposed as raw views. bind finds each subtree by id
 * and passes it to that nested binding's bind. A missing outer id, or any view missing inside a
 * subtree, stops binding with NullPointerException.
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

public final class StreamUiChannelListItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its views are reached through this nested binding, whose root is the subtree found under
   * item_background_view.
   */
  @NonNull
  public final StreamUiChannelListItemBackgroundViewBinding itemBackgroundView;

  @NonNull
  public final StreamUiChannelListItemForegroundViewBinding itemForegroundView;

  private StreamUiChannelListItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull StreamUiChannelListItemBackgroundViewBinding itemBackgroundView,
      @NonNull StreamUiChannelListItemForegroundViewBinding itemForegroundView) {
    this.rootView = rootView;
    this.itemBackgroundView = itemBackgroundView;
    this.itemForegroundView = itemForegroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiChannelListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_channel_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiChannelListItemViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_background_view;
      // Found as a plain View, because its type is checked later by the nested bind.
      View itemBackgroundView = rootView.findViewById(id);
      if (itemBackgroundView == null) {
        break missingId;
      }
      // Runs before the foreground lookup. If this subtree lacks one of its own views, the nested
      // bind throws with that inner id, and the foreground is never looked up.
      StreamUiChannelListItemBackgroundViewBinding binding_itemBackgroundView = StreamUiChannelListItemBackgroundViewBinding.bind(itemBackgroundView);

      id = R.id.item_foreground_view;
      View itemForegroundView = rootView.findViewById(id);
      if (itemForegroundView == null) {
        break missingId;
      }
      StreamUiChannelListItemForegroundViewBinding binding_itemForegroundView = StreamUiChannelListItemForegroundViewBinding.bind(itemForegroundView);

      // The cast requires a FrameLayout root.
      return new StreamUiChannelListItemViewBinding((FrameLayout) rootView, binding_itemBackgroundView, binding_itemForegroundView);
    }
    // Reached only when one of the two outer ids is missing; missing inner views are reported by
    // the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
