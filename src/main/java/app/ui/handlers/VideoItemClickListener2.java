/*
 * Handles taps on a video item by calling the static VideosActivity.openVideo with the activity
 * and the video supplied when the listener was created.
 */
package app.ui.handlers;

import android.view.View;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import app.model.Video;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItemClickListener2 implements View.OnClickListener {
    public final VideosActivity activity;
    /**
     * Set once in the constructor, so each tap on the view opens this video.
     */
    public final Video video;

    public VideoItemClickListener2(VideosActivity videosActivity, Video video) {
        this.activity = videosActivity;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        VideosActivity videosActivity = this.activity;
        Video video = this.video;
        Intrinsics.checkNotNullParameter(videosActivity, "this$0");
        Intrinsics.checkNotNullParameter(video, "$video");
        VideosActivity.openVideo(videosActivity, video);
    }
}
