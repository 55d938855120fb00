// Stands in for the in-app update manager (Play Core in-app updates, not available here): its update check (q) always finds no update.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;

import d8.n;

public class UpdateManager {
    /** Update availability reported by the check: no update. */
    public static final int UPDATE_NOT_AVAILABLE = 1;

    public static UpdateManager s;

    /** Update mode: 0 flexible, 1 immediate. */
    public int o;
    /** The update check. */
    public final n<Integer> q = new n<>(UPDATE_NOT_AVAILABLE);
    public final Activity activity;

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }
}
