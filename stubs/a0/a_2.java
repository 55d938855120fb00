// Stands in for an activity-transition library (Animatoo-like): a plays the "slide right" transition, b the "split" transition, on the screen that was just started or finished.
package a0;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    /** Slide right. */
    public static void a(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** Split. */
    public static void b(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
