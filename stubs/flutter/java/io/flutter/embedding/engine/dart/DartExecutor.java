/* Stand-in for the Flutter embedding (not served here): the engine's Dart side, without a Dart VM. */
package io.flutter.embedding.engine.dart;

public class DartExecutor {

    /** There is no Dart code in this build, so there is nothing to run. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    }

    public static class DartEntrypoint {
        private DartEntrypoint() {
        }

        /** The app bundle's main(). */
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint();
        }
    }
}
