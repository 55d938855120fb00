package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.article.download.AbstractVideoListView;
import app.model.Video;

/**
 * Helpers shared by the screens: starting screens and the players, short messages, and the
 * headings and keys of the video lists.
 */
public final class AppUtils {

    /**
     * The methods are static, so this shared instance carries no state of its own.
     */
    public static final AppUtils instance = new AppUtils();

    /** Intent extra that carries the video a player shows. */
    private static final String EXTRA_VIDEO = "_VIDEO";

    private AppUtils() {
    }

    /** Name of the selected channel, or "" when none is selected. */
    public static String getSelected() {
        AbstractVideoListView.ChannelInfo selected = AppState.selectedItem;
        // No selection gives "" rather than null, so callers can compare the name without a null
        // check.
        return selected == null ? "" : selected.name;
    }

    public static void launch(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    /** Starts a player screen for the video; the player reads it back with getVideoFromIntent. */
    public static void launchPlayerCore(Activity activity, Video video, Class<?> player) {
        Intent intent = new Intent(activity, player);
        if (video != null) {
            // The video travels as a JSON string, so the player gets a new Video rebuilt from it,
            // not the caller's object. With a null video no extra is put, and getVideoFromIntent
            // then returns null.
            intent.putExtra(EXTRA_VIDEO, new Gson().toJson(video));
        }
        activity.startActivity(intent);
    }

    /** The video launchPlayerCore put in the intent, or null. */
    public static Video getVideoFromIntent(Intent intent, Context context) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_VIDEO);
        // A null intent or a missing extra gives null.
        return json == null ? null : new Gson().fromJson(json, Video.class);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The key of a playlist path: its folder and file name without ".txt", joined by a comma, so
     * "videos/2023.txt" gives "videos,2023".
     */
    public static String pathKey(String path, Context context) {
        // Example: "a/videos/2023.txt" has name "a/videos/2023" and folder "a/videos", so the key
        // is "videos,2023". A path with no "/" gives an empty folder: "2023.txt" becomes ",2023".
        String name = path.endsWith(".txt") ? path.substring(0, path.length() - 4) : path;
        int slash = name.lastIndexOf('/');
        String folder = slash < 0 ? "" : name.substring(0, slash);
        return folder.substring(folder.lastIndexOf('/') + 1) + "," + name.substring(slash + 1);
    }

    /** A video date (yyyy-MM-dd), or null when it is not one. */
    public static Date parse(String value) {
        try {
            // Locale.ROOT keeps the digits readable whatever the device language is. A new
            // formatter is made on each call, so none is shared between threads.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(value);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** The heading of a date in the video lists, e.g. "May 2023"; "" for none. */
    public static String format(Date date) {
        // The month name follows the device language.
        return date == null ? "" : new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date);
    }

    public static String formatValue(Video video) {
        // Example: value "2023-05-06" gives "May 2023" in English. A value that does not parse
        // gives "".
        return format(parse(video.value));
    }
}
