/*
 * View binding for the time-off form. inflate() builds the layout, then bind() looks up every
 * required child by id and keeps each one in a final field for the caller. bind() fails fast with
 * a NullPointerException naming the first missing view, so a layout edit that drops an id shows up
 * at inflation rather than as a null field later.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for R.layout.activity_time_off. Its root must be a LinearLayout; allDayOnView holds the
 * start and end dates, allDayOffView the date with its start and end times.
 */
public final class ActivityTimeOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allDayOffView;

  @NonNull
  public final LinearLayout allDayOnView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Declared as TextView, unlike etStartDate and etEndDate, so only TextView methods are available
   * without a cast; the layout must hold a TextView or a subclass under this id.
   */
  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final TextView etStartTime;

  @NonNull
  public final TextView etType;

  @NonNull
  public final SwitchMaterial switchAllDay;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind(), which has checked that every argument is
   * non-null.
   */
  private ActivityTimeOffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allDayOffView, @NonNull LinearLayout allDayOnView,
      @NonNull MaterialButton btnSave, @NonNull TextView etDate, @NonNull EditText etEndDate,
      @NonNull TextView etEndTime, @NonNull EditText etStartDate, @NonNull TextView etStartTime,
      @NonNull TextView etType, @NonNull SwitchMaterial switchAllDay, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.allDayOffView = allDayOffView;
    this.allDayOnView = allDayOnView;
    this.btnSave = btnSave;
    this.etDate = etDate;
    this.etEndDate = etEndDate;
    this.etEndTime = etEndTime;
    this.etStartDate = etStartDate;
    this.etStartTime = etStartTime;
    this.etType = etType;
    this.switchAllDay = switchAllDay;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards. The returned view is
    // then the layout's own root rather than parent, which is what bind() needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_time_off, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeOffBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup breaks past the return to the throw below, with id still holding the id that
    // failed. The order of lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.allDayOffView;
      LinearLayout allDayOffView = rootView.findViewById(id);
      if (allDayOffView == null) {
        break missingId;
      }

      id = R.id.allDayOnView;
      LinearLayout allDayOnView = rootView.findViewById(id);
      if (allDayOnView == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextView etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = rootView.findViewById(id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etEndTime;
      TextView etEndTime = rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = rootView.findViewById(id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      TextView etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.etType;
      TextView etType = rootView.findViewById(id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.switchAllDay;
      SwitchMaterial switchAllDay = rootView.findViewById(id);
      if (switchAllDay == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding any other root throws
      // ClassCastException, even after every child was found.
      return new ActivityTimeOffBinding((LinearLayout) rootView, allDayOffView, allDayOnView,
          btnSave, etDate, etEndDate, etEndTime, etStartDate, etStartTime, etType, switchAllDay,
          tvCancel);
    }
    // getResourceName returns the full package:type/entry form, e.g. ai.zalmeza.employee:id/etDate
    // when etDate is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
