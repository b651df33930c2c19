package com.garvanix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric, its host. Robolectric creates the Application that the
 * manifest names, then this starts the launcher activity, or the one named with -Dactivity=..., with
 * string extras from -Dextras=key=value;key2=value2 (the launcher: lets it run until it routes to the
 * next screen, and starts that one), and saves the screen as a PNG (-Dscreen=...,
 * default target/screen.png). Not a test: surefire runs it only when asked with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PNBApplication.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        bank.BankServer.startIfFree();
        Context context = RuntimeEnvironment.getApplication();
        Host.setUp(RuntimeEnvironment.getApplication());
        Intent intent = new Intent();
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            intent.setClassName(context, name);
        }
        for (String pair : System.getProperty("extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        if (System.getProperty("activity", "").isEmpty()) {
            // The launcher routes on: let the main looper run until it starts the next screen, then start that one
            Intent next = null;
            for (int i = 0; i < 300 && next == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) throw new IllegalStateException(name + " started no screen");
            name = next.getComponent().getClassName();
            System.out.println(type.getName() + " routed to " + name);
            type = (Class<? extends Activity>) Class.forName(name);
            controller = Robolectric.buildActivity(type, next).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Let the main looper run until the app's calls to the bank's stand-in are answered
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = controller.get().getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screen", "target/screen.png"));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + context.getApplicationContext().getClass().getName() + " and " + name
                + "; screen saved to " + file);
    }
}
