/*
 * Gives typed access to the fragment_add_picture layout: a ConstraintLayout root holding ten
 * required children. These are three MaterialButtons, three TextViews, one ImageView and three
 * Guidelines. Both inflate overloads build the tree and pass its root to bind, which looks each
 * child up once in a fixed order. bind throws a NullPointerException naming the first absent id,
 * and otherwise fills the final fields through the private constructor.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAddPictureBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the root to that class, so a root of
   * another class cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPictureSkipButton;

  @NonNull
  public final ImageView onboardingAddPictureBackgroundImageView;

  @NonNull
  public final TextView onboardingAddPicturePromptTextView;

  @NonNull
  public final TextView onboardingAddPictureSubtitleTextView;

  @NonNull
  public final TextView onboardingAddPictureTitleTextView;

  /**
   * Guidelines draw nothing but are still required children, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline onboardingEndGuideline;

  @NonNull
  public final Guideline onboardingStartGuideline;

  @NonNull
  public final Guideline onboardingTopGuideline;

  @NonNull
  public final MaterialButton pictureFromCameraButton;

  @NonNull
  public final MaterialButton pictureFromLibraryButton;

  /**
   * Private, so instances come only from bind with every argument already checked for null. The
   * order of the three Guideline and three TextView parameters must match the fields, because
   * swapping two would still compile.
   */
  private FragmentAddPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPictureSkipButton,
      @NonNull ImageView onboardingAddPictureBackgroundImageView,
      @NonNull TextView onboardingAddPicturePromptTextView,
      @NonNull TextView onboardingAddPictureSubtitleTextView,
      @NonNull TextView onboardingAddPictureTitleTextView,
      @NonNull Guideline onboardingEndGuideline, @NonNull Guideline onboardingStartGuideline,
      @NonNull Guideline onboardingTopGuideline, @NonNull MaterialButton pictureFromCameraButton,
      @NonNull MaterialButton pictureFromLibraryButton) {
    this.rootView = rootView;
    this.addPictureSkipButton = addPictureSkipButton;
    this.onboardingAddPictureBackgroundImageView = onboardingAddPictureBackgroundImageView;
    this.onboardingAddPicturePromptTextView = onboardingAddPicturePromptTextView;
    this.onboardingAddPictureSubtitleTextView = onboardingAddPictureSubtitleTextView;
    this.onboardingAddPictureTitleTextView = onboardingAddPictureTitleTextView;
    this.onboardingEndGuideline = onboardingEndGuideline;
    this.onboardingStartGuideline = onboardingStartGuideline;
    this.onboardingTopGuideline = onboardingTopGuideline;
    this.pictureFromCameraButton = pictureFromCameraButton;
    this.pictureFromLibraryButton = pictureFromLibraryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the kind of layout params for the root, and attaching happens next.
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPictureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id keeps the last one tried so a missing view can be named.
    int id;
    missingId: {
      // The first null found ends the search, so with several absent ids only the earliest here is
      // named in the exception.
      id = R.id.add_picture_skip_button;
      MaterialButton addPictureSkipButton = rootView.findViewById(id);
      if (addPictureSkipButton == null) {
        break missingId;
      }

      id = R.id.onboardingAddPictureBackgroundImageView;
      ImageView onboardingAddPictureBackgroundImageView = rootView.findViewById(id);
      if (onboardingAddPictureBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.onboardingAddPicturePromptTextView;
      TextView onboardingAddPicturePromptTextView = rootView.findViewById(id);
      if (onboardingAddPicturePromptTextView == null) {
        break missingId;
      }

      id = R.id.onboardingAddPictureSubtitleTextView;
      TextView onboardingAddPictureSubtitleTextView = rootView.findViewById(id);
      if (onboardingAddPictureSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.onboardingAddPictureTitleTextView;
      TextView onboardingAddPictureTitleTextView = rootView.findViewById(id);
      if (onboardingAddPictureTitleTextView == null) {
        break missingId;
      }

      id = R.id.onboardingEndGuideline;
      Guideline onboardingEndGuideline = rootView.findViewById(id);
      if (onboardingEndGuideline == null) {
        break missingId;
      }

      id = R.id.onboardingStartGuideline;
      Guideline onboardingStartGuideline = rootView.findViewById(id);
      if (onboardingStartGuideline == null) {
        break missingId;
      }

      id = R.id.onboardingTopGuideline;
      Guideline onboardingTopGuideline = rootView.findViewById(id);
      if (onboardingTopGuideline == null) {
        break missingId;
      }

      id = R.id.picture_from_camera_button;
      MaterialButton pictureFromCameraButton = rootView.findViewById(id);
      if (pictureFromCameraButton == null) {
        break missingId;
      }

      id = R.id.picture_from_library_button;
      MaterialButton pictureFromLibraryButton = rootView.findViewById(id);
      if (pictureFromLibraryButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentAddPictureBinding((ConstraintLayout) rootView, addPictureSkipButton,
          onboardingAddPictureBackgroundImageView, onboardingAddPicturePromptTextView,
          onboardingAddPictureSubtitleTextView, onboardingAddPictureTitleTextView,
          onboardingEndGuideline, onboardingStartGuideline, onboardingTopGuideline,
          pictureFromCameraButton, pictureFromLibraryButton);
    }
    // For example, if the camera button lookup returns null after the eight before it succeed, id
    // holds R.id.picture_from_camera_button. The message then ends with that id's resource name,
    // in the form package:id/picture_from_camera_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
