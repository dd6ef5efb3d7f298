/*
 * Gives typed access to the fragment_account layout: a NestedScrollView root and seventeen
 * required children. Among them are five MaterialButtons, six TextViews, a SwitchMaterial, a
 * RecyclerView, a CardView, a LinearLayout, a Space and one included sub-layout. Both inflate
 * overloads create the tree and defer to bind, which resolves the children in a fixed order. bind
 * wraps the included view in its own TimePreferencesWeekdayBinding and constructs the object only
 * once all of them are found. Fields are final and set once, so a binding stays tied to the tree
 * it was built from.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as NestedScrollView because bind casts the root to it, so bind
   * fails for a root of any other class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space spaceForSnackbar;

  @NonNull
  public final TextView zrAccountTimeOff;

  @NonNull
  public final TextView zrAccountTimeOffDescription;

  @NonNull
  public final LinearLayout zrAdminSettingsContainer;

  @NonNull
  public final SwitchMaterial zrAdminSwitch;

  @NonNull
  public final MaterialButton zrEditPersonalInfoButton;

  @NonNull
  public final MaterialButton zrGetHelpButton;

  @NonNull
  public final MaterialButton zrLogOutButton;

  @NonNull
  public final MaterialButton zrManageWorkdaysButton;

  @NonNull
  public final TextView zrPersonalInfoEmail;

  @NonNull
  public final TextView zrPersonalInfoName;

  @NonNull
  public final TextView zrPersonalInfoPhone;

  @NonNull
  public final MaterialButton zrRequestNewButton;

  @NonNull
  public final CardView zrTimeOffContainer;

  @NonNull
  public final RecyclerView zrTimeOffList;

  /**
   * Unlike the other fields this holds a binding, not a view: bind wraps the child found under
   * zr__timePreferencesWeekday, so views inside that sub-layout are reached through this object's
   * fields.
   */
  @NonNull
  public final TimePreferencesWeekdayBinding zrTimePreferencesWeekday;

  @NonNull
  public final TextView zrTvVersionBuildInfo;

  /**
   * Private, so each instance comes from bind after every argument has been checked for null.
   * Parameters follow the field order, and swapping two arguments of the same type, such as two
   * TextViews, would compile but bind the wrong views.
   */
  private FragmentAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull Space spaceForSnackbar, @NonNull TextView zrAccountTimeOff,
      @NonNull TextView zrAccountTimeOffDescription, @NonNull LinearLayout zrAdminSettingsContainer,
      @NonNull SwitchMaterial zrAdminSwitch, @NonNull MaterialButton zrEditPersonalInfoButton,
      @NonNull MaterialButton zrGetHelpButton, @NonNull MaterialButton zrLogOutButton,
      @NonNull MaterialButton zrManageWorkdaysButton, @NonNull TextView zrPersonalInfoEmail,
      @NonNull TextView zrPersonalInfoName, @NonNull TextView zrPersonalInfoPhone,
      @NonNull MaterialButton zrRequestNewButton, @NonNull CardView zrTimeOffContainer,
      @NonNull RecyclerView zrTimeOffList,
      @NonNull TimePreferencesWeekdayBinding zrTimePreferencesWeekday,
      @NonNull TextView zrTvVersionBuildInfo) {
    this.rootView = rootView;
    this.spaceForSnackbar = spaceForSnackbar;
    this.zrAccountTimeOff = zrAccountTimeOff;
    this.zrAccountTimeOffDescription = zrAccountTimeOffDescription;
    this.zrAdminSettingsContainer = zrAdminSettingsContainer;
    this.zrAdminSwitch = zrAdminSwitch;
    this.zrEditPersonalInfoButton = zrEditPersonalInfoButton;
    this.zrGetHelpButton = zrGetHelpButton;
    this.zrLogOutButton = zrLogOutButton;
    this.zrManageWorkdaysButton = zrManageWorkdaysButton;
    this.zrPersonalInfoEmail = zrPersonalInfoEmail;
    this.zrPersonalInfoName = zrPersonalInfoName;
    this.zrPersonalInfoPhone = zrPersonalInfoPhone;
    this.zrRequestNewButton = zrRequestNewButton;
    this.zrTimeOffContainer = zrTimeOffContainer;
    this.zrTimeOffList = zrTimeOffList;
    this.zrTimePreferencesWeekday = zrTimePreferencesWeekday;
    this.zrTvVersionBuildInfo = zrTvVersionBuildInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of its kind, and attaching is a
    // separate step. attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id keeps the last one tried so a missing view can be named.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several ids are absent only the earliest in this
      // sequence is reported.
      id = R.id.space_for_snackbar;
      Space spaceForSnackbar = rootView.findViewById(id);
      if (spaceForSnackbar == null) {
        break missingId;
      }

      id = R.id.zr__accountTimeOff;
      TextView zrAccountTimeOff = rootView.findViewById(id);
      if (zrAccountTimeOff == null) {
        break missingId;
      }

      id = R.id.zr__accountTimeOffDescription;
      TextView zrAccountTimeOffDescription = rootView.findViewById(id);
      if (zrAccountTimeOffDescription == null) {
        break missingId;
      }

      id = R.id.zr__admin_settings_container;
      LinearLayout zrAdminSettingsContainer = rootView.findViewById(id);
      if (zrAdminSettingsContainer == null) {
        break missingId;
      }

      id = R.id.zr__admin_switch;
      SwitchMaterial zrAdminSwitch = rootView.findViewById(id);
      if (zrAdminSwitch == null) {
        break missingId;
      }

      id = R.id.zr__editPersonalInfoButton;
      MaterialButton zrEditPersonalInfoButton = rootView.findViewById(id);
      if (zrEditPersonalInfoButton == null) {
        break missingId;
      }

      id = R.id.zr__getHelpButton;
      MaterialButton zrGetHelpButton = rootView.findViewById(id);
      if (zrGetHelpButton == null) {
        break missingId;
      }

      id = R.id.zr__logOutButton;
      MaterialButton zrLogOutButton = rootView.findViewById(id);
      if (zrLogOutButton == null) {
        break missingId;
      }

      id = R.id.zr__manageWorkdaysButton;
      MaterialButton zrManageWorkdaysButton = rootView.findViewById(id);
      if (zrManageWorkdaysButton == null) {
        break missingId;
      }

      id = R.id.zr__personalInfoEmail;
      TextView zrPersonalInfoEmail = rootView.findViewById(id);
      if (zrPersonalInfoEmail == null) {
        break missingId;
      }

      id = R.id.zr__personalInfoName;
      TextView zrPersonalInfoName = rootView.findViewById(id);
      if (zrPersonalInfoName == null) {
        break missingId;
      }

      id = R.id.zr__personalInfoPhone;
      TextView zrPersonalInfoPhone = rootView.findViewById(id);
      if (zrPersonalInfoPhone == null) {
        break missingId;
      }

      id = R.id.zr__requestNewButton;
      MaterialButton zrRequestNewButton = rootView.findViewById(id);
      if (zrRequestNewButton == null) {
        break missingId;
      }

      id = R.id.zr__time_off_container;
      CardView zrTimeOffContainer = rootView.findViewById(id);
      if (zrTimeOffContainer == null) {
        break missingId;
      }

      id = R.id.zr__timeOffList;
      RecyclerView zrTimeOffList = rootView.findViewById(id);
      if (zrTimeOffList == null) {
        break missingId;
      }

      id = R.id.zr__timePreferencesWeekday;
      // Taken as a plain View since its concrete type is only needed by the nested binding.
      View zrTimePreferencesWeekday = rootView.findViewById(id);
      if (zrTimePreferencesWeekday == null) {
        break missingId;
      }
      // The nested bind runs before the last lookup; if it throws, the exception leaves this
      // method at once and zr__tv_version_build_info is never checked.
      TimePreferencesWeekdayBinding binding_zrTimePreferencesWeekday = TimePreferencesWeekdayBinding.bind(zrTimePreferencesWeekday);

      id = R.id.zr__tv_version_build_info;
      TextView zrTvVersionBuildInfo = rootView.findViewById(id);
      if (zrTvVersionBuildInfo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups and the nested bind have succeeded.
      return new FragmentAccountBinding((NestedScrollView) rootView, spaceForSnackbar,
          zrAccountTimeOff, zrAccountTimeOffDescription, zrAdminSettingsContainer, zrAdminSwitch,
          zrEditPersonalInfoButton, zrGetHelpButton, zrLogOutButton, zrManageWorkdaysButton,
          zrPersonalInfoEmail, zrPersonalInfoName, zrPersonalInfoPhone, zrRequestNewButton,
          zrTimeOffContainer, zrTimeOffList, binding_zrTimePreferencesWeekday, zrTvVersionBuildInfo);
    }
    // For example, if every lookup before zr__personalInfoPhone succeeds and that one returns
    // null, id still holds R.id.zr__personalInfoPhone. The message then ends with its resource
    // name in the form package:id/zr__personalInfoPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
