/*
 * A card that shows one shift's store, role, date, time and claim status and restyles itself for
 * six shift states. It inflates and binds its own layout in the constructor, so its setters work
 * as soon as it is built. setType picks one state and sets the row background, the indicator strip
 * color, the date and time text colors, whether the claim-shift view shows, and the store and role
 * chip colors. On API 28 and above it also tints the outline shadows.
 */
package ai.zalmeza.employee.components;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.databinding.ZrShiftRowItemBinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.cardview.widget.CardView;

import javax.annotation.Nullable;

public class ShiftRowItem extends CardView {

    private ViewType type;
    public ZrShiftRowItemBinding binding;

    public ShiftRowItem(Context context) {
        this(context, null);
    }

    public ShiftRowItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShiftRowItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflates into this card first; bind then finds the new children inside it.
        inflate(context, R.layout.zr__shift_row_item, this);
        binding = ZrShiftRowItemBinding.bind(this);
        // The corner radius comes from a dimension resource instead of any XML attribute.
        setRadius(getResources().getDimension(R.dimen.zr__shift_item_row_corner_radius));
    }

    /**
     * Has the same effect as showDate; both only toggle the date's visibility.
     */
    public void setShowDate(boolean showDate) {
        binding.zrShiftRowDate.setVisibility(showDate ? VISIBLE : GONE);
    }

    public void setStore(@Nullable String store) {
        binding.zrShiftRowStore.setText(store);
    }

    public void setRole(@Nullable String role) {
        binding.zrShiftRowRole.setText(role);
    }

    public void setDate(@Nullable String date) {
        binding.zrShiftRowDate.setText(date);
    }

    public void setTime(@Nullable String time) {
        binding.zrShiftRowTime.setText(time);
    }

    public void setClaimStatus(@Nullable String status) {
        binding.zrShiftRowClaimShiftStatus.setText(status);
    }

    public void showDate(boolean condition) {
        binding.zrShiftRowDate.setVisibility(condition ? VISIBLE : GONE);
    }

    @SuppressWarnings("EnumSwitchStatementWhichMissesCases")
    public void setType(ViewType type) {
        this.type = type;
        Resources resources = getResources();

        // A null type throws NullPointerException on the switch; all six enum values are handled.
        switch (type) {
            case ONGOING:
                binding.zrShiftRowBackground.setBackgroundResource(R.drawable.zr__shift_row_ongoing_background);
                // The indicator strip takes a color resource, while the row background in this
                // case takes a drawable.
                binding.zrShiftColorIndicator.setBackgroundResource(R.color.zr__secondary_green_03);

                binding.zrShiftRowDate.setTextColor(resources.getColor(R.color.zr__primary_white));
                binding.zrShiftRowTime.setTextColor(resources.getColor(R.color.zr__primary_white));

                binding.zrShiftRowClaimShift.setVisibility(GONE);

                // Chip backgrounds take a resource id, whereas chip text takes a resolved color
                // int.
                setChipBackgroundColor(R.color.zr__shift_row_ongoing_chip_background);

                // The AND keeps the RGB and caps the alpha byte at 0xE6, so opaque white becomes
                // white at 230 of 255 alpha.
                @ColorInt int chipTextColor = resources.getColor(R.color.zr__primary_white) & 0xE6FFFFFF;

                setChipTextColor(chipTextColor);

                // Outline shadow colors exist only from API 28 (P); older devices keep the default
                // shadow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setOutlineAmbientShadowColor(resources.getColor(R.color.zr__secondary_green_01));
                    setOutlineSpotShadowColor(resources.getColor(R.color.zr__secondary_green_01));
                }

                break;
            case NEXT:
                binding.zrShiftRowBackground.setBackgroundResource(R.drawable.zr__shift_row_next_background);
                binding.zrShiftColorIndicator.setBackgroundResource(R.color.zr__accent_06);

                binding.zrShiftRowDate.setTextColor(resources.getColor(R.color.zr__primary_white));
                binding.zrShiftRowTime.setTextColor(resources.getColor(R.color.zr__primary_white));

                binding.zrShiftRowClaimShift.setVisibility(GONE);

                setChipBackgroundColor(R.color.zr__shift_row_next_chip_background);
                // Uses the same 0xE6 alpha cap as the ongoing chip text.
                @ColorInt int chipText = resources.getColor(R.color.zr__primary_white) & 0xE6FFFFFF;

                setChipTextColor(chipText);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setOutlineAmbientShadowColor(resources.getColor(R.color.zr__accent_04));
                    setOutlineSpotShadowColor(resources.getColor(R.color.zr__accent_04));
                }

                break;
            case UPCOMING:
                binding.zrShiftColorIndicator.setBackgroundResource(R.color.zr__accent_08);
                // Unlike ONGOING, NEXT and OPEN, this background is a plain color rather than a
                // drawable.
                binding.zrShiftRowBackground.setBackgroundResource(R.color.zr__primary_white);

                binding.zrShiftRowDate.setTextColor(resources.getColor(R.color.zr__primary_black));
                binding.zrShiftRowTime.setTextColor(resources.getColor(R.color.zr__primary_black));

                binding.zrShiftRowClaimShift.setVisibility(GONE);

                setChipBackgroundColor(R.color.zr__mono_10);
                setChipTextColor(resources.getColor(R.color.zr__mono_04));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setOutlineAmbientShadowColor(resources.getColor(R.color.zr__accent_06));
                    setOutlineSpotShadowColor(resources.getColor(R.color.zr__accent_06));
                }
                break;
            case OPEN:
                binding.zrShiftRowBackground.setBackgroundResource(R.drawable.zr__shift_row_open_background);
                binding.zrShiftColorIndicator.setBackgroundResource(R.color.zr__accent_10);

                binding.zrShiftRowDate.setTextColor(resources.getColor(R.color.zr__accent_04));
                binding.zrShiftRowTime.setTextColor(resources.getColor(R.color.zr__accent_04));

                // OPEN is the only state that shows the claim-shift view; every other case hides
                // it.
                binding.zrShiftRowClaimShift.setVisibility(VISIBLE);

                setChipBackgroundColor(R.color.zr__shift_row_open_chip_background);

                // The mask lowers an opaque color's alpha to 0x99, or 153 of 255.
                @ColorInt int openChipText = (resources.getColor(R.color.zr__accent_02) & 0x99FFFFFF);

                setChipTextColor(openChipText);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setOutlineAmbientShadowColor(resources.getColor(R.color.zr__accent_07));
                    setOutlineSpotShadowColor(resources.getColor(R.color.zr__accent_07));
                }

                break;
            case COMPLETED:
                // COMPLETED and NO_SHOW differ only in this indicator color.
                binding.zrShiftColorIndicator.setBackgroundResource(R.color.zr__secondary_green_03);
                binding.zrShiftRowBackground.setBackgroundResource(R.color.zr__mono_09);

                binding.zrShiftRowDate.setTextColor(resources.getColor(R.color.zr__primary_black));
                binding.zrShiftRowTime.setTextColor(resources.getColor(R.color.zr__primary_black));

                binding.zrShiftRowClaimShift.setVisibility(GONE);

                setChipTextColor(resources.getColor(R.color.zr__mono_04));
                setChipBackgroundColor(R.color.zr__chip_background);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setOutlineAmbientShadowColor(Color.BLACK);
                    setOutlineSpotShadowColor(Color.BLACK);
                }
                break;
            case NO_SHOW:
                binding.zrShiftColorIndicator.setBackgroundResource(R.color.zr__secondary_red_03);
                binding.zrShiftRowBackground.setBackgroundResource(R.color.zr__mono_09);

                binding.zrShiftRowDate.setTextColor(resources.getColor(R.color.zr__primary_black));
                binding.zrShiftRowTime.setTextColor(resources.getColor(R.color.zr__primary_black));

                binding.zrShiftRowClaimShift.setVisibility(GONE);

                setChipTextColor(resources.getColor(R.color.zr__mono_04));
                setChipBackgroundColor(R.color.zr__chip_background);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setOutlineAmbientShadowColor(Color.BLACK);
                    setOutlineSpotShadowColor(Color.BLACK);
                }
                break;
        }
    }

    /**
     * Applies one color resource to both the store and role chips so they always match.
     */
    private void setChipBackgroundColor(int colorResId) {
        binding.zrShiftRowStore.setChipBackgroundColorResource(colorResId);
        binding.zrShiftRowRole.setChipBackgroundColorResource(colorResId);
    }

    /**
     * Expects a resolved color int with alpha, such as the masked values from setType.
     */
    private void setChipTextColor(@ColorInt int color) {
        binding.zrShiftRowRole.setTextColor(color);
        binding.zrShiftRowStore.setTextColor(color);
    }


    public enum ViewType {
        COMPLETED, NO_SHOW, ONGOING, OPEN, NEXT, UPCOMING,
    }

}
