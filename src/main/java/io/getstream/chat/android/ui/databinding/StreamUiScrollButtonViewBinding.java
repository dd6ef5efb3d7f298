/*
 * Binds the scroll button and unread-count label of the stream_ui_scroll_button_view layout,
 * inflating its views directly into a parent the caller supplies. The only inflate method attaches
 * to that parent and then binds the parent itself. As a result, getRoot() returns the parent, and
 * the lookups search the whole parent subtree.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiScrollButtonViewBinding implements ViewBinding {
  /**
   * A plain View because it is whatever parent was passed to inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton scrollActionButton;

  @NonNull
  public final TextView unreadCountTextView;

  private StreamUiScrollButtonViewBinding(@NonNull View rootView,
      @NonNull FloatingActionButton scrollActionButton, @NonNull TextView unreadCountTextView) {
    this.rootView = rootView;
    this.scrollActionButton = scrollActionButton;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiScrollButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", since inflating and
    // binding both need a real parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated content to parent and
    // returns parent, so there is no separate root to keep.
    inflater.inflate(R.layout.stream_ui_scroll_button_view, parent);
    // Binding parent means findViewById can also match views that parent already held before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static StreamUiScrollButtonViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.scrollActionButton;
      FloatingActionButton scrollActionButton = rootView.findViewById(id);
      if (scrollActionButton == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      TextView unreadCountTextView = rootView.findViewById(id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as root.
      return new StreamUiScrollButtonViewBinding(rootView, scrollActionButton,
          unreadCountTextView);
    }
    // Reports the first id whose lookup returned null, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
