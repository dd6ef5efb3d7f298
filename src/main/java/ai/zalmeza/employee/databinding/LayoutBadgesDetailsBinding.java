/*
 * Binds the layout_badges_details layout, whose root is a RelativeLayout, to fields for a badge
 * image, a close image and two text views. Both inflate overloads end in bind. bind requires all
 * four children and throws an exception naming the first one it cannot find.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutBadgesDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvBadgeDetail;

  @NonNull
  public final TextView tvBadgeInfo;

  /**
   * The constructor is private and only stores references. Only bind constructs instances, after
   * every lookup succeeds.
   */
  private LayoutBadgesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView badgeImage, @NonNull ImageView close, @NonNull TextView tvBadgeDetail,
      @NonNull TextView tvBadgeInfo) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.close = close;
    this.tvBadgeDetail = tvBadgeDetail;
    this.tvBadgeInfo = tvBadgeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. addView below attaches the root only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_badges_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgesDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, badgeImage is reported before
      // close and the two text views.
      id = R.id.badgeImage;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvBadgeDetail;
      TextView tvBadgeDetail = rootView.findViewById(id);
      if (tvBadgeDetail == null) {
        break missingId;
      }

      id = R.id.tvBadgeInfo;
      TextView tvBadgeInfo = rootView.findViewById(id);
      if (tvBadgeInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose top-level view is another type throws
      // ClassCastException here.
      return new LayoutBadgesDetailsBinding((RelativeLayout) rootView, badgeImage, close,
          tvBadgeDetail, tvBadgeInfo);
    }
    // id still holds the failed lookup's ID. For example, a missing tvBadgeInfo produces a message
    // ending with id/tvBadgeInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
