package ai.zalmeza.employee;

import ai.zalmeza.employee.calendar.CalendarFragment;
import ai.zalmeza.employee.databinding.FragmentMainBinding;
import ai.zalmeza.employee.earnings.EarningsFragment;
import ai.zalmeza.employee.foundation.BaseFragment;
import ai.zalmeza.employee.home.HomeFragment;
import ai.zalmeza.employee.profile.ProfileFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The logged-in main screen: the bottom navigation switches between the tabs. Each tab is created
 * on first selection and then kept, so it keeps its state while hidden.
 */
public class MainFragment extends BaseFragment {

    private FragmentMainBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.mainBottomNavigationView.setSelectedItemId(linkedTab());
        binding.mainBottomNavigationView.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        binding.mainBottomNavigationView.setOnItemReselectedListener(item -> { });
    }

    /**
     * Shows the selected tab once the bottom navigation has its saved selection back, so coming
     * back from a screen opened over this one shows the tab that was left.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        showTab(binding.mainBottomNavigationView.getSelectedItemId());
    }

    /**
     * The tab that a notification link (https://www.shiftapp.example/dl/tab) names, else the one
     * selected.
     */
    @IdRes
    private int linkedTab() {
        Intent link = getArguments() == null ? null : getArguments().getParcelable(NavController.KEY_DEEP_LINK_INTENT);
        String tab = link == null || link.getData() == null ? null : link.getData().getLastPathSegment();
        if ("messages".equals(tab)) {
            return R.id.mainTabChat;
        } else if ("calendar".equals(tab)) {
            return R.id.mainTabCalendar;
        } else if ("profile".equals(tab)) {
            return R.id.mainTabProfile;
        } else if ("home".equals(tab)) {
            return R.id.mainTabHome;
        }
        return binding.mainBottomNavigationView.getSelectedItemId();
    }

    private void showTab(@IdRes int tab) {
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = "tab:" + getResources().getResourceEntryName(tab);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (!tag.equals(fragment.getTag())) {
                transaction.hide(fragment);
            }
        }
        Fragment selected = fragmentManager.findFragmentByTag(tag);
        if (selected == null) {
            transaction.add(R.id.mainTabContainer, createTab(tab), tag);
        } else {
            transaction.show(selected);
        }
        transaction.commitNow();
    }

    private Fragment createTab(@IdRes int tab) {
        if (tab == R.id.mainTabCalendar) {
            return new CalendarFragment();
        } else if (tab == R.id.mainTabChat) {
            // Channels and messages navigate within the tab, on a graph of their own.
            return NavHostFragment.create(R.navigation.chat_graph);
        } else if (tab == R.id.mainTabEarnings) {
            return EarningsFragment.newInstance();
        } else if (tab == R.id.mainTabProfile) {
            return new ProfileFragment();
        }
        return HomeFragment.newInstance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
