/*
 * Holds typed references to the twelve views of the
 * R.layout.stream_ui_item_message_media_attachments layout, under a ConstraintLayout root. The
 * avatar, background, reply, reactions, footnote and guideline views surround a single media
 * attachments group view. inflate creates the tree and hands it to bind, which can also wrap a
 * tree inflated elsewhere. bind verifies each required ID, throws a NullPointerException naming
 * the first one missing, and only then calls the private constructor. Every field is final and
 * non-null once built.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MediaAttachmentsGroupView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

public final class StreamUiItemMessageMediaAttachmentsBinding implements ViewBinding {
  /**
   * Root of the tree; it is cast to ConstraintLayout in bind and returned with that type by
   * getRoot.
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
  public final FootnoteView footnote;

  @NonNull
  public final GapView gapView;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final MediaAttachmentsGroupView mediaAttachmentsGroupView;

  @NonNull
  public final Space reactionsSpace;

  @NonNull
  public final ViewReactionsView reactionsView;

  @NonNull
  public final MessageReplyView replyView;

  @NonNull
  public final Space threadGuideline;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check; a new
   * view has to be added as a field, a parameter and a lookup at the same time.
   */
  private StreamUiItemMessageMediaAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View backgroundView,
      @NonNull ImageView deliveryFailedIcon, @NonNull FootnoteView footnote,
      @NonNull GapView gapView, @NonNull Guideline marginEnd, @NonNull Guideline marginStart,
      @NonNull MediaAttachmentsGroupView mediaAttachmentsGroupView,
      @NonNull Space reactionsSpace, @NonNull ViewReactionsView reactionsView,
      @NonNull MessageReplyView replyView, @NonNull Space threadGuideline) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.deliveryFailedIcon = deliveryFailedIcon;
    this.footnote = footnote;
    this.gapView = gapView;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.mediaAttachmentsGroupView = mediaAttachmentsGroupView;
    this.reactionsSpace = reactionsSpace;
    this.reactionsView = reactionsView;
    this.replyView = replyView;
    this.threadGuideline = threadGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so LayoutInflater derives no LayoutParams for the root.
   */
  @NonNull
  public static StreamUiItemMessageMediaAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMessageMediaAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent; the parent
    // is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.stream_ui_item_message_media_attachments, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException; the root is already attached if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMessageMediaAttachmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // IDs are checked in alphabetical order of name, and the block exits at the first null. For
    // example, if deliveryFailedIcon and replyView are both missing, the exception names
    // deliveryFailedIcon, and replyView is never searched. findViewById searches the whole
    // subtree, so depth does not matter.
    missingId: {
      id = R.id.avatarView;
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

      id = R.id.mediaAttachmentsGroupView;
      // A view with this ID that is not a MediaAttachmentsGroupView throws a ClassCastException at
      // this assignment instead of reaching the null check.
      MediaAttachmentsGroupView mediaAttachmentsGroupView = rootView.findViewById(id);
      if (mediaAttachmentsGroupView == null) {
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

      id = R.id.threadGuideline;
      Space threadGuideline = rootView.findViewById(id);
      if (threadGuideline == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new StreamUiItemMessageMediaAttachmentsBinding((ConstraintLayout) rootView, avatarView,
          backgroundView, deliveryFailedIcon, footnote, gapView, marginEnd, marginStart,
          mediaAttachmentsGroupView, reactionsSpace, reactionsView, replyView, threadGuideline);
    }
    // Only a break reaches this line, so id is the ID of the first lookup that returned null;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
