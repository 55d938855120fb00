/*
 * Click handler for a topic card that makes the card's title bold italic and then opens the topic;
 * the style changes before openTopic runs.
 */
package app.ui.handlers;

import android.view.View;

import info.belnolor.realmadrid.view.activities.TopicActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TopicBoldItalicListener
implements View.OnClickListener {
    public final TopicActivity activity;
    /**
     * Position of this card in the activity's cardHolders; it must be a valid index there or get
     * throws.
     */
    public final int index;
    public final TopicActivity.TopicItem topic;

    public TopicBoldItalicListener(TopicActivity topicActivity, int n, TopicActivity.TopicItem topicItem) {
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
        // Style 3 is Typeface.BOLD_ITALIC; passing the current typeface keeps its family and
        // changes only the style.
        topicActivity.cardHolders.get(n).titleView.setTypeface(topicActivity.cardHolders.get(n).titleView.getTypeface(), 3);
        topicActivity.openTopic(topicItem);
    }
}
