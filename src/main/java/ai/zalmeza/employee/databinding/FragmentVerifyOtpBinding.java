/*
 * Binds the fragment_verify_otp layout to typed fields: cancel and resend buttons, the OTP input,
 * prompt, title and subtitle texts, the resend container and three guidelines. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds the ten children in a fixed
 * order and builds the object only if all are present, and otherwise throws an exception naming
 * the first absent view. The root view fills two fields, rootView and verifyOtpView.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

public final class FragmentVerifyOtpBinding implements ViewBinding {
  /**
   * This refers to the same object as verifyOtpView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton verifyOtpCancelButton;

  @NonNull
  public final Guideline verifyOtpEndGuideline;

  /**
   * The field is typed as the OtpView widget from the com.mukesh library. Code using it works with
   * that widget's API, and the layout must declare that class for this ID.
   */
  @NonNull
  public final OtpView verifyOtpInputEditText;

  @NonNull
  public final TextView verifyOtpPromptTextView;

  @NonNull
  public final MaterialButton verifyOtpResendButton;

  @NonNull
  public final LinearLayout verifyOtpResendContainer;

  @NonNull
  public final Guideline verifyOtpStartGuideline;

  @NonNull
  public final TextView verifyOtpSubtitleTextView;

  @NonNull
  public final TextView verifyOtpTitleTextView;

  @NonNull
  public final Guideline verifyOtpTopGuideline;

  /**
   * bind does not look this view up. It is the root itself cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout verifyOtpView;

  /**
   * The constructor is private and only stores references. bind is the sole caller, after every
   * lookup has returned non-null.
   */
  private FragmentVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton verifyOtpCancelButton, @NonNull Guideline verifyOtpEndGuideline,
      @NonNull OtpView verifyOtpInputEditText, @NonNull TextView verifyOtpPromptTextView,
      @NonNull MaterialButton verifyOtpResendButton, @NonNull LinearLayout verifyOtpResendContainer,
      @NonNull Guideline verifyOtpStartGuideline, @NonNull TextView verifyOtpSubtitleTextView,
      @NonNull TextView verifyOtpTitleTextView, @NonNull Guideline verifyOtpTopGuideline,
      @NonNull ConstraintLayout verifyOtpView) {
    this.rootView = rootView;
    this.verifyOtpCancelButton = verifyOtpCancelButton;
    this.verifyOtpEndGuideline = verifyOtpEndGuideline;
    this.verifyOtpInputEditText = verifyOtpInputEditText;
    this.verifyOtpPromptTextView = verifyOtpPromptTextView;
    this.verifyOtpResendButton = verifyOtpResendButton;
    this.verifyOtpResendContainer = verifyOtpResendContainer;
    this.verifyOtpStartGuideline = verifyOtpStartGuideline;
    this.verifyOtpSubtitleTextView = verifyOtpSubtitleTextView;
    this.verifyOtpTitleTextView = verifyOtpTitleTextView;
    this.verifyOtpTopGuideline = verifyOtpTopGuideline;
    this.verifyOtpView = verifyOtpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters for the root. Whether the root is attached is
    // decided solely by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // After a break out of the block below, id holds the ID of the first view that findViewById
    // could not find.
    int id;
    missingId: {
      id = R.id.verifyOtpCancelButton;
      // Lookups run top to bottom. If several views are missing, only the first in this sequence
      // is reported.
      MaterialButton verifyOtpCancelButton = rootView.findViewById(id);
      if (verifyOtpCancelButton == null) {
        break missingId;
      }

      id = R.id.verifyOtpEndGuideline;
      Guideline verifyOtpEndGuideline = rootView.findViewById(id);
      if (verifyOtpEndGuideline == null) {
        break missingId;
      }

      id = R.id.verifyOtpInputEditText;
      OtpView verifyOtpInputEditText = rootView.findViewById(id);
      if (verifyOtpInputEditText == null) {
        break missingId;
      }

      id = R.id.verifyOtpPromptTextView;
      TextView verifyOtpPromptTextView = rootView.findViewById(id);
      if (verifyOtpPromptTextView == null) {
        break missingId;
      }

      id = R.id.verifyOtpResendButton;
      MaterialButton verifyOtpResendButton = rootView.findViewById(id);
      if (verifyOtpResendButton == null) {
        break missingId;
      }

      id = R.id.verifyOtpResendContainer;
      // The resend container is looked up as a LinearLayout. The layout must give this ID to that
      // class, or the assignment throws ClassCastException.
      LinearLayout verifyOtpResendContainer = rootView.findViewById(id);
      if (verifyOtpResendContainer == null) {
        break missingId;
      }

      id = R.id.verifyOtpStartGuideline;
      Guideline verifyOtpStartGuideline = rootView.findViewById(id);
      if (verifyOtpStartGuideline == null) {
        break missingId;
      }

      id = R.id.verifyOtpSubtitleTextView;
      TextView verifyOtpSubtitleTextView = rootView.findViewById(id);
      if (verifyOtpSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.verifyOtpTitleTextView;
      TextView verifyOtpTitleTextView = rootView.findViewById(id);
      if (verifyOtpTitleTextView == null) {
        break missingId;
      }

      id = R.id.verifyOtpTopGuideline;
      Guideline verifyOtpTopGuideline = rootView.findViewById(id);
      if (verifyOtpTopGuideline == null) {
        break missingId;
      }

      // The root cast comes after all ten lookups. So a root that is not a ConstraintLayout is
      // detected only once every child has been found, and it raises ClassCastException rather
      // than the missing-view exception.
      ConstraintLayout verifyOtpView = (ConstraintLayout) rootView;

      // This return is reached only when no lookup returned null.
      return new FragmentVerifyOtpBinding((ConstraintLayout) rootView, verifyOtpCancelButton,
          verifyOtpEndGuideline, verifyOtpInputEditText, verifyOtpPromptTextView,
          verifyOtpResendButton, verifyOtpResendContainer, verifyOtpStartGuideline,
          verifyOtpSubtitleTextView, verifyOtpTitleTextView, verifyOtpTopGuideline,
          verifyOtpView);
    }
    // For example, if the resend button alone is missing, id still equals
    // R.id.verifyOtpResendButton, and the exception message ends with id/verifyOtpResendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
