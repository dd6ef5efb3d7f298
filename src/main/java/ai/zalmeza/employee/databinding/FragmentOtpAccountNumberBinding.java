/*
 * Binds the views of the fragment_otp_account_number layout to typed final fields, so callers can
 * use the title, buttons, guidelines, email and mobile inputs, country picker and account-type
 * switch text without repeated lookups. Either inflate overload inflates the layout and passes the
 * result to bind; callers that already hold an inflated view can call bind directly. bind looks up
 * each required child in a fixed order and builds the object only when every lookup succeeds. The
 * first absent view stops the process with an exception that names its ID. A built instance keeps
 * only these fixed references and has no other state.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class FragmentOtpAccountNumberBinding implements ViewBinding {
  /**
   * This is the same object as otpAccountView, because bind passes the cast root for both
   * constructor arguments. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton otpAccountCancelButton;

  @NonNull
  public final Guideline otpAccountEndGuideline;

  @NonNull
  public final MaterialButton otpAccountNextButton;

  @NonNull
  public final Guideline otpAccountStartGuideline;

  @NonNull
  public final TextView otpAccountSubtitleTextView;

  @NonNull
  public final TextView otpAccountTitleTextView;

  @NonNull
  public final Guideline otpAccountTopGuideline;

  /**
   * bind does not find this view by ID. It fills the field with the root view itself, so this is
   * the layout's top-level ConstraintLayout rather than one of its children.
   */
  @NonNull
  public final ConstraintLayout otpAccountView;

  @NonNull
  public final TextInputEditText otpEmailEditText;

  @NonNull
  public final TextInputLayout otpEmailTextInputLayout;

  @NonNull
  public final CountryCodePicker otpMobileCountryPicker;

  @NonNull
  public final TextInputEditText otpMobileEditText;

  @NonNull
  public final TextInputLayout otpMobileTextInputLayout;

  @NonNull
  public final TextView switchAccountTypeTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor only stores the references.
   */
  private FragmentOtpAccountNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton otpAccountCancelButton, @NonNull Guideline otpAccountEndGuideline,
      @NonNull MaterialButton otpAccountNextButton, @NonNull Guideline otpAccountStartGuideline,
      @NonNull TextView otpAccountSubtitleTextView, @NonNull TextView otpAccountTitleTextView,
      @NonNull Guideline otpAccountTopGuideline, @NonNull ConstraintLayout otpAccountView,
      @NonNull TextInputEditText otpEmailEditText,
      @NonNull TextInputLayout otpEmailTextInputLayout,
      @NonNull CountryCodePicker otpMobileCountryPicker, @NonNull TextInputEditText otpMobileEditText,
      @NonNull TextInputLayout otpMobileTextInputLayout,
      @NonNull TextView switchAccountTypeTextView) {
    this.rootView = rootView;
    this.otpAccountCancelButton = otpAccountCancelButton;
    this.otpAccountEndGuideline = otpAccountEndGuideline;
    this.otpAccountNextButton = otpAccountNextButton;
    this.otpAccountStartGuideline = otpAccountStartGuideline;
    this.otpAccountSubtitleTextView = otpAccountSubtitleTextView;
    this.otpAccountTitleTextView = otpAccountTitleTextView;
    this.otpAccountTopGuideline = otpAccountTopGuideline;
    this.otpAccountView = otpAccountView;
    this.otpEmailEditText = otpEmailEditText;
    this.otpEmailTextInputLayout = otpEmailTextInputLayout;
    this.otpMobileCountryPicker = otpMobileCountryPicker;
    this.otpMobileEditText = otpMobileEditText;
    this.otpMobileTextInputLayout = otpMobileTextInputLayout;
    this.switchAccountTypeTextView = switchAccountTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no container-derived layout parameters
   * and stays detached. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentOtpAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attachment is always left to the explicit addView below, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.fragment_otp_account_number, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpAccountNumberBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the view that
    // was missing.
    int id;
    // A break from this labeled block skips the return and falls through to the exception below.
    // The block can only be left by that break or by its return.
    missingId: {
      id = R.id.otpAccountCancelButton;
      // findViewById searches the root and its descendants. The lookups run in this order, so when
      // several views are absent only the first one is reported.
      MaterialButton otpAccountCancelButton = rootView.findViewById(id);
      if (otpAccountCancelButton == null) {
        break missingId;
      }

      id = R.id.otpAccountEndGuideline;
      Guideline otpAccountEndGuideline = rootView.findViewById(id);
      if (otpAccountEndGuideline == null) {
        break missingId;
      }

      id = R.id.otpAccountNextButton;
      MaterialButton otpAccountNextButton = rootView.findViewById(id);
      if (otpAccountNextButton == null) {
        break missingId;
      }

      id = R.id.otpAccountStartGuideline;
      Guideline otpAccountStartGuideline = rootView.findViewById(id);
      if (otpAccountStartGuideline == null) {
        break missingId;
      }

      id = R.id.otpAccountSubtitleTextView;
      TextView otpAccountSubtitleTextView = rootView.findViewById(id);
      if (otpAccountSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.otpAccountTitleTextView;
      TextView otpAccountTitleTextView = rootView.findViewById(id);
      if (otpAccountTitleTextView == null) {
        break missingId;
      }

      id = R.id.otpAccountTopGuideline;
      Guideline otpAccountTopGuideline = rootView.findViewById(id);
      if (otpAccountTopGuideline == null) {
        break missingId;
      }

      // The root itself is cast here, with no lookup and no change to id. If the inflated root is
      // not a ConstraintLayout, this line throws ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout otpAccountView = (ConstraintLayout) rootView;

      id = R.id.otpEmailEditText;
      TextInputEditText otpEmailEditText = rootView.findViewById(id);
      if (otpEmailEditText == null) {
        break missingId;
      }

      id = R.id.otpEmailTextInputLayout;
      TextInputLayout otpEmailTextInputLayout = rootView.findViewById(id);
      if (otpEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.otpMobileCountryPicker;
      CountryCodePicker otpMobileCountryPicker = rootView.findViewById(id);
      if (otpMobileCountryPicker == null) {
        break missingId;
      }

      id = R.id.otpMobileEditText;
      TextInputEditText otpMobileEditText = rootView.findViewById(id);
      if (otpMobileEditText == null) {
        break missingId;
      }

      id = R.id.otpMobileTextInputLayout;
      TextInputLayout otpMobileTextInputLayout = rootView.findViewById(id);
      if (otpMobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.switchAccountTypeTextView;
      TextView switchAccountTypeTextView = rootView.findViewById(id);
      if (switchAccountTypeTextView == null) {
        break missingId;
      }

      // This return is reached only when every lookup returned a non-null view, which is what lets
      // every field be marked @NonNull.
      return new FragmentOtpAccountNumberBinding((ConstraintLayout) rootView,
          otpAccountCancelButton, otpAccountEndGuideline, otpAccountNextButton,
          otpAccountStartGuideline, otpAccountSubtitleTextView, otpAccountTitleTextView,
          otpAccountTopGuideline, otpAccountView, otpEmailEditText, otpEmailTextInputLayout,
          otpMobileCountryPicker, otpMobileEditText, otpMobileTextInputLayout,
          switchAccountTypeTextView);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry. For
    // example, if only otpMobileEditText is absent, id still holds R.id.otpMobileEditText and the
    // message ends with id/otpMobileEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
