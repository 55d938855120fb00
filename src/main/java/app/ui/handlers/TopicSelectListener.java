/*
 * Picker item callback for the topic screen that closes the picker and opens the chosen topic.
 */
package app.ui.handlers;

import info.belnolor.realmadrid.view.activities.TopicActivity;

import picker.ItemActionListener;
import picker.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TopicSelectListener
implements ItemActionListener {
    public final TopicActivity activity;

    public TopicSelectListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public final void onItemClick(ListAdapter listAdapter, Object object, int n) {
        TopicActivity topicActivity = this.activity;
        // The picked item is cast to TopicItem, so the adapter must hold TopicItem objects.
        TopicActivity.TopicItem topicItem = (TopicActivity.TopicItem)object;
        int n2 = TopicActivity.DEFAULT_INDEX4;
        Intrinsics.checkNotNullParameter(topicActivity, "this$0");
        // The picker is closed first, then the topic opens.
        listAdapter.dismiss();
        Intrinsics.checkNotNullExpressionValue(topicItem, "topic");
        topicActivity.openTopic(topicItem);
    }
}
