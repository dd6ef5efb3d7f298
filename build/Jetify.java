import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Build step (run by android.sh): rewrites a support-library AAR to AndroidX, as Gradle's Jetifier
 * does, with the served jetifier-processor and its default mapping.
 *
 *   java -cp 'target/jetifier/*' build/Jetify.java in.aar out.aar
 */
public class Jetify {
  public static void main(String[] args) {
    Config config = ConfigParser.INSTANCE.loadDefaultConfig();
    // not reversed, not the support library itself, fall back on unknown types, no ambiguous
    // packages, strip signatures, no data binding
    Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
    processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
  }
}
