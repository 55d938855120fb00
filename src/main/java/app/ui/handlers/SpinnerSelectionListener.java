package app.ui.handlers;

import androidx.appcompat.app.AlertDialog;

import com.jaredrummler.materialspinner.MaterialSpinner;

import info.belnolor.realmadrid.R;

import info.belnolor.realmadrid.view.activities.TopicActivity;

import java.util.Locale;

/**
 * Spinner callback bound to the topic screen: a picked language is confirmed, then switched to.
 */
public final class SpinnerSelectionListener
implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final TopicActivity activity;

    public SpinnerSelectionListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    /**
     * A picked language code ("EN", "FR"…) is confirmed first: Yes switches to it or downloads its
     * lessons (LanguageSelectListener, with the lower-case code), No only closes the dialog.
     */
    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        String code = String.valueOf(item);
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.change_language))
                .setMessage(activity.getString(R.string.change_language_msg, code))
                .setPositiveButton(activity.getString(R.string.yes), new LanguageSelectListener(code.toLowerCase(Locale.ROOT), activity))
                .setNegativeButton(activity.getString(R.string.no), TopicDismissListener.INSTANCE)
                .show();
    }
}
