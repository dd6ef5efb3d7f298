/*
 * Shows a tab strip over a one-page pager holding an AccountFragment, and loads the avatar URL
 * that page reports into the header image with Glide. The link is made by the child fragment
 * manager's attach listener, not when the page is created. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ai.zalmeza.employee.profile;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.databinding.FragmentNewProfileBinding;
import ai.zalmeza.employee.foundation.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The profile tab: the user's picture over the account page. The picture follows the avatar that
 * the account page loads.
 */
public class ProfileFragment extends BaseFragment implements AccountFragment.AvatarUrlListener {

    private FragmentNewProfileBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also reaches an account page the pager restores after a configuration change.
        getChildFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            if (fragment instanceof AccountFragment) {
                ((AccountFragment) fragment).setAvatarUrlListener(this);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewProfileBinding.inflate(inflater, container, false);
        // FragmentStateAdapter(this) puts the pages in this fragment's child fragment manager,
        // which is where the attach listener from onCreate sees them.
        binding.vpProfile.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return AccountFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        new TabLayoutMediator(binding.tlProfile, binding.vpProfile,
                (tab, position) -> tab.setText(R.string.zr__profile_account_tab)).attach();
        return binding.getRoot();
    }

    @Override
    public void onAvatarUrl(@Nullable String avatarUrl) {
        // Reports that arrive after onDestroyView find a null binding and are dropped.
        if (binding != null) {
            // A null URL leaves the placeholder showing.
            Glide.with(this).load(avatarUrl).placeholder(R.drawable.zr__avatar_placeholder).into(binding.ivProfileImg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is cleared to stop it holding the old
        // view tree.
        binding = null;
    }
}
