package ai.zalmeza.employee.profile;

import ai.zalmeza.employee.databinding.LayoutBadgesDetailsBinding;
import ai.zalmeza.employee.foundation.BaseActivity;

import android.os.Bundle;

/**
 * The badge details screen (layout_badges_details); close ends it. Nothing in the app starts it
 * or fills it yet.
 */
public class BadgeDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutBadgesDetailsBinding binding = LayoutBadgesDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(v -> finish());
    }
}
