/*
 * Maps the fragment_confirm_name layout, whose root must be a ScrollView, onto one typed field per
 * required view: two name inputs with their TextInputLayout wrappers, title and subtitle text, a
 * profile image, next and cancel buttons, three guidelines and an inner ConstraintLayout. inflate
 * builds the tree and delegates to bind, which looks up thirteen views by id and reuses the root
 * for confirmNameScrollView. Binding is all or nothing: the first absent id aborts with a
 * NullPointerException naming it.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are public final, so callers read the views directly; the two TextInputEditText fields
 * and their TextInputLayout wrappers are bound separately, and each needs its own id in the
 * layout.
 */
public final class FragmentConfirmNameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton confirmNameCancelButton;

  @NonNull
  public final Guideline confirmNameEndGuideline;

  @NonNull
  public final TextInputEditText confirmNameFirstNameEditText;

  @NonNull
  public final TextInputLayout confirmNameFirstNameTextInputLayout;

  @NonNull
  public final TextInputEditText confirmNameLastNameEditText;

  @NonNull
  public final TextInputLayout confirmNameLastNameTextInputLayout;

  @NonNull
  public final TextView confirmNameNameTitleTextView;

  @NonNull
  public final MaterialButton confirmNameNextButton;

  @NonNull
  public final ImageView confirmNameProfileImageView;

  /**
   * Not looked up by id: bind assigns the root here, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView confirmNameScrollView;

  @NonNull
  public final Guideline confirmNameStartGuideline;

  @NonNull
  public final TextView confirmNameSubtitleTextView;

  @NonNull
  public final Guideline confirmNameTopGuideline;

  /**
   * Found by id below the root; since the root is a ScrollView, this ConstraintLayout can only be
   * one of its descendants.
   */
  @NonNull
  public final ConstraintLayout confirmNameView;

  /**
   * Private; bind is the only caller, and it passes the root and fourteen views in the same order
   * as the fields.
   */
  private FragmentConfirmNameBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton confirmNameCancelButton,
      @NonNull Guideline confirmNameEndGuideline,
      @NonNull TextInputEditText confirmNameFirstNameEditText,
      @NonNull TextInputLayout confirmNameFirstNameTextInputLayout,
      @NonNull TextInputEditText confirmNameLastNameEditText,
      @NonNull TextInputLayout confirmNameLastNameTextInputLayout,
      @NonNull TextView confirmNameNameTitleTextView,
      @NonNull MaterialButton confirmNameNextButton, @NonNull ImageView confirmNameProfileImageView,
      @NonNull ScrollView confirmNameScrollView, @NonNull Guideline confirmNameStartGuideline,
      @NonNull TextView confirmNameSubtitleTextView, @NonNull Guideline confirmNameTopGuideline,
      @NonNull ConstraintLayout confirmNameView) {
    this.rootView = rootView;
    this.confirmNameCancelButton = confirmNameCancelButton;
    this.confirmNameEndGuideline = confirmNameEndGuideline;
    this.confirmNameFirstNameEditText = confirmNameFirstNameEditText;
    this.confirmNameFirstNameTextInputLayout = confirmNameFirstNameTextInputLayout;
    this.confirmNameLastNameEditText = confirmNameLastNameEditText;
    this.confirmNameLastNameTextInputLayout = confirmNameLastNameTextInputLayout;
    this.confirmNameNameTitleTextView = confirmNameNameTitleTextView;
    this.confirmNameNextButton = confirmNameNextButton;
    this.confirmNameProfileImageView = confirmNameProfileImageView;
    this.confirmNameScrollView = confirmNameScrollView;
    this.confirmNameStartGuideline = confirmNameStartGuideline;
    this.confirmNameSubtitleTextView = confirmNameSubtitleTextView;
    this.confirmNameTopGuideline = confirmNameTopGuideline;
    this.confirmNameView = confirmNameView;
  }

  /**
   * Returns ScrollView rather than View, so callers can scroll without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root is left unattached and gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentConfirmNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the ScrollView root that bind casts; a non-null parent
    // only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_confirm_name, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view present under an id but of another class fails the cast at assignment with
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentConfirmNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.confirmNameCancelButton;
      MaterialButton confirmNameCancelButton = rootView.findViewById(id);
      if (confirmNameCancelButton == null) {
        break missingId;
      }

      id = R.id.confirmNameEndGuideline;
      Guideline confirmNameEndGuideline = rootView.findViewById(id);
      if (confirmNameEndGuideline == null) {
        break missingId;
      }

      id = R.id.confirmNameFirstNameEditText;
      TextInputEditText confirmNameFirstNameEditText = rootView.findViewById(id);
      if (confirmNameFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.confirmNameFirstNameTextInputLayout;
      TextInputLayout confirmNameFirstNameTextInputLayout = rootView.findViewById(id);
      if (confirmNameFirstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmNameLastNameEditText;
      TextInputEditText confirmNameLastNameEditText = rootView.findViewById(id);
      if (confirmNameLastNameEditText == null) {
        break missingId;
      }

      id = R.id.confirmNameLastNameTextInputLayout;
      TextInputLayout confirmNameLastNameTextInputLayout = rootView.findViewById(id);
      if (confirmNameLastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmNameNameTitleTextView;
      TextView confirmNameNameTitleTextView = rootView.findViewById(id);
      if (confirmNameNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.confirmNameNextButton;
      MaterialButton confirmNameNextButton = rootView.findViewById(id);
      if (confirmNameNextButton == null) {
        break missingId;
      }

      id = R.id.confirmNameProfileImageView;
      ImageView confirmNameProfileImageView = rootView.findViewById(id);
      if (confirmNameProfileImageView == null) {
        break missingId;
      }

      // Reached after nine lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here, so a wrong root type only shows once those nine views exist.
      ScrollView confirmNameScrollView = (ScrollView) rootView;

      id = R.id.confirmNameStartGuideline;
      Guideline confirmNameStartGuideline = rootView.findViewById(id);
      if (confirmNameStartGuideline == null) {
        break missingId;
      }

      id = R.id.confirmNameSubtitleTextView;
      TextView confirmNameSubtitleTextView = rootView.findViewById(id);
      if (confirmNameSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.confirmNameTopGuideline;
      Guideline confirmNameTopGuideline = rootView.findViewById(id);
      if (confirmNameTopGuideline == null) {
        break missingId;
      }

      id = R.id.confirmNameView;
      ConstraintLayout confirmNameView = rootView.findViewById(id);
      if (confirmNameView == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; three Guidelines, two
      // MaterialButtons and two TextInputEditTexts share types, so a swap would compile yet bind
      // the wrong view to a field.
      return new FragmentConfirmNameBinding((ScrollView) rootView, confirmNameCancelButton,
          confirmNameEndGuideline, confirmNameFirstNameEditText, confirmNameFirstNameTextInputLayout,
          confirmNameLastNameEditText, confirmNameLastNameTextInputLayout,
          confirmNameNameTitleTextView, confirmNameNextButton, confirmNameProfileImageView,
          confirmNameScrollView, confirmNameStartGuideline, confirmNameSubtitleTextView,
          confirmNameTopGuideline, confirmNameView);
    }
    // Produces a name such as "ai.zalmeza.employee:id/confirmNameView" for the message. An id the
    // resources do not know throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking only confirmNameTopGuideline passes the eleven earlier lookups and
    // throws with that id's full name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
