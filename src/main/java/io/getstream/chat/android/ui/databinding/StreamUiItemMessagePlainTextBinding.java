/*
 * Wraps the plain-text message item layout so callers can reach its child views through fields
 * instead of repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise stores all of them in a new immutable instance. bind can also be called
 * directly on a tree inflated elsewhere, provided its root is a ConstraintLayout and every listed
 * id resolves to a view of the declared type.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.LinkAttachmentView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

/**
 * Every public field is assigned once in the private constructor, so a binding can only come from
 * bind or inflate and always holds non-null views.
 */
public final class StreamUiItemMessagePlainTextBinding implements ViewBinding {
  public final AvatarView avatarView;

  public final ImageView deliveryFailedIcon;

  public final FootnoteView footnote;

  public final GapView gapView;

  public final LinkAttachmentView linkAttachmentView;

  public final Guideline marginEnd;

  public final Guideline marginStart;

  public final LinearLayout messageContainer;

  public final TextView messageText;

  public final Space reactionsSpace;

  public final ViewReactionsView reactionsView;

  public final MessageReplyView replyView;

  /**
   * The field is typed as Space, so bind casts the view under this id to Space and throws
   * ClassCastException if the layout declares a different type there.
   */
  public final Space threadGuideline;

  private final ConstraintLayout rootView;

  /**
   * Private so that every instance first passes through bind's null checks; bind passes the root
   * first, then the views in the order it looked them up.
   */
  private StreamUiItemMessagePlainTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView deliveryFailedIcon,
      @NonNull FootnoteView footnote, @NonNull GapView gapView,
      @NonNull LinkAttachmentView linkAttachmentView, @NonNull Guideline marginEnd,
      @NonNull Guideline marginStart, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageText, @NonNull Space reactionsSpace,
      @NonNull ViewReactionsView reactionsView, @NonNull MessageReplyView replyView,
      @NonNull Space threadGuideline) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.deliveryFailedIcon = deliveryFailedIcon;
    this.footnote = footnote;
    this.gapView = gapView;
    this.linkAttachmentView = linkAttachmentView;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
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

  @NonNull
  public static StreamUiItemMessagePlainTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached; the
    // caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMessagePlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself and not the parent,
    // which is the view bind needs; a parent, when given, only supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.stream_ui_item_message_plain_text, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMessagePlainTextBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found.
    int id;
    // Lookups run in alphabetical order of id name and the block is left at the first null, so
    // only one missing view is reported. If avatarView is found but deliveryFailedIcon is not, id
    // equals R.id.deliveryFailedIcon when control reaches the throw.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.deliveryFailedIcon;
      ImageView deliveryFailedIcon = (ImageView) rootView.findViewById(id);
      if (deliveryFailedIcon == null) {
        break missingId;
      }

      id = R.id.footnote;
      FootnoteView footnote = (FootnoteView) rootView.findViewById(id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.gapView;
      GapView gapView = (GapView) rootView.findViewById(id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.linkAttachmentView;
      LinkAttachmentView linkAttachmentView = (LinkAttachmentView) rootView.findViewById(id);
      if (linkAttachmentView == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      Guideline marginEnd = (Guideline) rootView.findViewById(id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      Guideline marginStart = (Guideline) rootView.findViewById(id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = (LinearLayout) rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.reactionsSpace;
      Space reactionsSpace = (Space) rootView.findViewById(id);
      if (reactionsSpace == null) {
        break missingId;
      }

      id = R.id.reactionsView;
      ViewReactionsView reactionsView = (ViewReactionsView) rootView.findViewById(id);
      if (reactionsView == null) {
        break missingId;
      }

      id = R.id.replyView;
      MessageReplyView replyView = (MessageReplyView) rootView.findViewById(id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.threadGuideline;
      Space threadGuideline = (Space) rootView.findViewById(id);
      if (threadGuideline == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root itself must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new StreamUiItemMessagePlainTextBinding((ConstraintLayout) rootView, avatarView,
          deliveryFailedIcon, footnote, gapView, linkAttachmentView, marginEnd, marginStart,
          messageContainer, messageText, reactionsSpace, reactionsView, replyView, threadGuideline);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
