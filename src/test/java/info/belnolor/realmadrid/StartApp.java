package info.belnolor.realmadrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import contenthost.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (README): starts the content stand-in (contenthost.ContentServer) on
 * 127.0.0.1 and points the download stand-in at it, creates App and an activity under Robolectric,
 * runs the main looper, prints the screen's visible texts and saves a PNG of it under screens/.
 * -Dstart.activity=NAME picks the activity (simple or full class name; default: the manifest's
 * launcher), -Dstart.keys=A,B gives its "_KEY" list, -Dstart.extras=_TITLE=x;_MESSAGE=y its string
 * extras.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final String PACKAGE = "info.belnolor.realmadrid";

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return null;
        }
    }

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start(0, new File(System.getProperty("start.content", "stubs/content")));
        System.setProperty("content.host", server.url());
        try {
            open();
        } finally {
            server.stop();
        }
    }

    private void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            if (!name.contains(".")) {
                name = PACKAGE + ".view.activities." + name;
            }
            intent = new Intent();
        }
        Class<?> activityClass = load(name);
        if (activityClass == null) {
            System.out.println("Cannot start " + name + ": it is not in the build yet");
            return;
        }
        intent.setClass(context, activityClass);
        String keys = System.getProperty("start.keys", "");
        if (!keys.isEmpty()) {
            intent.putStringArrayListExtra("_KEY", new ArrayList<>(Arrays.asList(keys.split(","))));
        }
        for (String extra : System.getProperty("start.extras", "").split(";")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) activityClass, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("Started " + name + "; visible texts:");
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        File out = new File(System.getProperty("start.out", "screens"));
        out.mkdirs();
        File png = new File(out, activityClass.getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
