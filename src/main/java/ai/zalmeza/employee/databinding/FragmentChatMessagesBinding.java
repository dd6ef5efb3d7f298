/*
 * Maps the fragment_chat_messages layout onto typed references: inflate creates the view tree and
 * passes its root to bind, which requires a ConstraintLayout root and four children found by id, a
 * channel header, a message input, a message list and a progress bar. A missing child ends binding
 * with a NullPointerException naming its id, so a returned binding always has every field set.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.getstream.sdk.chat.view.ChannelHeaderView;
import com.getstream.sdk.chat.view.MessageListView;
import com.getstream.sdk.chat.view.messageinput.MessageInputView;

public final class FragmentChatMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelHeaderView channelHeaderView;

  @NonNull
  public final MessageInputView messageInputView;

  @NonNull
  public final MessageListView messageListView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; reached only from bind after all four lookups returned non-null views.
   */
  private FragmentChatMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelHeaderView channelHeaderView, @NonNull MessageInputView messageInputView,
      @NonNull MessageListView messageListView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.channelHeaderView = channelHeaderView;
    this.messageInputView = messageInputView;
    this.messageListView = messageListView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind needs, while a given
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_chat_messages, parent, false);
    // Needs a non-null parent: with null, addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several views are absent
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.channelHeaderView;
      ChannelHeaderView channelHeaderView = rootView.findViewById(id);
      if (channelHeaderView == null) {
        break missingId;
      }

      id = R.id.messageInputView;
      MessageInputView messageInputView = rootView.findViewById(id);
      if (messageInputView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after the four lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view message.
      return new FragmentChatMessagesBinding((ConstraintLayout) rootView, channelHeaderView,
          messageInputView, messageListView, progressBar);
    }
    // Gives the full resource name, such as one ending in :id/progressBar; an id unknown to the
    // resources throws Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
