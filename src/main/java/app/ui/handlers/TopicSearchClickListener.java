package app.ui.handlers;

import android.view.View;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.TopicActivity;

import dialogs.ItemSearchDialog;

/**
 * Opens a title search over the activity's topics; the chosen item is handed to a
 * TopicSelectListener bound to the same activity.
 */
public final class TopicSearchClickListener implements View.OnClickListener {
    public final TopicActivity activity;

    @Override
    public final void onClick(View view) {
        // The topic list is rebuilt on every click, so the dialog reflects current data.
        new ItemSearchDialog<>(
                activity, activity.getString(R.string.search_by_title), activity.getString(R.string.search), null, activity.buildTopicList(), new TopicSelectListener(activity)
        ).show();
    }

    public TopicSearchClickListener(TopicActivity activity) {
        this.activity = activity;
    }
}
