/*
 * View binding for the shift row's merge layout. inflate() merges the children straight into the
 * given parent, then bind() finds each required child under that same view. Because a merge layout
 * has no root of its own, the binding's root is the parent. bind() throws a NullPointerException
 * naming the first id it cannot find.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import java.util.Objects;

/**
 * Binds zr__shift_row_item, a merge layout that ShiftRowItem inflates into itself. The root is the
 * view the children were merged into.
 */
public final class ZrShiftRowItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView zrShiftRowClaimShiftStatus;

  @NonNull
  public final TextView zrShiftRowDate;

  @NonNull
  public final Chip zrShiftRowRole;

  @NonNull
  public final Chip zrShiftRowStore;

  @NonNull
  public final TextView zrShiftRowTime;

  /**
   * This view and the next two are plain Views, so bind() checks only that they exist; their
   * concrete type in the layout can change without touching this class.
   */
  @NonNull
  public final View zrShiftColorIndicator;

  @NonNull
  public final View zrShiftRowBackground;

  @NonNull
  public final View zrShiftRowClaimShift;

  private ZrShiftRowItemBinding(@NonNull View rootView,
      @NonNull TextView zrShiftRowClaimShiftStatus, @NonNull TextView zrShiftRowDate,
      @NonNull Chip zrShiftRowRole, @NonNull Chip zrShiftRowStore,
      @NonNull TextView zrShiftRowTime, @NonNull View zrShiftColorIndicator,
      @NonNull View zrShiftRowBackground, @NonNull View zrShiftRowClaimShift) {
    this.rootView = rootView;
    this.zrShiftRowClaimShiftStatus = zrShiftRowClaimShiftStatus;
    this.zrShiftRowDate = zrShiftRowDate;
    this.zrShiftRowRole = zrShiftRowRole;
    this.zrShiftRowStore = zrShiftRowStore;
    this.zrShiftRowTime = zrShiftRowTime;
    this.zrShiftColorIndicator = zrShiftColorIndicator;
    this.zrShiftRowBackground = zrShiftRowBackground;
    this.zrShiftRowClaimShift = zrShiftRowClaimShift;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZrShiftRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating a merge layout needs a parent to attach to, so a null parent is rejected here with
    // the message "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the merged children to parent. Its return value is the
    // parent itself, so it is not needed.
    inflater.inflate(R.layout.zr__shift_row_item, parent);
    // bind() searches all of parent. If the same layout is merged twice into one parent, the ids
    // are duplicated and findViewById returns the first match it finds.
    return bind(parent);
  }

  @NonNull
  public static ZrShiftRowItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Any failed lookup breaks out to the throw below, with id holding the id that was not found.
    missingId: {
      id = R.id.zr__shift_row_claim_shift_status;
      TextView zrShiftRowClaimShiftStatus = rootView.findViewById(id);
      if (zrShiftRowClaimShiftStatus == null) {
        break missingId;
      }

      id = R.id.zr__shift_row_date;
      TextView zrShiftRowDate = rootView.findViewById(id);
      if (zrShiftRowDate == null) {
        break missingId;
      }

      id = R.id.zr__shift_row_role;
      Chip zrShiftRowRole = rootView.findViewById(id);
      if (zrShiftRowRole == null) {
        break missingId;
      }

      id = R.id.zr__shift_row_store;
      Chip zrShiftRowStore = rootView.findViewById(id);
      if (zrShiftRowStore == null) {
        break missingId;
      }

      id = R.id.zr__shift_row_time;
      TextView zrShiftRowTime = rootView.findViewById(id);
      if (zrShiftRowTime == null) {
        break missingId;
      }

      id = R.id.zr__shift_color_indicator;
      View zrShiftColorIndicator = rootView.findViewById(id);
      if (zrShiftColorIndicator == null) {
        break missingId;
      }

      id = R.id.zr__shift_row_background;
      View zrShiftRowBackground = rootView.findViewById(id);
      if (zrShiftRowBackground == null) {
        break missingId;
      }

      id = R.id.zr__shift_row_claim_shift;
      View zrShiftRowClaimShift = rootView.findViewById(id);
      if (zrShiftRowClaimShift == null) {
        break missingId;
      }

      // Unlike ActivityTimeOffBinding.bind, there is no cast: any View is accepted as the root.
      return new ZrShiftRowItemBinding(rootView, zrShiftRowClaimShiftStatus, zrShiftRowDate,
          zrShiftRowRole, zrShiftRowStore, zrShiftRowTime, zrShiftColorIndicator,
          zrShiftRowBackground, zrShiftRowClaimShift);
    }
    // Gives the full package:type/entry name, e.g. ai.zalmeza.employee:id/zr__shift_row_date when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
