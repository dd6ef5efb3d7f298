/*
 * Gives typed access to the views of a layout with two password inputs and their layouts, cancel
 * and next buttons, a profile image, title and subtitle texts, and three guidelines. The inflate
 * methods produce a hierarchy and hand it to bind. bind finds each view by id in a fixed order and
 * builds the holder only when all are present; otherwise it throws, naming the first missing id.
 * The root ScrollView is stored twice, as rootView and as newPasswordScrollView.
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

public final class FragmentNewPasswordBinding implements ViewBinding {
  /**
   * Same object as newPasswordScrollView, since bind takes both from the passed root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText createPasswordEditText;

  @NonNull
  public final TextInputLayout createPasswordTextInputLayout;

  @NonNull
  public final MaterialButton newPasswordCancelButton;

  @NonNull
  public final Guideline newPasswordEndGuideline;

  @NonNull
  public final MaterialButton newPasswordNextButton;

  @NonNull
  public final ImageView newPasswordProfileImageView;

  @NonNull
  public final ScrollView newPasswordScrollView;

  @NonNull
  public final Guideline newPasswordStartGuideline;

  @NonNull
  public final TextView newPasswordSubtitleTextView;

  @NonNull
  public final TextView newPasswordTitleTextView;

  @NonNull
  public final Guideline newPasswordTopGuideline;

  @NonNull
  public final ConstraintLayout newPasswordView;

  /**
   * Private, so holders come only from bind after every lookup has succeeded; each argument is
   * stored as given in its matching field.
   */
  private FragmentNewPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordTextInputLayout,
      @NonNull TextInputEditText createPasswordEditText,
      @NonNull TextInputLayout createPasswordTextInputLayout,
      @NonNull MaterialButton newPasswordCancelButton, @NonNull Guideline newPasswordEndGuideline,
      @NonNull MaterialButton newPasswordNextButton,
      @NonNull ImageView newPasswordProfileImageView, @NonNull ScrollView newPasswordScrollView,
      @NonNull Guideline newPasswordStartGuideline, @NonNull TextView newPasswordSubtitleTextView,
      @NonNull TextView newPasswordTitleTextView, @NonNull Guideline newPasswordTopGuideline,
      @NonNull ConstraintLayout newPasswordView) {
    this.rootView = rootView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.createPasswordEditText = createPasswordEditText;
    this.createPasswordTextInputLayout = createPasswordTextInputLayout;
    this.newPasswordCancelButton = newPasswordCancelButton;
    this.newPasswordEndGuideline = newPasswordEndGuideline;
    this.newPasswordNextButton = newPasswordNextButton;
    this.newPasswordProfileImageView = newPasswordProfileImageView;
    this.newPasswordScrollView = newPasswordScrollView;
    this.newPasswordStartGuideline = newPasswordStartGuideline;
    this.newPasswordSubtitleTextView = newPasswordSubtitleTextView;
    this.newPasswordTitleTextView = newPasswordTitleTextView;
    this.newPasswordTopGuideline = newPasswordTopGuideline;
    this.newPasswordView = newPasswordView;
  }

  /**
   * Returns the ScrollView root that inflate created or that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not applied, and the caller attaches
   * the returned root itself.
   */
  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    // Attaching is done here; a null parent with attachToParent true throws NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top of this layout, a ScrollView; a missing view gives NullPointerException naming
   * its id, and a root of another type gives ClassCastException once the first eight lookups pass.
   */
  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each break keeps the id just tried. For example, if createPasswordEditText is absent, the
    // two confirm lookups succeed and id is R.id.createPasswordEditText at the break, so the
    // message after the block names it.
    missingId: {
      id = R.id.confirmPasswordEditText;
      TextInputEditText confirmPasswordEditText = rootView.findViewById(id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTextInputLayout;
      TextInputLayout confirmPasswordTextInputLayout = rootView.findViewById(id);
      if (confirmPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createPasswordEditText;
      TextInputEditText createPasswordEditText = rootView.findViewById(id);
      if (createPasswordEditText == null) {
        break missingId;
      }

      id = R.id.createPasswordTextInputLayout;
      TextInputLayout createPasswordTextInputLayout = rootView.findViewById(id);
      if (createPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordCancelButton;
      MaterialButton newPasswordCancelButton = rootView.findViewById(id);
      if (newPasswordCancelButton == null) {
        break missingId;
      }

      id = R.id.newPasswordEndGuideline;
      Guideline newPasswordEndGuideline = rootView.findViewById(id);
      if (newPasswordEndGuideline == null) {
        break missingId;
      }

      id = R.id.newPasswordNextButton;
      MaterialButton newPasswordNextButton = rootView.findViewById(id);
      if (newPasswordNextButton == null) {
        break missingId;
      }

      id = R.id.newPasswordProfileImageView;
      ImageView newPasswordProfileImageView = rootView.findViewById(id);
      if (newPasswordProfileImageView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps its previous value and no break can come
      // from this step.
      ScrollView newPasswordScrollView = (ScrollView) rootView;

      id = R.id.newPasswordStartGuideline;
      Guideline newPasswordStartGuideline = rootView.findViewById(id);
      if (newPasswordStartGuideline == null) {
        break missingId;
      }

      id = R.id.newPasswordSubtitleTextView;
      TextView newPasswordSubtitleTextView = rootView.findViewById(id);
      if (newPasswordSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.newPasswordTitleTextView;
      TextView newPasswordTitleTextView = rootView.findViewById(id);
      if (newPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.newPasswordTopGuideline;
      Guideline newPasswordTopGuideline = rootView.findViewById(id);
      if (newPasswordTopGuideline == null) {
        break missingId;
      }

      id = R.id.newPasswordView;
      ConstraintLayout newPasswordView = rootView.findViewById(id);
      if (newPasswordView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; the root is cast again for
      // rootView, making it the same object as newPasswordScrollView.
      return new FragmentNewPasswordBinding((ScrollView) rootView, confirmPasswordEditText,
          confirmPasswordTextInputLayout, createPasswordEditText, createPasswordTextInputLayout,
          newPasswordCancelButton, newPasswordEndGuideline, newPasswordNextButton,
          newPasswordProfileImageView, newPasswordScrollView, newPasswordStartGuideline,
          newPasswordSubtitleTextView, newPasswordTitleTextView, newPasswordTopGuideline,
          newPasswordView);
    }
    // Turns the id left by the break into its resource name, of the form package:id/entry, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
