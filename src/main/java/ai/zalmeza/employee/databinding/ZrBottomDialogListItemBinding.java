/*
 * Holds typed references to the zr__bottom_dialog_list_item layout: its FrameLayout root, a
 * MaterialCardView and a TextView. inflate builds the layout without attaching it, optionally adds
 * it to the parent, and passes it to bind, which finds both children by ID or throws naming the
 * first one absent.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ZrBottomDialogListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView dialogSelectItemButton;

  @NonNull
  public final TextView dialogSelectItemTitle;

  private ZrBottomDialogListItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView dialogSelectItemButton, @NonNull TextView dialogSelectItemTitle) {
    this.rootView = rootView;
    this.dialogSelectItemButton = dialogSelectItemButton;
    this.dialogSelectItemTitle = dialogSelectItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZrBottomDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZrBottomDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflated FrameLayout, not the parent, is returned and bound;
    // attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zr__bottom_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZrBottomDialogListItemBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the exception below.
    int id;
    // The card is checked before the title; if both are absent, the message names
    // dialogSelectItemButton.
    missingId: {
      id = R.id.dialogSelectItemButton;
      MaterialCardView dialogSelectItemButton = rootView.findViewById(id);
      if (dialogSelectItemButton == null) {
        break missingId;
      }

      id = R.id.dialogSelectItemTitle;
      TextView dialogSelectItemTitle = rootView.findViewById(id);
      if (dialogSelectItemTitle == null) {
        break missingId;
      }

      // Casting requires bind's argument to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ZrBottomDialogListItemBinding((FrameLayout) rootView, dialogSelectItemButton,
          dialogSelectItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
