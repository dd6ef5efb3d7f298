/*
 * A dashboard row that shows one shift's title, action, store, time, earning and role, styled by
 * one of three states. It does not inflate a layout itself; it binds to the children already
 * inflated from XML in onFinishInflate. Until then the binding is null and every setter throws
 * NullPointerException. setType switches the card color, the clock icon and the visibility of the
 * title and the detail section.
 */
package ai.zalmeza.employee.components;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.databinding.ZrDashboardShiftRowItemBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import javax.annotation.Nullable;

@SuppressWarnings("unused") 
public class DashboardShiftRowItem extends LinearLayout {

    private ViewType type;
    /**
     * Null until onFinishInflate runs; callers may reach the child views through it directly.
     */
    public ZrDashboardShiftRowItemBinding binding;

    public DashboardShiftRowItem(Context context) {
        this(context, null);
    }

    public DashboardShiftRowItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardShiftRowItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding here rather than in a constructor means the XML children already exist when bind
        // looks them up.
        binding = ZrDashboardShiftRowItemBinding.bind(this);
    }

    public void setTitle(@Nullable String title) {
        binding.zrDashboardDisplayedShiftTitle.setText(title);
    }
    public void setAction(@Nullable String title) {
        binding.zrDashboardShiftRowAction.setText(title);
    }

    public void setStore(@Nullable String store) {
        binding.zrDashboardShiftRowStore.setText(store);
    }

    public void setTime(@Nullable String time) {
        binding.zrDashboardShiftRowTime.setText(time);
    }

    public void setEarning(@Nullable String earning) {
        binding.zrDashboardShiftRowEarning.setText(earning);
    }

    public void setRole(@Nullable String role) {
        binding.zrDashboardShiftRowRole.setText(role);
    }

    @SuppressWarnings("EnumSwitchStatementWhichMissesCases")
    public void setType(ViewType type) {
        this.type = type;

        // A null type throws NullPointerException on the switch.
        switch (type) {
            case UNSCHEDULED:
                binding.zrDashboardDisplayedShiftTitle.setVisibility(View.GONE);
                binding.zrDashboardDisplayedShiftRow.setCardBackgroundColor(getResources().getColor(R.color.zr__accent_05));
                binding.zrDashboardShiftRowClockImage.setImageResource(R.drawable.zr__ic_clock_blue);
                binding.zrDashboardShiftRowDetailView.setVisibility(View.GONE);
                // The no-op listener makes the card clickable and consumes taps. The other cases
                // never replace it, so it stays after a later change of type.
                binding.zrDashboardDisplayedShiftRow.setOnClickListener((view) -> {});
                break;
            case UPCOMING:
                // UPCOMING and ONGOING share the visible title and details and differ only in card
                // color and clock icon.
                binding.zrDashboardDisplayedShiftTitle.setVisibility(View.VISIBLE);
                binding.zrDashboardDisplayedShiftRow.setCardBackgroundColor(getResources().getColor(R.color.zr__accent_05));
                binding.zrDashboardShiftRowClockImage.setImageResource(R.drawable.zr__ic_clock_blue);
                binding.zrDashboardShiftRowDetailView.setVisibility(View.VISIBLE);
                break;
            case ONGOING:
                binding.zrDashboardDisplayedShiftTitle.setVisibility(View.VISIBLE);
                binding.zrDashboardDisplayedShiftRow.setCardBackgroundColor(getResources().getColor(R.color.zr__secondary_green_02));
                binding.zrDashboardShiftRowClockImage.setImageResource(R.drawable.zr__ic_clock_green);
                binding.zrDashboardShiftRowDetailView.setVisibility(View.VISIBLE);
                break;
        }
    }


    public enum ViewType {
        UNSCHEDULED, ONGOING, UPCOMING,
    }
}
