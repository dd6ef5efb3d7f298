/*
 * Holds typed references to the thirteen views of the R.layout.stream_ui_item_message_giphy
 * layout, under a ConstraintLayout root. These include the cancel, send, previous and next
 * controls, the label, the media view and the dividers. inflate builds the tree and passes it to
 * bind, which checks every ID in turn and throws on the first one absent. Only after all checks
 * pass does bind call the private constructor, so each field is non-null for the life of the
 * binding.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MediaAttachmentView;

public final class StreamUiItemMessageGiphyBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout, and getRoot exposes it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gapView;

  @NonNull
  public final TextView giphyTextLabel;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final MediaAttachmentView mediaAttachmentView;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final View verticalDivider;

  /**
   * Private, so bind is the only way to create a binding; adding a view means changing the field
   * list, this constructor and bind's lookups together.
   */
  private StreamUiItemMessageGiphyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull MaterialCardView cardView,
      @NonNull FootnoteView footnote, @NonNull GapView gapView, @NonNull TextView giphyTextLabel,
      @NonNull View horizontalDivider, @NonNull Guideline marginEnd, @NonNull Guideline marginStart,
      @NonNull MediaAttachmentView mediaAttachmentView, @NonNull ImageView nextButton,
      @NonNull ImageView previousButton, @NonNull TextView sendButton,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.footnote = footnote;
    this.gapView = gapView;
    this.giphyTextLabel = giphyTextLabel;
    this.horizontalDivider = horizontalDivider;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.mediaAttachmentView = mediaAttachmentView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.sendButton = sendButton;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMessageGiphyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no LayoutParams are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMessageGiphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root that bind casts; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.stream_ui_item_message_giphy, parent, false);
    // Attaching happens before bind, and a null parent with attachToParent set throws a
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMessageGiphyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Lookups follow alphabetical order of ID name, and the block exits on the first null. For
    // example, if gapView and sendButton are both absent, only gapView is reported. findViewById
    // also matches views nested at any depth below the root.
    missingId: {
      // The resource ID is cancel_button, while the field is cancelButton, so the error message
      // for this view shows the underscore form.
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      // A view with this ID that is not a MaterialCardView fails here with a ClassCastException,
      // because findViewById takes its type from the variable.
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.giphyTextLabel;
      TextView giphyTextLabel = rootView.findViewById(id);
      if (giphyTextLabel == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      Guideline marginEnd = rootView.findViewById(id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      Guideline marginStart = rootView.findViewById(id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.mediaAttachmentView;
      MediaAttachmentView mediaAttachmentView = rootView.findViewById(id);
      if (mediaAttachmentView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageView previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups pass; a root of another class throws a
      // ClassCastException here.
      return new StreamUiItemMessageGiphyBinding((ConstraintLayout) rootView, cancelButton,
          cardView, footnote, gapView, giphyTextLabel, horizontalDivider, marginEnd, marginStart,
          mediaAttachmentView, nextButton, previousButton, sendButton, verticalDivider);
    }
    // Reached only by a break, so id is the ID of the first null lookup; getResourceName renders
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
