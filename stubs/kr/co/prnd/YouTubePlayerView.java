// Stands in for the PRND YouTubePlayerView (a view over the YouTube Android Player API, which needs the YouTube app's player service): there is no player service here, so a(videoId, listener) reports a failed initialization on the main thread and the caller's fallback player runs.
package kr.co.prnd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e8.b_2;
import e8.c_2;

public class YouTubePlayerView extends FrameLayout implements c_2.d_2 {
    public interface a_2 {
        void a(c_2.d_2 provider, c_2 player, boolean restored);

        void b(c_2.d_2 provider, b_2 result);
    }

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Plays videoId once the player is ready: it never is, so the listener hears of the failure. */
    public void a(String videoId, final a_2 listener) {
        // Posted, so the listener hears after a() returns; videoId goes unused.
        new Handler(Looper.getMainLooper()).post(() -> listener.b(this, b_2.SERVICE_MISSING));
    }
}
