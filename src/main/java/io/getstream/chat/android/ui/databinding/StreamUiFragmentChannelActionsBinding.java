/*
 * Binds the channel actions layout, rooted in a LinearLayout, to six TextViews and a RecyclerView.
 * Both inflate overloads funnel into bind, which finds each child by ID in a fixed order beneath
 * the root. bind returns a binding only when all seven are present, and otherwise throws a
 * NullPointerException naming the first missing ID. Several resource IDs are in snake_case while
 * their fields are camelCase, so error messages show the resource spelling.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentChannelActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView channelMembersTextView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView leaveGroupButton;

  @NonNull
  public final TextView membersInfoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewInfoButton;

  private StreamUiFragmentChannelActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView channelMembersTextView,
      @NonNull TextView deleteButton, @NonNull TextView leaveGroupButton,
      @NonNull TextView membersInfoTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView viewInfoButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.channelMembersTextView = channelMembersTextView;
    this.deleteButton = deleteButton;
    this.leaveGroupButton = leaveGroupButton;
    this.membersInfoTextView = membersInfoTextView;
    this.recyclerView = recyclerView;
    this.viewInfoButton = viewInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentChannelActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentChannelActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when requested, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.stream_ui_fragment_channel_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentChannelActionsBinding bind(@NonNull View rootView) {
    // Keeps the ID under lookup so that after a break it names the missing view.
    int id;
    missingId: {
      // The resource entry here is cancel_button while the field is cancelButton, and a failure
      // message reports the cancel_button spelling; the same holds for the other snake_case IDs
      // below.
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.channelMembersTextView;
      TextView channelMembersTextView = rootView.findViewById(id);
      if (channelMembersTextView == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.leave_group_button;
      TextView leaveGroupButton = rootView.findViewById(id);
      if (leaveGroupButton == null) {
        break missingId;
      }

      id = R.id.membersInfoTextView;
      TextView membersInfoTextView = rootView.findViewById(id);
      if (membersInfoTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_info_button;
      TextView viewInfoButton = rootView.findViewById(id);
      if (viewInfoButton == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException after every lookup has
      // succeeded.
      return new StreamUiFragmentChannelActionsBinding((LinearLayout) rootView, cancelButton,
          channelMembersTextView, deleteButton, leaveGroupButton, membersInfoTextView, recyclerView,
          viewInfoButton);
    }
    // Reached only by a break; the resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
