/*
 * Holds typed references to every view of the login layout, so callers use fields instead of
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a hierarchy they already have. bind looks up each view
 * by id in a fixed order and builds the holder only when all of them are found. Otherwise it
 * throws with the resource name of the first missing id. All fields are final, so a holder
 * reflects one inflated hierarchy and never changes afterwards.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.hbb20.CountryCodePicker;

/**
 * The constructor is private, so instances come only from bind; the public fields give direct
 * access to the phone, email and password inputs, the buttons, the texts and the guidelines.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy; bind casts the passed view to ScrollView, so this is the same
   * object as loginScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton loginBackButton;

  @NonNull
  public final TextInputEditText loginEmailAddressEditText;

  @NonNull
  public final TextInputLayout loginEmailAddressTextInputLayout;

  @NonNull
  public final Guideline loginEndGuideline;

  @NonNull
  public final MaterialButton loginForgetPasswordButton;

  @NonNull
  public final LinearLayout loginForgetPasswordContainer;

  @NonNull
  public final MaterialButton loginNextButton;

  @NonNull
  public final TextInputEditText loginPasswordEditText;

  @NonNull
  public final TextInputLayout loginPasswordTextInputLayout;

  /**
   * Country code selector from the com.hbb20 library; it is required like every other view, so its
   * absence stops bind.
   */
  @NonNull
  public final CountryCodePicker loginPhoneNumberCountryPicker;

  @NonNull
  public final TextInputEditText loginPhoneNumberEditText;

  @NonNull
  public final TextInputLayout loginPhoneNumberTextInputLayout;

  /**
   * Not looked up by id: bind assigns the root itself here, so the layout's outer ScrollView and
   * this field are one object.
   */
  @NonNull
  public final ScrollView loginScrollView;

  @NonNull
  public final Guideline loginStartGuideline;

  @NonNull
  public final TextView loginSubtitleTextView;

  @NonNull
  public final TextView loginTitleTextView;

  @NonNull
  public final Guideline loginTopGuideline;

  @NonNull
  public final ConstraintLayout loginView;

  @NonNull
  public final TextView switchAccountTypeTextView;

  /**
   * Only bind calls this, after every lookup has succeeded; each argument is stored in the field
   * of the same name.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton loginBackButton,
      @NonNull TextInputEditText loginEmailAddressEditText,
      @NonNull TextInputLayout loginEmailAddressTextInputLayout, @NonNull Guideline loginEndGuideline,
      @NonNull MaterialButton loginForgetPasswordButton,
      @NonNull LinearLayout loginForgetPasswordContainer, @NonNull MaterialButton loginNextButton,
      @NonNull TextInputEditText loginPasswordEditText,
      @NonNull TextInputLayout loginPasswordTextInputLayout,
      @NonNull CountryCodePicker loginPhoneNumberCountryPicker,
      @NonNull TextInputEditText loginPhoneNumberEditText,
      @NonNull TextInputLayout loginPhoneNumberTextInputLayout, @NonNull ScrollView loginScrollView,
      @NonNull Guideline loginStartGuideline, @NonNull TextView loginSubtitleTextView,
      @NonNull TextView loginTitleTextView, @NonNull Guideline loginTopGuideline,
      @NonNull ConstraintLayout loginView, @NonNull TextView switchAccountTypeTextView) {
    this.rootView = rootView;
    this.loginBackButton = loginBackButton;
    this.loginEmailAddressEditText = loginEmailAddressEditText;
    this.loginEmailAddressTextInputLayout = loginEmailAddressTextInputLayout;
    this.loginEndGuideline = loginEndGuideline;
    this.loginForgetPasswordButton = loginForgetPasswordButton;
    this.loginForgetPasswordContainer = loginForgetPasswordContainer;
    this.loginNextButton = loginNextButton;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordTextInputLayout = loginPasswordTextInputLayout;
    this.loginPhoneNumberCountryPicker = loginPhoneNumberCountryPicker;
    this.loginPhoneNumberEditText = loginPhoneNumberEditText;
    this.loginPhoneNumberTextInputLayout = loginPhoneNumberTextInputLayout;
    this.loginScrollView = loginScrollView;
    this.loginStartGuideline = loginStartGuideline;
    this.loginSubtitleTextView = loginSubtitleTextView;
    this.loginTitleTextView = loginTitleTextView;
    this.loginTopGuideline = loginTopGuideline;
    this.loginView = loginView;
    this.switchAccountTypeTextView = switchAccountTypeTextView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is the view that inflate produced or
   * that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout params from the XML are not applied, and the caller must
   * add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false makes it return
    // the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching is done here instead of in the inflater; with attachToParent true the parent must
    // not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top of this layout, a ScrollView; a missing view gives NullPointerException naming
   * its id, and a root of another type gives ClassCastException once the first twelve lookups
   * pass.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup leaves id set to the id just tried and jumps past the return. For
    // example, if loginNextButton is absent, the first six lookups succeed and id is
    // R.id.loginNextButton at the break, so the message after the block names that resource.
    missingId: {
      id = R.id.loginBackButton;
      MaterialButton loginBackButton = rootView.findViewById(id);
      if (loginBackButton == null) {
        break missingId;
      }

      id = R.id.loginEmailAddressEditText;
      TextInputEditText loginEmailAddressEditText = rootView.findViewById(id);
      if (loginEmailAddressEditText == null) {
        break missingId;
      }

      id = R.id.loginEmailAddressTextInputLayout;
      TextInputLayout loginEmailAddressTextInputLayout = rootView.findViewById(id);
      if (loginEmailAddressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.loginEndGuideline;
      Guideline loginEndGuideline = rootView.findViewById(id);
      if (loginEndGuideline == null) {
        break missingId;
      }

      id = R.id.loginForgetPasswordButton;
      MaterialButton loginForgetPasswordButton = rootView.findViewById(id);
      if (loginForgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginForgetPasswordContainer;
      LinearLayout loginForgetPasswordContainer = rootView.findViewById(id);
      if (loginForgetPasswordContainer == null) {
        break missingId;
      }

      id = R.id.loginNextButton;
      MaterialButton loginNextButton = rootView.findViewById(id);
      if (loginNextButton == null) {
        break missingId;
      }

      id = R.id.loginPasswordEditText;
      TextInputEditText loginPasswordEditText = rootView.findViewById(id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.loginPasswordTextInputLayout;
      TextInputLayout loginPasswordTextInputLayout = rootView.findViewById(id);
      if (loginPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.loginPhoneNumberCountryPicker;
      CountryCodePicker loginPhoneNumberCountryPicker = rootView.findViewById(id);
      if (loginPhoneNumberCountryPicker == null) {
        break missingId;
      }

      id = R.id.loginPhoneNumberEditText;
      TextInputEditText loginPhoneNumberEditText = rootView.findViewById(id);
      if (loginPhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.loginPhoneNumberTextInputLayout;
      TextInputLayout loginPhoneNumberTextInputLayout = rootView.findViewById(id);
      if (loginPhoneNumberTextInputLayout == null) {
        break missingId;
      }

      // The scroll view is the root itself, so there is no lookup or null check and id keeps its
      // previous value; a root of another type fails here with ClassCastException rather than the
      // missing-view exception.
      ScrollView loginScrollView = (ScrollView) rootView;

      id = R.id.loginStartGuideline;
      Guideline loginStartGuideline = rootView.findViewById(id);
      if (loginStartGuideline == null) {
        break missingId;
      }

      id = R.id.loginSubtitleTextView;
      TextView loginSubtitleTextView = rootView.findViewById(id);
      if (loginSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.loginTitleTextView;
      TextView loginTitleTextView = rootView.findViewById(id);
      if (loginTitleTextView == null) {
        break missingId;
      }

      id = R.id.loginTopGuideline;
      Guideline loginTopGuideline = rootView.findViewById(id);
      if (loginTopGuideline == null) {
        break missingId;
      }

      id = R.id.loginView;
      ConstraintLayout loginView = rootView.findViewById(id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.switchAccountTypeTextView;
      TextView switchAccountTypeTextView = rootView.findViewById(id);
      if (switchAccountTypeTextView == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned a view; the root is cast again for the rootView
      // parameter, so rootView and loginScrollView are one object.
      return new FragmentLoginBinding((ScrollView) rootView, loginBackButton,
          loginEmailAddressEditText, loginEmailAddressTextInputLayout, loginEndGuideline,
          loginForgetPasswordButton, loginForgetPasswordContainer, loginNextButton,
          loginPasswordEditText, loginPasswordTextInputLayout, loginPhoneNumberCountryPicker,
          loginPhoneNumberEditText, loginPhoneNumberTextInputLayout, loginScrollView,
          loginStartGuideline, loginSubtitleTextView, loginTitleTextView, loginTopGuideline,
          loginView, switchAccountTypeTextView);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/entry,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated holder or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
