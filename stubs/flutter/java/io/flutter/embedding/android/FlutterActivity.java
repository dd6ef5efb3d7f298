/*
 * Stand-in for the Flutter embedding (not served here): the screen a cached engine would render.
 * The Flutter module is not in this build, so it shows one line saying so.
 */
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import io.flutter.embedding.R;

public class FlutterActivity extends Activity {
    /** There is one engine and it renders nothing, so the id makes no difference here. */
    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.flutter_module_not_in_build);
        setContentView(text);
    }

    public static class CachedEngineIntentBuilder {
        CachedEngineIntentBuilder() {
        }

        /** An Intent that opens this activity. */
        public Intent build(Context context) {
            return new Intent(context, FlutterActivity.class);
        }
    }
}
