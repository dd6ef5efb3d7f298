/*
 * Holds typed references to the thirteen views of the
 * R.layout.stream_ui_item_message_file_attachments layout, under a ConstraintLayout root. Either
 * inflate overload builds the view tree and passes it to bind, which can also be called on a tree
 * that was inflated elsewhere. bind looks up each required ID and throws a NullPointerException
 * naming the first one that is absent. Only when every lookup succeeds does it call the private
 * constructor, so each instance holds non-null views. The fields are final, so a binding stays
 * tied to the tree it was built from.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FileAttachmentsView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

public final class StreamUiItemMessageFileAttachmentsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView deliveryFailedIcon;

  @NonNull
  public final FileAttachmentsView fileAttachmentsView;

  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gapView;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final Space reactionsSpace;

  @NonNull
  public final ViewReactionsView reactionsView;

  @NonNull
  public final MessageReplyView replyView;

  @NonNull
  public final TextView sentFiles;

  @NonNull
  public final Space threadGuideline;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; a
   * new view needs a field, a parameter here and a lookup in bind together.
   */
  private StreamUiItemMessageFileAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View backgroundView,
      @NonNull ImageView deliveryFailedIcon, @NonNull FileAttachmentsView fileAttachmentsView,
      @NonNull FootnoteView footnote, @NonNull GapView gapView, @NonNull Guideline marginEnd,
      @NonNull Guideline marginStart, @NonNull Space reactionsSpace,
      @NonNull ViewReactionsView reactionsView, @NonNull MessageReplyView replyView,
      @NonNull TextView sentFiles, @NonNull Space threadGuideline) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.deliveryFailedIcon = deliveryFailedIcon;
    this.fileAttachmentsView = fileAttachmentsView;
    this.footnote = footnote;
    this.gapView = gapView;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.reactionsSpace = reactionsSpace;
    this.reactionsView = reactionsView;
    this.replyView = replyView;
    this.sentFiles = sentFiles;
    this.threadGuideline = threadGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so LayoutInflater builds no LayoutParams for the root and the result
   * is left detached.
   */
  @NonNull
  public static StreamUiItemMessageFileAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMessageFileAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root. Attaching
    // is always false here, so inflate returns the layout root itself rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.stream_ui_item_message_file_attachments, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException. The
    // root is attached before bind runs, so a later missing-view failure still leaves it inside
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMessageFileAttachmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Lookups run in alphabetical order of ID name, and the block exits at the first null. For
    // example, if both footnote and replyView are missing, the exception names footnote, and
    // replyView is never searched. findViewById searches the root and all its descendants, so a
    // view nested at any depth satisfies the check.
    missingId: {
      id = R.id.avatarView;
      // findViewById takes its type from the variable, so a view with this ID but another class
      // fails here with a ClassCastException instead of reaching the null check.
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.deliveryFailedIcon;
      ImageView deliveryFailedIcon = rootView.findViewById(id);
      if (deliveryFailedIcon == null) {
        break missingId;
      }

      id = R.id.fileAttachmentsView;
      FileAttachmentsView fileAttachmentsView = rootView.findViewById(id);
      if (fileAttachmentsView == null) {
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

      id = R.id.reactionsSpace;
      Space reactionsSpace = rootView.findViewById(id);
      if (reactionsSpace == null) {
        break missingId;
      }

      id = R.id.reactionsView;
      ViewReactionsView reactionsView = rootView.findViewById(id);
      if (reactionsView == null) {
        break missingId;
      }

      id = R.id.replyView;
      MessageReplyView replyView = rootView.findViewById(id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.sentFiles;
      TextView sentFiles = rootView.findViewById(id);
      if (sentFiles == null) {
        break missingId;
      }

      id = R.id.threadGuideline;
      Space threadGuideline = rootView.findViewById(id);
      if (threadGuideline == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed; a root that is not a
      // ConstraintLayout throws a ClassCastException here rather than the missing-view exception.
      return new StreamUiItemMessageFileAttachmentsBinding((ConstraintLayout) rootView, avatarView,
          backgroundView, deliveryFailedIcon, fileAttachmentsView, footnote, gapView, marginEnd,
          marginStart, reactionsSpace, reactionsView, replyView, sentFiles, threadGuideline);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
