/*
 * Binds a view inflated from stream_ui_item_message_deleted to a label, a footnote view and a gap
 * view. inflate inflates the layout and calls bind. bind resolves the three children by ID in a
 * fixed order and builds the binding only when all are present. The first missing child is
 * reported through a NullPointerException that names its ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;

/** Defines the type-safe bindings for layout R.layout.stream_ui_item_message_deleted. */
public final class StreamUiItemMessageDeletedBinding implements ViewBinding {
  /**
   * Root of the deleted-message item. bind casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Required child. bind throws if no view with this ID exists under the root.
   */
  @NonNull public final TextView deleteLabel;

  /** The footnote of the message. */
  @NonNull public final FootnoteView footnote;

  /** A gap between messages. */
  @NonNull public final GapView gapView;

  /**
   * Reached only through bind, after all three lookups return non-null.
   */
  private StreamUiItemMessageDeletedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteLabel, @NonNull FootnoteView footnote, @NonNull GapView gapView) {
    this.rootView = rootView;
    this.deleteLabel = deleteLabel;
    this.footnote = footnote;
    this.gapView = gapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMessageDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMessageDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout root. When asked to attach, the
    // root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_item_message_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the label, footnote and gap view in that order and returns a binding only when none
   * is null.
   */
  @NonNull
  public static StreamUiItemMessageDeletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteLabel;
      TextView deleteLabel = rootView.findViewById(id);
      if (deleteLabel == null) {
        break missingId;
      }

      // The generic findViewById result is cast to FootnoteView on assignment, so a view with this
      // ID of another type throws ClassCastException instead of taking the null path.
      id = R.id.footnote;
      FootnoteView footnote = rootView.findViewById(id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.gapView;
      GapView gapView = rootView.findViewById(id);
      if (gapView == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new StreamUiItemMessageDeletedBinding((LinearLayout) rootView, deleteLabel, footnote,
          gapView);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
