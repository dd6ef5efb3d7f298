package ai.zalmeza.employee;

import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.foundation.BaseActivity;
import ai.zalmeza.employee.foundation.SessionStore;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

/**
 * The launcher activity and host of the navigation graph. The graph starts at the main screen
 * when a session exists, else at the landing screen; notification links open their screens.
 */
public class RootActivity extends BaseActivity {

    @Inject
    SessionStore sessionStore;
    @Inject
    FirebaseRemoteConfig remoteConfig;
    @Inject
    SharedPreferences sharedPreferences;

    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ZiraApplication) getApplication()).component().inject(this);
        setContentView(R.layout.activity_root);

        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_graph);
        graph.setStartDestination(sessionStore.loggedIn() ? R.id.mainFragment : R.id.landingFragment);
        navController.setGraph(graph);
    }

    /**
     * A notification link that arrives while the activity runs opens its screen too (the graph
     * handles the link that started the activity).
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        navController.handleDeepLink(intent);
    }
}
