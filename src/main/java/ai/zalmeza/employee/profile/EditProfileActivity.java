/*
 * Loads the stored first name, last name and email into three fields. On save it checks both
 * names, sends the edited values with the stored phone and device token, and writes the server's
 * answer back into the same preferences. It then notifies DataUpdateNotifier and closes. The
 * injected fields are assigned right after super.onCreate, before anything reads them. The result
 * is handled on the main thread, and AutoDispose ends the request with the activity's lifecycle.
 */
package ai.zalmeza.employee.profile;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.network.UpdateProfileRequest;
import ai.zalmeza.employee.network.UserData;
import ai.zalmeza.employee.util.CommonUtils;
import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Edits the signed-in user's first and last name and email. Saving sends update_profile (the
 * overload without its own header: the session token authorizes it), stores the returned profile
 * and asks the account screen to reload.
 */
public class EditProfileActivity extends AppCompatActivity {

    /**
     * Package-private so EditProfileActivity_MembersInjector, in the same package, can assign this
     * and dataUpdateNotifier directly.
     */
    @Inject
    NetworkApi networkApi;
    @Inject
    DataUpdateNotifier dataUpdateNotifier;

    private ValueCoderSessionManagement session;
    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputEditText firstName;
    private TextInputEditText lastName;
    private TextInputEditText email;
    private MaterialButton saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ZiraApplication) getApplication()).component().inject(this);
        setContentView(R.layout.activity_edit_profile);
        // Opens the shared "zr-user" preferences, so this screen reads the values the login flow
        // stored and writes over them on save.
        session = new ValueCoderSessionManagement(this);

        firstNameLayout = findViewById(R.id.editProfileFirstNameTextInputLayout);
        lastNameLayout = findViewById(R.id.editProfileLastNameTextInputLayout);
        firstName = findViewById(R.id.editProfileFirstNameEditText);
        lastName = findViewById(R.id.editProfileLastNameEditText);
        email = findViewById(R.id.editProfileEmailEditText);
        saveButton = findViewById(R.id.editProfileSaveButton);

        // A getter returns null when nothing is stored yet, and setText(null) leaves the field
        // empty.
        firstName.setText(session.getUserFirstName());
        lastName.setText(session.getUserLastName());
        email.setText(session.getUserEmail());

        findViewById(R.id.editProfileCancelButton).setOnClickListener(v -> finish());
        saveButton.setOnClickListener(v -> save());
    }

    private void save() {
        // Both names are trimmed, so a name of only spaces counts as empty.
        String first = String.valueOf(firstName.getText()).trim();
        String last = String.valueOf(lastName.getText()).trim();
        // Each error is set or cleared on every tap. Both empty fields are flagged at once, and a
        // corrected field loses its old message.
        firstNameLayout.setError(TextUtils.isEmpty(first) ? getString(R.string.zr__invalid_empty_input) : null);
        lastNameLayout.setError(TextUtils.isEmpty(last) ? getString(R.string.zr__invalid_empty_input) : null);
        // Returning here, before the dialog is created, leaves nothing to dismiss.
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            return;
        }

        // The dialog cannot be cancelled; doFinally dismisses it after success, failure or
        // disposal.
        ProgressDialog progress = CommonUtils.showProgressDialog(this);
        // "" keeps the current picture and no password is sent, so neither changes.
        UpdateProfileRequest request = new UpdateProfileRequest("", TimeZone.getDefault().getID(),
                "1", null, first, last, "1", session.getUserPhone(), String.valueOf(email.getText()).trim(),
                null, null, null, null, null, session.getDeviceToken(), null);
        // The subscription starts while the activity is resumed, so AutoDispose disposes it on
        // pause, and doFinally still dismisses the dialog then.
        networkApi.updateProfileApi(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progress::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    // With no data and no error, nothing is shown and the screen stays open.
                    UserData data = response.getData();
                    if (data != null) {
                        // Stores the server's values rather than the typed ones. The password is
                        // null, and the SSN passed here is not written by setUserData. The device
                        // token key is left as it was.
                        session.setUserData(data.getUser_id(), data.getFirst_name(), data.getLast_name(),
                                data.getPhone(), data.getEmail(), data.getData_updated(), data.getApt(),
                                data.getStreet_address(), data.getState(), data.getZip_code(), data.getSsn(),
                                data.getProfile_pic(), null, data.getCountry_name(), data.getCountry_id());
                        // Sent before finish so the account screen reloads the new name.
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Profile);
                        finish();
                    } else if (response.getError() != null) {
                        // showSnackbar shows nothing if the error carries a null message.
                        CommonUtils.showSnackbar(saveButton, response.getError().getMessage());
                    }
                }, error -> CommonUtils.showSnackBar(saveButton, error.getMessage()));
    }
}
