/*
 * Calendar tab whose view is a ViewPager2 fed by a FragmentStateAdapter tied to this fragment. The
 * adapter reports one page and builds a fresh WeekCalendarFragment whenever the pager asks for
 * one.
 */
package ai.zalmeza.employee.calendar;

import ai.zalmeza.employee.databinding.FragmentCalenderBinding;
import ai.zalmeza.employee.foundation.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The calendar tab. Its pager holds the calendar views; the week view is the only one.
 */
public class CalendarFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept as a local rather than a field, because nothing outside this method touches the
        // views after setup.
        FragmentCalenderBinding binding = FragmentCalenderBinding.inflate(inflater, container, false);
        binding.zrCalendarMonthWeekPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // position is ignored, so raising the item count would give a week view on every
                // page unless this branches on it.
                return WeekCalendarFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        return binding.getRoot();
    }
}
