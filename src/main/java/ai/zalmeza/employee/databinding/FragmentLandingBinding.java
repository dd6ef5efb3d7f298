/*
 * Exposes the views of the fragment_landing layout, whose root is a ConstraintLayout, as ten typed
 * final fields. Callers reach an instance only through the inflate overloads or bind, and both
 * inflate paths finish in bind. bind looks up each child by ID in a fixed order and constructs the
 * binding only when all ten are present. Any absent child makes bind throw NullPointerException
 * naming that child's resource ID.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The fields hold the views found in the tree passed to bind. The object makes no further lookups,
 * so it reflects only that tree.
 */
public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landingBackground;

  @NonNull
  public final MaterialButton landingCreateAccountButton;

  @NonNull
  public final Guideline landingEndGuideline;

  @NonNull
  public final MaterialButton landingLoginButton;

  @NonNull
  public final ImageView landingLogo;

  @NonNull
  public final Guideline landingStartGuideline;

  @NonNull
  public final Guideline landingTopGuideline;

  @NonNull
  public final TextView landingWelcomeLine1;

  @NonNull
  public final TextView landingWelcomeLine2;

  @NonNull
  public final Spinner spinnerLandingBaseUrl;

  /**
   * Private, so bind is the single entry point; the constructor copies each argument into its
   * field without validation.
   */
  private FragmentLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landingBackground, @NonNull MaterialButton landingCreateAccountButton,
      @NonNull Guideline landingEndGuideline, @NonNull MaterialButton landingLoginButton,
      @NonNull ImageView landingLogo, @NonNull Guideline landingStartGuideline,
      @NonNull Guideline landingTopGuideline, @NonNull TextView landingWelcomeLine1,
      @NonNull TextView landingWelcomeLine2, @NonNull Spinner spinnerLandingBaseUrl) {
    this.rootView = rootView;
    this.landingBackground = landingBackground;
    this.landingCreateAccountButton = landingCreateAccountButton;
    this.landingEndGuideline = landingEndGuideline;
    this.landingLoginButton = landingLoginButton;
    this.landingLogo = landingLogo;
    this.landingStartGuideline = landingStartGuideline;
    this.landingTopGuideline = landingTopGuideline;
    this.landingWelcomeLine1 = landingWelcomeLine1;
    this.landingWelcomeLine2 = landingWelcomeLine2;
    this.spinnerLandingBaseUrl = spinnerLandingBaseUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout's root-level layout attributes are
    // not applied and the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so this call returns the
    // ConstraintLayout root itself. The parent still lets the inflater give the root LayoutParams
    // of the parent's type.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    // Attaching requires a non-null parent; a null parent with this flag set fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup, so a break leaves it pointing at the first view not
    // found. With both the logo and spinnerLandingBaseUrl absent, only landingLogo is reported,
    // because it is checked earlier.
    missingId: {
      id = R.id.landingBackground;
      ImageView landingBackground = rootView.findViewById(id);
      if (landingBackground == null) {
        break missingId;
      }

      id = R.id.landingCreateAccountButton;
      MaterialButton landingCreateAccountButton = rootView.findViewById(id);
      if (landingCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.landingEndGuideline;
      Guideline landingEndGuideline = rootView.findViewById(id);
      if (landingEndGuideline == null) {
        break missingId;
      }

      id = R.id.landingLoginButton;
      MaterialButton landingLoginButton = rootView.findViewById(id);
      if (landingLoginButton == null) {
        break missingId;
      }

      id = R.id.landingLogo;
      ImageView landingLogo = rootView.findViewById(id);
      if (landingLogo == null) {
        break missingId;
      }

      id = R.id.landingStartGuideline;
      Guideline landingStartGuideline = rootView.findViewById(id);
      if (landingStartGuideline == null) {
        break missingId;
      }

      id = R.id.landingTopGuideline;
      Guideline landingTopGuideline = rootView.findViewById(id);
      if (landingTopGuideline == null) {
        break missingId;
      }

      id = R.id.landingWelcomeLine1;
      TextView landingWelcomeLine1 = rootView.findViewById(id);
      if (landingWelcomeLine1 == null) {
        break missingId;
      }

      id = R.id.landingWelcomeLine2;
      TextView landingWelcomeLine2 = rootView.findViewById(id);
      if (landingWelcomeLine2 == null) {
        break missingId;
      }

      id = R.id.spinnerLandingBaseUrl;
      Spinner spinnerLandingBaseUrl = rootView.findViewById(id);
      if (spinnerLandingBaseUrl == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new FragmentLandingBinding((ConstraintLayout) rootView, landingBackground,
          landingCreateAccountButton, landingEndGuideline, landingLoginButton, landingLogo,
          landingStartGuideline, landingTopGuideline, landingWelcomeLine1, landingWelcomeLine2,
          spinnerLandingBaseUrl);
    }
    // getResourceName resolves the int ID left after the break into a name of the form
    // package:id/landingLoginButton, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
