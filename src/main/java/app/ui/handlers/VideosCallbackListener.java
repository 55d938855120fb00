/*
 * Single shared Callback whose onEvent takes no action for any event it receives.
 */
package app.ui.handlers;

import events.Callback;
import events.Event;
import info.belnolor.realmadrid.view.activities.VideosActivity;

public final class VideosCallbackListener implements Callback {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final VideosCallbackListener instance = new VideosCallbackListener();

    @Override // events.Callback
    public final void onEvent(Event event) {
        int i = VideosActivity.PAGE_INDEX;
    }
}
