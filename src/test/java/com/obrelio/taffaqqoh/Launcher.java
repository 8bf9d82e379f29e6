package com.obrelio.taffaqqoh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obrelio.taffaqqoh.stubs.BackendStub;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (exec:java runs main): starts the backend stand-in, launches the manifest's launcher
 * activity under Robolectric through MainApp, lets home load, saves target/home.png and prints
 * the texts on screen. Not a test: surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class Launcher {
  public static void main(String[] args) {
    // As surefire's argLine in pom.xml: Robolectric uses the plain android-all jar the build has.
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result result = new JUnitCore().run(Launcher.class);
    result.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    BackendStub backend = new BackendStub(0);
    System.setProperty("taffaqqoh.baseUrl", backend.url());
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    View root = activity.getWindow().getDecorView();
    // Runs the main looper until the backend has answered and the shown views (texts, sizes,
    // alpha) have not changed for 3 s of looper time (30 s at most).
    List<String> texts = new ArrayList<>();
    String seen = "";
    for (int i = 0, still = 0; i < 300 && still < 30; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      StringBuilder state = new StringBuilder();
      texts.clear();
      walk(root, texts, state);
      still = backend.served() > 0 && state.toString().equals(seen) ? still + 1 : 0;
      seen = state.toString();
    }
    File png = new File("target", "home.png");
    png.getParentFile().mkdirs();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen saved to " + png.getAbsolutePath() + "\nTexts on screen:\n" + String.join("\n", texts));
    backend.stop();
  }

  private static void walk(View view, List<String> texts, StringBuilder state) {
    if (!view.isShown()) return;
    state.append(view.getClass().getName()).append(view.getWidth()).append(view.getAlpha());
    if (view instanceof TextView t && t.length() > 0) {
      // Only texts inside the window (not e.g. a hidden bottom sheet below it) are on screen.
      if (t.getGlobalVisibleRect(new Rect())) texts.add(t.getText().toString());
      state.append(t.getText());
    }
    if (view instanceof ViewGroup g) {
      for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), texts, state);
    }
  }
}
