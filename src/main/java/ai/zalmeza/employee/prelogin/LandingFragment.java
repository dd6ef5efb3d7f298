/*
 * Landing screen whose two buttons navigate to onboarding or login through generated directions.
 * Its dependencies are injected at attach time. In admin mode it fills a spinner from the
 * landing_base_urls array and preselects the stored override. On each selection it writes the
 * chosen URL both to the injected preferences and through the Flutter preferences manager.
 * Otherwise the spinner is hidden and no listener is installed.
 */
package ai.zalmeza.employee.prelogin;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.app.AdminManager;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.databinding.FragmentLandingBinding;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.BaseFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * First screen when logged out: create an account or log in. In admin mode a spinner also picks
 * the backend, stored as "BaseUrlClientOverride" for the app and the offline module; the app's
 * network client reads it when it is next built.
 */
public class LandingFragment extends BaseFragment {

    /**
     * The stored value is a URL string taken verbatim from landing_base_urls, matched back by
     * equality in onViewCreated.
     */
    public static final String KEY_BASE_URL = "BaseUrlClientOverride";

    @Inject
    AdminManager adminManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    FlutterSharedPreferencesManager flutterSharedPreferencesManager;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs here, after super, so adminManager and sharedPreferences are set before
        // onViewCreated uses them.
        super.onAttach(context);
        ((ZiraApplication) context.getApplicationContext()).component().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentLandingBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-binds the view already inflated in onCreateView; bind() only looks up the children
        // and does not inflate again.
        FragmentLandingBinding binding = FragmentLandingBinding.bind(view);
        binding.landingCreateAccountButton.setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(LandingFragmentDirections.landingToOnboarding()));
        binding.landingLoginButton.setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(LandingFragmentDirections.landingToLogin()));

        // Outside admin mode nothing is written, so any stored override stays as it was.
        if (!adminManager.adminMode()) {
            binding.spinnerLandingBaseUrl.setVisibility(View.GONE);
            return;
        }
        List<String> baseUrls = Arrays.asList(getResources().getStringArray(R.array.landing_base_urls));
        binding.spinnerLandingBaseUrl.setVisibility(View.VISIBLE);
        binding.spinnerLandingBaseUrl.setAdapter(
                new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, baseUrls));
        // Falls back to the first URL when nothing is stored. A stored URL that is no longer in
        // the array gives indexOf -1, which the next line clamps to 0.
        int current = baseUrls.indexOf(sharedPreferences.getString(KEY_BASE_URL, baseUrls.get(0)));
        // Example: a stored URL missing from the list gives current -1, so Math.max selects
        // position 0. false means the selection is not animated.
        binding.spinnerLandingBaseUrl.setSelection(Math.max(current, 0), false);
        binding.spinnerLandingBaseUrl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                // Both stores get the same string, keeping the app and the offline module on one
                // backend. apply() persists in the background without blocking the UI thread.
                sharedPreferences.edit().putString(KEY_BASE_URL, baseUrls.get(position)).apply();
                flutterSharedPreferencesManager.setFlutterBaseUrl(baseUrls.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
