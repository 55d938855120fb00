package info.belnolor.realmadrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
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

import app.article.download.AbstractVideoListView;
import app.model.Lesson;
import app.prefs.AppState;
import app.prefs.ListLoader;
import app.prefs.MenuFactory;
import contenthost.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (README): starts the content stand-in (contenthost.ContentServer) on
 * 127.0.0.1 and points the download stand-in at it, creates App and an activity under Robolectric,
 * runs the main looper, prints the screen's visible texts and saves a PNG of it under screens/.
 * -Dstart.activity=NAME picks the activity (simple or full class name; default: the manifest's
 * launcher), -Dstart.keys=A,B gives its "_KEY" list, -Dstart.extras=_TITLE=x;_MESSAGE=y its string
 * extras, -Dstart.channel=ID the selected menu channel and its lessons (selectChannel).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final String PACKAGE = "info.belnolor.realmadrid";

    private static Class<?> load(String name) {
        try {
            // Returns null for an absent class, or for one whose dependencies fail to link, so
            // open() can report it and return.
            return Class.forName(name);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return null;
        }
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port. The URL is published before any app code runs,
        // and finally stops the server even when open() throws.
        ContentServer server = ContentServer.start(0, new File(System.getProperty("start.content", "stubs/content")));
        System.setProperty("content.host", server.url());
        try {
            open();
        } finally {
            server.stop();
        }
    }

    /**
     * Creates the providers that the manifest declares, as Android does when the app's process
     * starts (Robolectric creates one only when it is first asked for): the crash library's
     * provider installs its handler.
     */
    static void installProviders(Context context) throws Exception {
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Only creating the provider matters here, so the client is closed at once.
            context.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    private void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installProviders(context);
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // Without start.activity the launcher activity is used. A package with no launcher
            // gives null here, and getComponent then throws.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            // A name without a dot is taken as a simple name in the view.activities package.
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
        // The channel is selected before the activity is built, so the screen sees it when it is
        // created.
        String channel = System.getProperty("start.channel", "");
        if (!channel.isEmpty()) {
            selectChannel(context, channel);
        }
        String keys = System.getProperty("start.keys", "");
        if (!keys.isEmpty()) {
            intent.putStringArrayListExtra("_KEY", new ArrayList<>(Arrays.asList(keys.split(","))));
        }
        // Entries are split on ";" and each at its first "=", so a value may itself contain "=".
        // Entries with no "=" or an empty name are skipped, as is the single "" from an empty
        // property.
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
        // Sizes are clamped to at least 1 because createBitmap rejects a zero width or height,
        // which a view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    /**
     * -Dstart.channel=ID selects the menu channel of that id, as a menu pick does, and reads its
     * lesson list (assets sources/ID.txt) as LevelLoadTask does: the topic screen then shows its
     * topics, and the sub-topic, listing and lesson screens its first topic and that topic's lessons.
     */
    private static void selectChannel(Context context, String id) throws Exception {
        // A plain activity is enough to host the menu build.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        for (AbstractVideoListView.ChannelInfo item : MenuFactory.instance.buildMenuItems(host)) {
            // There is no break, so the last matching channel wins. With no match, the earlier
            // selection stays.
            if (item.id.equals(id)) {
                AppState.selectedItem = item;
                AppState.currentMode = AppState.currentTitle = item.page;
            }
        }
        // The lesson file is read even when no channel matched the id.
        List<Lesson> lessons = ListLoader.parseLessons(ListLoader.readFile(context, "sources/" + id + ".txt"));
        AppState.videoItems = lessons;
        if (!lessons.isEmpty()) {
            // The first lesson's topic picks the topic. pendingItems gets every lesson of that
            // topic, in file order.
            AppState.searchQuery = lessons.get(0).topic;
            List<Lesson> topic = new ArrayList<>();
            for (Lesson lesson : lessons) {
                if (lesson.topic.equals(AppState.searchQuery)) topic.add(lesson);
            }
            AppState.pendingItems = topic;
        }
    }

    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, so none of its texts print.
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
