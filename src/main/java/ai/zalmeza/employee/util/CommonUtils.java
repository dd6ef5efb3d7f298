package ai.zalmeza.employee.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

import java.util.regex.Pattern;

/**
 * Small UI helpers shared by the screens. The snackbar helpers accept a null view or message,
 * because callers pass a fragment's view and a server message that may both be absent; then
 * nothing is shown.
 */
public final class CommonUtils {

    public static final Pattern EMAIL_ADDRESS = Patterns.EMAIL_ADDRESS;

    private CommonUtils() {
    }

    /**
     * Shows a modal, indeterminate progress dialog; the caller dismisses it.
     */
    public static ProgressDialog showProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void showSnackbar(@Nullable View view, @Nullable String message) {
        if (view != null && message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void showSnackbar(@Nullable View view, @StringRes int message) {
        if (view != null) {
            showSnackbar(view, view.getContext().getString(message));
        }
    }

    /**
     * Same as showSnackbar; both spellings are in use.
     */
    public static void showSnackBar(@Nullable View view, @Nullable String message) {
        showSnackbar(view, message);
    }
}
