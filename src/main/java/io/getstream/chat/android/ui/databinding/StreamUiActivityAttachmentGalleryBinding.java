/*
 * Holds typed references to the views of the stream_ui_activity_attachment_gallery layout: a
 * ConstraintLayout root and ten descendants found by id. Callers either use an inflate method,
 * which builds the hierarchy and hands its root to bind, or call bind on a root that is already
 * inflated. bind looks up each id in a fixed order. It either returns an instance with every
 * public field set or throws, so a returned binding holds no null views. Fields are final, so a
 * binding never changes after construction.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.getstream.chat.android.ui.R;

public final class StreamUiActivityAttachmentGalleryBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed through getRoot rather than as a public field; it is the
   * same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentActionsButton;

  @NonNull
  public final TextView attachmentDateTextView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView galleryOverviewButton;

  @NonNull
  public final ViewPager2 galleryViewPager;

  @NonNull
  public final TextView imageCountTextView;

  @NonNull
  public final ImageView shareImageButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView userTextView;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references and makes
   * no checks of its own.
   */
  private StreamUiActivityAttachmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentActionsButton, @NonNull TextView attachmentDateTextView,
      @NonNull ConstraintLayout bottomBar, @NonNull ImageView closeButton,
      @NonNull ImageView galleryOverviewButton, @NonNull ViewPager2 galleryViewPager,
      @NonNull TextView imageCountTextView, @NonNull ImageView shareImageButton,
      @NonNull ConstraintLayout toolbar, @NonNull TextView userTextView) {
    this.rootView = rootView;
    this.attachmentActionsButton = attachmentActionsButton;
    this.attachmentDateTextView = attachmentDateTextView;
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.galleryOverviewButton = galleryOverviewButton;
    this.galleryViewPager = galleryViewPager;
    this.imageCountTextView = imageCountTextView;
    this.shareImageButton = shareImageButton;
    this.toolbar = toolbar;
    this.userTextView = userTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiActivityAttachmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds the root without a parent's layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiActivityAttachmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // flag stops the inflater from attaching, because with attachToRoot true it would return the
    // parent instead of the layout root. Attaching is done by hand below, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.stream_ui_activity_attachment_gallery, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiActivityAttachmentGalleryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.attachmentActionsButton;
      ImageView attachmentActionsButton = rootView.findViewById(id);
      if (attachmentActionsButton == null) {
        break missingId;
      }

      id = R.id.attachmentDateTextView;
      TextView attachmentDateTextView = rootView.findViewById(id);
      if (attachmentDateTextView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.galleryOverviewButton;
      ImageView galleryOverviewButton = rootView.findViewById(id);
      if (galleryOverviewButton == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      ViewPager2 galleryViewPager = rootView.findViewById(id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.imageCountTextView;
      TextView imageCountTextView = rootView.findViewById(id);
      if (imageCountTextView == null) {
        break missingId;
      }

      id = R.id.shareImageButton;
      ImageView shareImageButton = rootView.findViewById(id);
      if (shareImageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userTextView;
      TextView userTextView = rootView.findViewById(id);
      if (userTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new StreamUiActivityAttachmentGalleryBinding((ConstraintLayout) rootView,
          attachmentActionsButton, attachmentDateTextView, bottomBar, closeButton,
          galleryOverviewButton, galleryViewPager, imageCountTextView, shareImageButton, toolbar,
          userTextView);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // closeButton is the first lookup to return null, the name ends in id/closeButton and the
    // views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
