/*
 * Opens a searchable picker over the subtopic screen's topics, labelled with the search-by-title
 * and search strings; SubTopicSelectListener handles the pick.
 */
package app.ui.handlers;

import android.view.View;

import dialogs.ItemSearchDialog;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.SubTopicActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SubTopicSearchClickListener implements View.OnClickListener {
    public final SubTopicActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubTopicActivity subTopicActivity = this.activity;
        int i = SubTopicActivity.startIndex;
        Intrinsics.checkNotNullParameter(subTopicActivity, "this$0");
        // buildTopics is called on every click, so the picker lists topics as built at that moment
        // rather than a cached list.
        new ItemSearchDialog<>(subTopicActivity, subTopicActivity.getString(R.string.search_by_title), subTopicActivity.getString(R.string.search), null, subTopicActivity.buildTopics(), new SubTopicSelectListener(subTopicActivity)).show();
    }

    public SubTopicSearchClickListener(SubTopicActivity subTopicActivity) {
        this.activity = subTopicActivity;
    }
}
