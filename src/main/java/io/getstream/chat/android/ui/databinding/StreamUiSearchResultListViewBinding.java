/*
 * Binds the empty-state container, image and label, an info text and a RecyclerView from the
 * stream_ui_search_result_list_view layout, which is inflated straight into a parent. inflate
 * requires that parent, adds the layout's views to it, and passes the parent to bind. The
 * binding's root is therefore the parent, and every lookup runs over its subtree. bind checks five
 * ids in order and throws on the first one missing.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiSearchResultListViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view passed to bind, without any cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView searchInfoBar;

  @NonNull
  public final RecyclerView searchListView;

  private StreamUiSearchResultListViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView emptyImage,
      @NonNull TextView emptyLabel, @NonNull TextView searchInfoBar,
      @NonNull RecyclerView searchListView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyLabel = emptyLabel;
    this.searchInfoBar = searchInfoBar;
    this.searchListView = searchListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiSearchResultListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before inflation, with a NullPointerException whose message
    // is "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attachToRoot argument, the inflater attaches the new views to
    // parent.
    inflater.inflate(R.layout.stream_ui_search_result_list_view, parent);
    // The parent, not a newly created view, becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static StreamUiSearchResultListViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the exception can name the missing view.
    int id;
    // If emptyLabel and searchListView are both missing, only emptyLabel is reported, because it
    // is searched first.
    missingId: {
      id = R.id.emptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      TextView emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.searchInfoBar;
      TextView searchInfoBar = rootView.findViewById(id);
      if (searchInfoBar == null) {
        break missingId;
      }

      id = R.id.searchListView;
      RecyclerView searchListView = rootView.findViewById(id);
      if (searchListView == null) {
        break missingId;
      }

      // Built only when all five views were found; no type check is applied to rootView.
      return new StreamUiSearchResultListViewBinding(rootView, emptyContainer, emptyImage,
          emptyLabel, searchInfoBar, searchListView);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
