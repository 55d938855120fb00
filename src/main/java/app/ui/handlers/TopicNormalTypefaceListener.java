/*
 * Click handler for a topic card that resets the card title's style to normal and then opens the
 * topic; it is the counterpart of the bold italic listeners.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import info.belnolor.realmadrid.view.activities.TopicActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TopicNormalTypefaceListener
implements View.OnClickListener {
    public final TopicActivity activity;
    /**
     * Position in cardHolders of the card to restyle; an invalid index makes get throw on click.
     */
    public final int index;
    public final TopicActivity.TopicItem topic;

    public TopicNormalTypefaceListener(TopicActivity topicActivity, int n, TopicActivity.TopicItem topicItem) {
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
        // Typeface.create with style 0 (NORMAL) gives the same family with no bold or italic, and
        // that plain variant is set before the topic opens.
        topicActivity.cardHolders.get(n).titleView.setTypeface(Typeface.create(topicActivity.cardHolders.get(n).titleView.getTypeface(), 0));
        topicActivity.openTopic(topicItem);
    }
}
