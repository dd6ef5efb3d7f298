/*
 * Binds the title text, card and RecyclerView of the stream_ui_suggestion_list_view layout after
 * inflating that layout into a caller's parent. The single inflate method attaches the views to
 * the parent and binds the parent. getRoot() therefore returns the parent rather than a view the
 * layout created.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiSuggestionListViewBinding implements ViewBinding {
  /**
   * A plain View holding the parent from inflate, or whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView commandsTitleTextView;

  @NonNull
  public final MaterialCardView suggestionsCardView;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  private StreamUiSuggestionListViewBinding(@NonNull View rootView,
      @NonNull TextView commandsTitleTextView, @NonNull MaterialCardView suggestionsCardView,
      @NonNull RecyclerView suggestionsRecyclerView) {
    this.rootView = rootView;
    this.commandsTitleTextView = commandsTitleTextView;
    this.suggestionsCardView = suggestionsCardView;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiSuggestionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the layout can only be inflated into an existing
    // container.
    Objects.requireNonNull(parent, "parent");
    // A non-null parent with the two-argument inflate means the views are attached to parent
    // immediately.
    inflater.inflate(R.layout.stream_ui_suggestion_list_view, parent);
    // Lookups then search all of parent's subtree, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static StreamUiSuggestionListViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the exception can name the missing view.
    int id;
    // Lookups go title, card, list, and the first null ends the block with id still set to that
    // view.
    missingId: {
      id = R.id.commandsTitleTextView;
      TextView commandsTitleTextView = rootView.findViewById(id);
      if (commandsTitleTextView == null) {
        break missingId;
      }

      id = R.id.suggestionsCardView;
      MaterialCardView suggestionsCardView = rootView.findViewById(id);
      if (suggestionsCardView == null) {
        break missingId;
      }

      id = R.id.suggestionsRecyclerView;
      RecyclerView suggestionsRecyclerView = rootView.findViewById(id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView is stored without a cast.
      return new StreamUiSuggestionListViewBinding(rootView, commandsTitleTextView,
          suggestionsCardView, suggestionsRecyclerView);
    }
    // Names the missing view by its full resource name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
