/*
 * Stand-in for the Flutter embedding (not served here): an engine holding its Dart executor, which
 * runs nothing (there is no Dart code in this build).
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /** The context is where a real engine would load its bundle from; this one loads nothing. */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
