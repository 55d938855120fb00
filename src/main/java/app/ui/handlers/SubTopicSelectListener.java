/*
 * Handles a pick from the subtopic search dialog. It closes the dialog, then hands the chosen
 * topic to onTopicSelected, the same call a card tap makes, but restyles no card.
 */
package app.ui.handlers;

import info.belnolor.realmadrid.view.activities.SubTopicActivity;
import picker.ItemActionListener;
import picker.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SubTopicSelectListener implements ItemActionListener {
    public final SubTopicActivity activity;

    @Override // picker.ItemActionListener
    public final void onItemClick(ListAdapter listAdapter, Object obj, int i) {
        SubTopicActivity subTopicActivity = this.activity;
        SubTopicActivity.Topic topic = (SubTopicActivity.Topic) obj;
        int i2 = SubTopicActivity.startIndex;
        Intrinsics.checkNotNullParameter(subTopicActivity, "this$0");
        listAdapter.dismiss();
        // A null pick fails this check, and a pick that is not a Topic fails the earlier cast.
        Intrinsics.checkNotNullExpressionValue(topic, "subTopic");
        subTopicActivity.onTopicSelected(topic);
    }

    public SubTopicSelectListener(SubTopicActivity subTopicActivity) {
        this.activity = subTopicActivity;
    }
}
