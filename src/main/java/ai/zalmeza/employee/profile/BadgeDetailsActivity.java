package ai.zalmeza.employee.profile;

import ai.zalmeza.employee.databinding.LayoutBadgesDetailsBinding;
import ai.zalmeza.employee.foundation.BaseActivity;

import android.os.Bundle;

/**
 * Shows one badge with its details; close ends the screen. Nothing in the app starts it yet.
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
