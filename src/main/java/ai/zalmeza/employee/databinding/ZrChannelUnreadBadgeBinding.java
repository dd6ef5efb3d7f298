/*
 * Holds typed references to the zr__channel_unread_badge layout: its LinearLayout root and one
 * TextView. inflate creates the layout unattached and adds it to the parent only when asked. bind
 * then resolves the TextView by ID or throws naming that ID.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ZrChannelUnreadBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelUnreadCountTextView;

  /**
   * Same object as the root returned by getRoot; bind fills it from the root, not from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout channelUnreadCountView;

  private ZrChannelUnreadBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelUnreadCountTextView, @NonNull LinearLayout channelUnreadCountView) {
    this.rootView = rootView;
    this.channelUnreadCountTextView = channelUnreadCountTextView;
    this.channelUnreadCountView = channelUnreadCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZrChannelUnreadBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZrChannelUnreadBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the LinearLayout itself for bind; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zr__channel_unread_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZrChannelUnreadBadgeBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.channelUnreadCountTextView;
      TextView channelUnreadCountTextView = rootView.findViewById(id);
      if (channelUnreadCountTextView == null) {
        break missingId;
      }

      // The root is reused as this field, so there is no lookup and no missing-ID case for it; the
      // only ID that can be reported is channelUnreadCountTextView's. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout channelUnreadCountView = (LinearLayout) rootView;

      return new ZrChannelUnreadBadgeBinding((LinearLayout) rootView, channelUnreadCountTextView,
          channelUnreadCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
