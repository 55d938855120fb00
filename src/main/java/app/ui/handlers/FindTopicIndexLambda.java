/*
 * Drawer click callback that finds the clicked topic's position among the activity's page titles.
 * It records that position and the topic as the current selection, then asks the view pager to
 * scroll there after a short delay through ScrollToPositionTask.
 */
package app.ui.handlers;

import android.os.Handler;
import android.view.View;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FindTopicIndexLambda
extends Lambda
implements Function1 {
    public final VideosActivity activity;
    public final String topicName;

    public FindTopicIndexLambda(VideosActivity videosActivity, String string) {
        super(1);
        this.activity = videosActivity;
        this.topicName = string;
    }

    @Override
    public Object invoke(Object object) {
        View view = (View)object;
        Iterable iterable = this.activity.pageTitles;
        String topicName = this.topicName;
        int n = 0;
        // Linear search by string equality; the first match wins, and if no title matches the
        // index becomes -1. Example: titles A, B, C with topic B give 1.
        Iterator iterator = iterable.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                n = -1;
                break;
            }
            Object title = iterator.next();
            if (n < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (Intrinsics.areEqual((String)title, topicName)) {
                break;
            }
            ++n;
        }
        VideosActivity videosActivity = this.activity;
        videosActivity.currentIndex = n;
        videosActivity.selectedTopic = this.topicName;
        Handler handler = videosActivity.handler;
        if (handler != null) {
            // The scroll is posted 300 ms later instead of running now; without a handler nothing
            // scrolls, though the index and topic are still stored.
            handler.postDelayed(new ScrollToPositionTask(videosActivity, n), 300L);
        }
        return Boolean.FALSE;
    }
}
