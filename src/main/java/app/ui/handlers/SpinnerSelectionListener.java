package app.ui.handlers;

import com.jaredrummler.materialspinner.MaterialSpinner;

import info.belnolor.realmadrid.view.activities.TopicActivity;

/**
 * Spinner callback holder bound to the topic screen; it overrides no callback here.
 */
public final class SpinnerSelectionListener
implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final TopicActivity activity;

    public SpinnerSelectionListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
    }
}
