package com.sylenor.xiaodong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.AppConfig;

/**
 * The README's start command (not a test): starts the server stand-in on a free loopback port,
 * launches the manifest's launcher activity under Robolectric (MainApplication, real manifest),
 * prints the texts on screen and saves a PNG of the window. With -Dstart.agree=true it then taps
 * "agree" and does the same for each screen that opens next; -Dstart.later=true starts as a later
 * launch (first-launch flag false: agreement → splash → main screen).
 *   mvn -q test-compile exec:java -Dexec.mainClass=com.sylenor.xiaodong.StartApp -Dexec.classpathScope=test
 *       [-Dstart.agree=true | -Dstart.later=true] [-Dscreenshot.dir=DIR]
 * Options are system properties: -Dexec.args would also replace the pom's android-res arguments.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(StartApp.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Robolectric leaves non-daemon threads behind; exec:java would wait for them.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        int port = TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application " + app.getClass().getName() + ", server stand-in http://127.0.0.1:" + port + "/");
        AppConfig.INSTANCE.getRepository().put(AppConfig.firstLaunchKey, !Boolean.getBoolean("start.later"));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = show(Robolectric.buildActivity(cls, launch).setup().get(), "start");
        if (Boolean.getBoolean("start.agree")) a.findViewById(R.id.tv_agree).performClick();
        else if (!Boolean.getBoolean("start.later")) return;
        // follows the screens the app opens up to the main screen (the splash screen waits for the server)
        for (int n = 1; !(a instanceof MainActivity) && n < 4; n++) {
            Intent next = null;
            for (int t = 0; t < 100 && next == null; t++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                next = Shadows.shadowOf(a).getNextStartedActivity();
                if (next == null) Thread.sleep(100);
            }
            if (next == null) return;
            cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            a = show(Robolectric.buildActivity(cls, next).setup().get(), n + "-" + cls.getSimpleName());
        }
    }

    private static Activity show(Activity a, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View root = a.getWindow().getDecorView();
        System.out.println("== " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : "") + ": texts on screen");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.dir", "target"), "screen-" + name + ".png");
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("== screenshot " + out.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        return a;
    }

    private static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText().toString().replace("\n", " | "));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
