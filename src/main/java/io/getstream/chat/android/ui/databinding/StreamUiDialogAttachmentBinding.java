/*
 * Wraps the attachment dialog layout so its seven child views can be reached as typed final fields
 * instead of repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a view tree they already hold. bind looks up
 * each required child by ID under the given root in a fixed order. It builds the instance only
 * when every lookup succeeds, and otherwise throws naming the first ID it could not find. Every
 * field is set once in the private constructor, so a binding stays tied to the one view tree it
 * was built from.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import io.getstream.chat.android.ui.R;

public final class StreamUiDialogAttachmentBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; it is typed as ConstraintLayout
   * because bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton attachButton;

  @NonNull
  public final RadioGroup attachmentButtonsContainer;

  @NonNull
  public final ViewPager2 attachmentPager;

  @NonNull
  public final ToggleButton cameraAttachmentButton;

  @NonNull
  public final ToggleButton fileAttachmentButton;

  @NonNull
  public final ToggleButton mediaAttachmentButton;

  @NonNull
  public final MaterialCardView pagerContainer;

  private StreamUiDialogAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton attachButton, @NonNull RadioGroup attachmentButtonsContainer,
      @NonNull ViewPager2 attachmentPager, @NonNull ToggleButton cameraAttachmentButton,
      @NonNull ToggleButton fileAttachmentButton, @NonNull ToggleButton mediaAttachmentButton,
      @NonNull MaterialCardView pagerContainer) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.attachmentButtonsContainer = attachmentButtonsContainer;
    this.attachmentPager = attachmentPager;
    this.cameraAttachmentButton = cameraAttachmentButton;
    this.fileAttachmentButton = fileAttachmentButton;
    this.mediaAttachmentButton = mediaAttachmentButton;
    this.pagerContainer = pagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and
    // attaching is done separately by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_dialog_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the code after the block turns into the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.attachButton;
      ImageButton attachButton = rootView.findViewById(id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.attachmentButtonsContainer;
      RadioGroup attachmentButtonsContainer = rootView.findViewById(id);
      if (attachmentButtonsContainer == null) {
        break missingId;
      }

      id = R.id.attachmentPager;
      ViewPager2 attachmentPager = rootView.findViewById(id);
      if (attachmentPager == null) {
        break missingId;
      }

      id = R.id.cameraAttachmentButton;
      ToggleButton cameraAttachmentButton = rootView.findViewById(id);
      if (cameraAttachmentButton == null) {
        break missingId;
      }

      id = R.id.fileAttachmentButton;
      ToggleButton fileAttachmentButton = rootView.findViewById(id);
      if (fileAttachmentButton == null) {
        break missingId;
      }

      id = R.id.mediaAttachmentButton;
      ToggleButton mediaAttachmentButton = rootView.findViewById(id);
      if (mediaAttachmentButton == null) {
        break missingId;
      }

      id = R.id.pagerContainer;
      MaterialCardView pagerContainer = rootView.findViewById(id);
      if (pagerContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, even after all seven children were found.
      return new StreamUiDialogAttachmentBinding((ConstraintLayout) rootView, attachButton,
          attachmentButtonsContainer, attachmentPager, cameraAttachmentButton,
          fileAttachmentButton, mediaAttachmentButton, pagerContainer);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
