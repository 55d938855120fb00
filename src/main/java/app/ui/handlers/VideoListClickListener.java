/*
 * Steps the stored video display mode on each tap, then redraws the given video list into the
 * scroll view and recycler view through VideosActivity.showVideos. The mode is read and written
 * through fresh AppPreferences instances, so the new value is already stored when showVideos runs.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import app.model.Video;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoListClickListener implements View.OnClickListener {
    public final VideosActivity activity;
    /**
     * Videos passed to showVideos on every tap; the same list is reused each time.
     */
    public final List result;
    public final DiscreteScrollView scrollView;
    public final RecyclerView recyclerView;

    public VideoListClickListener(VideosActivity videosActivity, List list, DiscreteScrollView discreteScrollView, RecyclerView recyclerView) {
        this.activity = videosActivity;
        this.result = list;
        this.scrollView = discreteScrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        VideosActivity videosActivity = this.activity;
        List<Video> list = this.result;
        DiscreteScrollView discreteScrollView = this.scrollView;
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(videosActivity, "this$0");
        Intrinsics.checkNotNullParameter(list, "$result");
        int i = VideosActivity.initMarker;
        // cycle the stored layout mode 0 -> 1 -> 2 -> 0
        int adapter2 = new AppPreferences(videosActivity).getDisplayMode();
        // A stored value outside 0 to 2 matches no branch and is left unchanged before the redraw.
        if (adapter2 != 0) {
            if (adapter2 == 1) {
                new AppPreferences(videosActivity).setDisplayMode(2);
            } else if (adapter2 == 2) {
                new AppPreferences(videosActivity).setDisplayMode(0);
            }
        } else {
            new AppPreferences(videosActivity).setDisplayMode(1);
        }
        // The redraw runs after the mode is written, whatever branch ran above.
        videosActivity.showVideos(list, discreteScrollView, recyclerView);
    }
}
