/*
 * Behaves like TopicBoldItalicListener: the tapped card's title turns bold italic and the topic
 * opens.
 */
package app.ui.handlers;

import android.view.View;

import info.belnolor.realmadrid.view.activities.TopicActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TopicBoldItalicListenerAlt
implements View.OnClickListener {
    public final TopicActivity activity;
    /**
     * Index into cardHolders for the card whose title is restyled; it is used on each click and
     * not checked at construction.
     */
    public final int index;
    public final TopicActivity.TopicItem topic;

    public TopicBoldItalicListenerAlt(TopicActivity topicActivity, int n, TopicActivity.TopicItem topicItem) {
        this.activity = topicActivity;
        this.index = n;
        this.topic = topicItem;
    }

    @Override
    public final void onClick(View view) {
        TopicActivity topicActivity = this.activity;
        int n = this.index;
        TopicActivity.TopicItem topicItem = this.topic;
        int n2 = TopicActivity.DEFAULT_INDEX4;
        Intrinsics.checkNotNullParameter(topicActivity, "this$0");
        Intrinsics.checkNotNullParameter(topicItem, "$topic");
        // setTypeface with style 3 (BOLD_ITALIC) derives a styled variant of the current typeface;
        // openTopic runs after the restyle.
        topicActivity.cardHolders.get(n).titleView.setTypeface(topicActivity.cardHolders.get(n).titleView.getTypeface(), 3);
        topicActivity.openTopic(topicItem);
    }
}
