// Stands in for an app-rating prompt library: monitor() counts launches, showIfNeeded() asks for a rating once enough days and launches have passed, show() asks now; "Rate" opens the store listing.
package db;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

public class RateDialog {
    private static final String PREFS = "rate_dialog";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final Activity activity;
    private final SharedPreferences prefs;
    private int minDays = 10;
    private int minLaunches = 10;
    private int remindDays = 1;
    private int remindLaunches = 0;
    private int minEvents;
    private int titleRes;
    private int messageRes;
    private boolean cancelable = true;

    public RateDialog(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
    }

    public void setMinDays(int days) { minDays = days; }

    public void setMinLaunches(int launches) { minLaunches = launches; }

    public void setRemindDays(int days) { remindDays = days; }

    public void setRemindLaunches(int launches) { remindLaunches = launches; }

    /** Kept for callers: no caller counts events, so this sets no condition. */
    public void setMinEvents(int events) { minEvents = events; }

    public void setTitle(int res) { titleRes = res; }

    public void setMessage(int res) { messageRes = res; }

    public void setCancelable(boolean value) { cancelable = value; }

    /** Counts one launch; the first one also starts the day count. */
    public void monitor() {
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong("since", 0) == 0) editor.putLong("since", System.currentTimeMillis());
        editor.putInt("launches", prefs.getInt("launches", 0) + 1).apply();
    }

    /** Shows the prompt when it was not declined and enough days and launches have passed. */
    public void showIfNeeded() {
        if (prefs.getBoolean("declined", false)) return;
        long since = prefs.getLong("since", System.currentTimeMillis());
        boolean days = System.currentTimeMillis() - since >= minDays * DAY_MS;
        boolean launches = prefs.getInt("launches", 0) >= minLaunches;
        if (days && launches) show();
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (titleRes != 0) builder.setTitle(titleRes);
        else builder.setTitle("Rate this app");
        if (messageRes != 0) builder.setMessage(messageRes);
        builder.setCancelable(cancelable);
        builder.setPositiveButton("Rate", (dialog, which) -> {
            prefs.edit().putBoolean("declined", true).apply();
            String id = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
        });
        builder.setNeutralButton("Later", (dialog, which) -> {
            // ask again after the remind period, counted from now
            long since = System.currentTimeMillis() - (minDays - remindDays) * DAY_MS;
            prefs.edit().putLong("since", since).putInt("launches", Math.max(0, minLaunches - remindLaunches)).apply();
        });
        builder.setNegativeButton("No, thanks", (dialog, which) -> prefs.edit().putBoolean("declined", true).apply());
        builder.show();
    }
}
