/*
 * Collects the views of a profile layout built on a CoordinatorLayout: an app bar with a
 * collapsing toolbar, a circular profile image, a tab layout and a ViewPager2. Both inflate
 * methods end in bind, which finds five views by id in order and uses the root itself as
 * mainContent. The first failed lookup aborts with the resource name of its id. Holders are
 * immutable once built.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNewProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircleImageView ivProfileImg;

  /**
   * Same object as rootView, because bind assigns the cast root here, not a lookup result.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tlProfile;

  @NonNull
  public final ViewPager2 vpProfile;

  private FragmentNewProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CircleImageView ivProfileImg, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayout tlProfile, @NonNull ViewPager2 vpProfile) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivProfileImg = ivProfileImg;
    this.mainContent = mainContent;
    this.tlProfile = tlProfile;
    this.vpProfile = vpProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself for bind; attaching
    // happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The resource id uses the underscore name collapsing_toolbar while the field is camelCase,
      // so a missing-view message shows the underscore form.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivProfileImg;
      CircleImageView ivProfileImg = rootView.findViewById(id);
      if (ivProfileImg == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after the first
      // three lookups have passed.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tlProfile;
      TabLayout tlProfile = rootView.findViewById(id);
      if (tlProfile == null) {
        break missingId;
      }

      id = R.id.vpProfile;
      ViewPager2 vpProfile = rootView.findViewById(id);
      if (vpProfile == null) {
        break missingId;
      }

      return new FragmentNewProfileBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          ivProfileImg, mainContent, tlProfile, vpProfile);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
