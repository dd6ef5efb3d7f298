/*
 * Holds typed references to the zr__custom_field_item layout: a LinearLayout root, two TextViews,
 * a MaterialCardView, a LinearLayout group, a FrameLayout, an ImageView, and the root again under
 * a second name. inflate creates the layout unattached and adds it to the parent only when asked.
 * bind then resolves the six child IDs in order and either builds the holder or throws naming the
 * first ID with no view.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ZrCustomFieldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customFieldDescription;

  @NonNull
  public final MaterialCardView customFieldEditButton;

  @NonNull
  public final LinearLayout customFieldGroup;

  @NonNull
  public final FrameLayout customFieldImageContainer;

  @NonNull
  public final ImageView customFieldImageContent;

  /**
   * Same object as getRoot(); bind takes it from the root rather than looking it up by ID.
   */
  @NonNull
  public final LinearLayout customFieldRoot;

  @NonNull
  public final TextView customFieldTitle;

  private ZrCustomFieldItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customFieldDescription,
      @NonNull MaterialCardView customFieldEditButton, @NonNull LinearLayout customFieldGroup,
      @NonNull FrameLayout customFieldImageContainer, @NonNull ImageView customFieldImageContent,
      @NonNull LinearLayout customFieldRoot, @NonNull TextView customFieldTitle) {
    this.rootView = rootView;
    this.customFieldDescription = customFieldDescription;
    this.customFieldEditButton = customFieldEditButton;
    this.customFieldGroup = customFieldGroup;
    this.customFieldImageContainer = customFieldImageContainer;
    this.customFieldImageContent = customFieldImageContent;
    this.customFieldRoot = customFieldRoot;
    this.customFieldTitle = customFieldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZrCustomFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZrCustomFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the return value the LinearLayout itself; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.zr__custom_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZrCustomFieldItemBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the exception below.
    int id;
    // Order is description, edit button, group, image container, image content, then title; if the
    // image content and title are both absent, the message names customFieldImageContent.
    missingId: {
      id = R.id.customFieldDescription;
      TextView customFieldDescription = rootView.findViewById(id);
      if (customFieldDescription == null) {
        break missingId;
      }

      id = R.id.customFieldEditButton;
      MaterialCardView customFieldEditButton = rootView.findViewById(id);
      if (customFieldEditButton == null) {
        break missingId;
      }

      id = R.id.customFieldGroup;
      LinearLayout customFieldGroup = rootView.findViewById(id);
      if (customFieldGroup == null) {
        break missingId;
      }

      id = R.id.customFieldImageContainer;
      FrameLayout customFieldImageContainer = rootView.findViewById(id);
      if (customFieldImageContainer == null) {
        break missingId;
      }

      id = R.id.customFieldImageContent;
      ImageView customFieldImageContent = rootView.findViewById(id);
      if (customFieldImageContent == null) {
        break missingId;
      }

      // Taken from the root between lookups; a root that is not a LinearLayout throws
      // ClassCastException here, before the title is looked up, so a wrong root type hides a
      // missing title.
      LinearLayout customFieldRoot = (LinearLayout) rootView;

      id = R.id.customFieldTitle;
      TextView customFieldTitle = rootView.findViewById(id);
      if (customFieldTitle == null) {
        break missingId;
      }

      // Passes rootView twice, as the root and as customFieldRoot, so both fields refer to the
      // same view.
      return new ZrCustomFieldItemBinding((LinearLayout) rootView, customFieldDescription,
          customFieldEditButton, customFieldGroup, customFieldImageContainer,
          customFieldImageContent, customFieldRoot, customFieldTitle);
    }
    // Reached only by a break, so id holds whichever of the six child IDs found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
