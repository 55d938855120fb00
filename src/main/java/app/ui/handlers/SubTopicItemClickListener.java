/*
 * Handles a tap on a subtopic card by marking that card's title bold italic, then passing the
 * bound topic to the activity's onTopicSelected.
 */
package app.ui.handlers;

import android.view.View;

import info.belnolor.realmadrid.view.activities.SubTopicActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SubTopicItemClickListener implements View.OnClickListener {
    public final SubTopicActivity activity;
    /**
     * Index into the activity's cards list, which must still be in range when the click arrives.
     */
    public final int position;
    /**
     * Topic fixed at construction and passed unchanged on every click.
     */
    public final SubTopicActivity.Topic subtopic;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubTopicActivity subTopicActivity = this.activity;
        int i = this.position;
        SubTopicActivity.Topic topic = this.subtopic;
        int i2 = SubTopicActivity.startIndex;
        Intrinsics.checkNotNullParameter(subTopicActivity, "this$0");
        Intrinsics.checkNotNullParameter(topic, "$subtopic");
        // Style 3 is Typeface.BOLD_ITALIC, applied before onTopicSelected runs.
        subTopicActivity.cards.get(i).title.setTypeface(subTopicActivity.cards.get(i).title.getTypeface(), 3);
        subTopicActivity.onTopicSelected(topic);
    }

    public SubTopicItemClickListener(SubTopicActivity subTopicActivity, int i, SubTopicActivity.Topic topic) {
        this.activity = subTopicActivity;
        this.position = i;
        this.subtopic = topic;
    }
}
