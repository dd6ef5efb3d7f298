/* Stand-in for RxPermissions2 (not served here): the headless child fragment that asks the platform for permissions. */
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class RxPermissionsFragment extends Fragment {
    private final Queue<SingleSubject<Map<String, Boolean>>> pending = new ArrayDeque<>();
    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                SingleSubject<Map<String, Boolean>> answer = pending.poll();
                if (answer != null) {
                    answer.onSuccess(result);
                }
            });

    /** Shows the system prompt (on the main thread); the answers map each permission to granted. */
    Single<Map<String, Boolean>> ask(String[] permissions) {
        SingleSubject<Map<String, Boolean>> answer = SingleSubject.create();
        pending.add(answer);
        launcher.launch(permissions);
        return answer;
    }
}
