/*
 * Holds typed references to the views of the stream_ui_message_threads_footnote layout: a
 * Guideline, four AvatarView children, a text button, two ornament images and the root
 * ConstraintLayout. Either inflate method inflates the layout and hands the root to bind. bind
 * searches eight children by id in declaration order and builds the instance only when all of them
 * exist. threadsFootnoteContainer is set from the root view itself, so it and getRoot() are one
 * object.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiMessageThreadsFootnoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required just like the other children: a layout without a view of this id fails bind.
   */
  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final AvatarView firstMineUserImage;

  @NonNull
  public final AvatarView firstTheirUserImage;

  @NonNull
  public final AvatarView secondMineUserImage;

  @NonNull
  public final AvatarView secondTheirUserImage;

  @NonNull
  public final TextView threadRepliesButton;

  /**
   * Refers to the root, not to a nested view; see the cast in bind.
   */
  @NonNull
  public final ConstraintLayout threadsFootnoteContainer;

  @NonNull
  public final AppCompatImageView threadsOrnamentLeft;

  @NonNull
  public final AppCompatImageView threadsOrnamentRight;

  private StreamUiMessageThreadsFootnoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomLine, @NonNull AvatarView firstMineUserImage,
      @NonNull AvatarView firstTheirUserImage, @NonNull AvatarView secondMineUserImage,
      @NonNull AvatarView secondTheirUserImage, @NonNull TextView threadRepliesButton,
      @NonNull ConstraintLayout threadsFootnoteContainer,
      @NonNull AppCompatImageView threadsOrnamentLeft,
      @NonNull AppCompatImageView threadsOrnamentRight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.firstMineUserImage = firstMineUserImage;
    this.firstTheirUserImage = firstTheirUserImage;
    this.secondMineUserImage = secondMineUserImage;
    this.secondTheirUserImage = secondTheirUserImage;
    this.threadRepliesButton = threadRepliesButton;
    this.threadsFootnoteContainer = threadsFootnoteContainer;
    this.threadsOrnamentLeft = threadsOrnamentLeft;
    this.threadsOrnamentRight = threadsOrnamentRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageThreadsFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageThreadsFootnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may read layout params from parent, but attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.stream_ui_message_threads_footnote, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageThreadsFootnoteBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the exception can name the missing view.
    int id;
    // Every lookup sets id first, so on a null result the break leaves id pointing at the missing
    // view. If all four avatars are missing, only firstMineUserImage is reported.
    missingId: {
      id = R.id.bottomLine;
      Guideline bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.firstMineUserImage;
      AvatarView firstMineUserImage = rootView.findViewById(id);
      if (firstMineUserImage == null) {
        break missingId;
      }

      id = R.id.firstTheirUserImage;
      AvatarView firstTheirUserImage = rootView.findViewById(id);
      if (firstTheirUserImage == null) {
        break missingId;
      }

      id = R.id.secondMineUserImage;
      AvatarView secondMineUserImage = rootView.findViewById(id);
      if (secondMineUserImage == null) {
        break missingId;
      }

      id = R.id.secondTheirUserImage;
      AvatarView secondTheirUserImage = rootView.findViewById(id);
      if (secondTheirUserImage == null) {
        break missingId;
      }

      id = R.id.threadRepliesButton;
      TextView threadRepliesButton = rootView.findViewById(id);
      if (threadRepliesButton == null) {
        break missingId;
      }

      // Assigned by casting the root. A root of another type throws ClassCastException here, after
      // the first six lookups have passed and before the ornaments are searched.
      ConstraintLayout threadsFootnoteContainer = (ConstraintLayout) rootView;

      id = R.id.threadsOrnamentLeft;
      AppCompatImageView threadsOrnamentLeft = rootView.findViewById(id);
      if (threadsOrnamentLeft == null) {
        break missingId;
      }

      id = R.id.threadsOrnamentRight;
      AppCompatImageView threadsOrnamentRight = rootView.findViewById(id);
      if (threadsOrnamentRight == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the root is cast again and is the same object as
      // threadsFootnoteContainer.
      return new StreamUiMessageThreadsFootnoteBinding((ConstraintLayout) rootView, bottomLine,
          firstMineUserImage, firstTheirUserImage, secondMineUserImage, secondTheirUserImage,
          threadRepliesButton, threadsFootnoteContainer, threadsOrnamentLeft, threadsOrnamentRight);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
