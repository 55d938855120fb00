package app.ui.handlers;

import com.jaredrummler.materialspinner.MaterialSpinner;

import info.belnolor.realmadrid.view.activities.TopicActivity;

/**
 * Spinner callback holder bound to the topic screen; it overrides no callback here.
 */
public final class SpinnerSelectionListener
implements MaterialSpinner.b_2 {
    public final TopicActivity activity;

    public SpinnerSelectionListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }
}
