package ai.zalmeza.employee;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program (README: "Start"): the backend stand-in on a free loopback port with the app
 * pointed at it (HostApplication), then RootActivity from the launcher. Prints the texts on the
 * screen it reaches and saves a screenshot to target/screen.png. Not one of the tests: run it by
 * name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {

  @Test
  public void start() throws IOException {
    System.out.println("Backend stand-in: " + TestSupport.backend().baseUrl());
    RootActivity activity = TestSupport.startApp();
    View screen = activity.getWindow().getDecorView();
    System.out.println("Screen: " + TestSupport.shownTexts(screen));

    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    File file = new File("target/screen.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + file.getAbsolutePath());
  }
}
