/*
 * Dialog button listener that only dismisses its dialog; it is stateless, so the single INSTANCE
 * can be shared by any number of dialogs.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.view.activities.TopicActivity;

public final class TopicDismissListener implements DialogInterface.OnClickListener {
    public static final TopicDismissListener INSTANCE = new TopicDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int index = TopicActivity.DEFAULT_INDEX4;
        dialog.dismiss();
    }
}
