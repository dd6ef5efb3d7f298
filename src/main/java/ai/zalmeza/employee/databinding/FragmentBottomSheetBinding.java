/*
 * Gives typed access to the fragment_bottom_sheet layout: a FrameLayout root with thirteen
 * required children. These are four TextViews, three MaterialButtons, two LinearLayouts, a
 * RecyclerView, an ImageButton, an ImageView and a Chronometer. Both inflate overloads create the
 * tree and hand its root to bind, which resolves every child in a fixed order and builds the
 * object only when all are present. Because every child is required together, any variant of the
 * layout must contain all thirteen ids. Otherwise bind throws a NullPointerException naming the
 * first one absent.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, the class bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomAlertDialogView;

  @NonNull
  public final MaterialButton bottomDialogNegativeButton;

  @NonNull
  public final MaterialButton bottomDialogNeutralButton;

  @NonNull
  public final MaterialButton bottomDialogPositiveButton;

  @NonNull
  public final RecyclerView bottomSelectDialogRecyclerview;

  @NonNull
  public final TextView bottomSelectDialogTitle;

  @NonNull
  public final LinearLayout bottomSelectDialogView;

  @NonNull
  public final ImageButton bottomSheetCloseIcon;

  @NonNull
  public final ImageView bottomSheetImageView;

  @NonNull
  public final TextView bottomSheetTextViewLine1;

  @NonNull
  public final TextView bottomSheetTextViewLine2;

  /**
   * Refers to the same Chronometer instance as the view tree, so starting or stopping it through
   * this field changes the displayed widget.
   */
  @NonNull
  public final Chronometer bottomSheetTimer;

  @NonNull
  public final LinearLayout bottomSheetView;

  /**
   * Private, so instances come only from bind after each argument is checked for null. Parameters
   * follow field order, and since several share a type, such as the three buttons, swapping two
   * would compile yet bind the wrong views.
   */
  private FragmentBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomAlertDialogView,
      @NonNull MaterialButton bottomDialogNegativeButton,
      @NonNull MaterialButton bottomDialogNeutralButton,
      @NonNull MaterialButton bottomDialogPositiveButton,
      @NonNull RecyclerView bottomSelectDialogRecyclerview,
      @NonNull TextView bottomSelectDialogTitle, @NonNull LinearLayout bottomSelectDialogView,
      @NonNull ImageButton bottomSheetCloseIcon, @NonNull ImageView bottomSheetImageView,
      @NonNull TextView bottomSheetTextViewLine1, @NonNull TextView bottomSheetTextViewLine2,
      @NonNull Chronometer bottomSheetTimer, @NonNull LinearLayout bottomSheetView) {
    this.rootView = rootView;
    this.bottomAlertDialogView = bottomAlertDialogView;
    this.bottomDialogNegativeButton = bottomDialogNegativeButton;
    this.bottomDialogNeutralButton = bottomDialogNeutralButton;
    this.bottomDialogPositiveButton = bottomDialogPositiveButton;
    this.bottomSelectDialogRecyclerview = bottomSelectDialogRecyclerview;
    this.bottomSelectDialogTitle = bottomSelectDialogTitle;
    this.bottomSelectDialogView = bottomSelectDialogView;
    this.bottomSheetCloseIcon = bottomSheetCloseIcon;
    this.bottomSheetImageView = bottomSheetImageView;
    this.bottomSheetTextViewLine1 = bottomSheetTextViewLine1;
    this.bottomSheetTextViewLine2 = bottomSheetTextViewLine2;
    this.bottomSheetTimer = bottomSheetTimer;
    this.bottomSheetView = bottomSheetView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attachment is done
    // next. attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id keeps the last one tried so a missing view can be named.
    int id;
    missingId: {
      // Each lookup runs only after the previous one succeeded, so the exception names the
      // earliest absent id in this sequence.
      id = R.id.bottom_alert_dialog_view;
      TextView bottomAlertDialogView = rootView.findViewById(id);
      if (bottomAlertDialogView == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_negative_button;
      MaterialButton bottomDialogNegativeButton = rootView.findViewById(id);
      if (bottomDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_neutral_button;
      MaterialButton bottomDialogNeutralButton = rootView.findViewById(id);
      if (bottomDialogNeutralButton == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_positive_button;
      MaterialButton bottomDialogPositiveButton = rootView.findViewById(id);
      if (bottomDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.bottom_select_dialog_recyclerview;
      RecyclerView bottomSelectDialogRecyclerview = rootView.findViewById(id);
      if (bottomSelectDialogRecyclerview == null) {
        break missingId;
      }

      id = R.id.bottom_select_dialog_title;
      TextView bottomSelectDialogTitle = rootView.findViewById(id);
      if (bottomSelectDialogTitle == null) {
        break missingId;
      }

      id = R.id.bottom_select_dialog_view;
      LinearLayout bottomSelectDialogView = rootView.findViewById(id);
      if (bottomSelectDialogView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close_icon;
      ImageButton bottomSheetCloseIcon = rootView.findViewById(id);
      if (bottomSheetCloseIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_imageView;
      ImageView bottomSheetImageView = rootView.findViewById(id);
      if (bottomSheetImageView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_textViewLine1;
      TextView bottomSheetTextViewLine1 = rootView.findViewById(id);
      if (bottomSheetTextViewLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_textViewLine2;
      TextView bottomSheetTextViewLine2 = rootView.findViewById(id);
      if (bottomSheetTextViewLine2 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_timer;
      Chronometer bottomSheetTimer = rootView.findViewById(id);
      if (bottomSheetTimer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_view;
      LinearLayout bottomSheetView = rootView.findViewById(id);
      if (bottomSheetView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; a root other than a FrameLayout fails
      // this cast with ClassCastException.
      return new FragmentBottomSheetBinding((FrameLayout) rootView, bottomAlertDialogView,
          bottomDialogNegativeButton, bottomDialogNeutralButton, bottomDialogPositiveButton,
          bottomSelectDialogRecyclerview, bottomSelectDialogTitle, bottomSelectDialogView,
          bottomSheetCloseIcon, bottomSheetImageView, bottomSheetTextViewLine1,
          bottomSheetTextViewLine2, bottomSheetTimer, bottomSheetView);
    }
    // For example, if lookups succeed up to bottom_sheet_timer and it returns null, id still holds
    // R.id.bottom_sheet_timer. The message then ends with that resource name, in the form
    // package:id/bottom_sheet_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
