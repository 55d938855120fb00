/*
 * Handles a click in one of two ways chosen by kind. Kind 0 asks in a yes/no dialog whether to
 * toggle grid colors on the front activity, and any other kind passes the click to
 * TopicActivity.handleViewClick. The target is kept as a plain Object and cast per kind, so its
 * real type must match the kind.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.TopicActivity;

import app.article.download.AbstractVideoListView;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Ref;

public final class ActivityClickListener4 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Although typed as AbstractVideoListView, the activity must really be a FrontActivity for
     * kind 0 or a TopicActivity otherwise, or onClick throws ClassCastException.
     */
    public ActivityClickListener4(AbstractVideoListView activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                //display AlertDialog here
                FrontActivity activity = (FrontActivity) target;

                boolean isColored = new AppPreferences(activity).isGridColorsEnabled();
                // A shared holder, so the positive-button listener receives the same message
                // object this method fills in before building the dialog.
                Ref.ObjectRef<String> msg = new Ref.ObjectRef<>();
                msg.element = "";
                String initMsg;
                // The prompt offers the opposite of the current setting: with colors on, it asks
                // to disable them.
                if (isColored) {
                    initMsg = activity.getString(R.string.disable_grid_colors);
                } else {
                    initMsg = activity.getString(R.string.enable_grid_colors);
                }
                msg.element = initMsg;

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Title and message show the same text.
                builder.setTitle(msg.element);
                builder.setMessage(msg.element);
                builder.setPositiveButton(
                        activity.getResources().getString(R.string.yes),
                        new FrontGridColorsDialogListener(isColored, msg, activity)
                );
                builder.setNegativeButton(
                        activity.getResources().getString(R.string.no),
                        FrontDismissListener.INSTANCE
                );

                builder.create().show();
                return;
            }
            default:
                TopicActivity.handleViewClick((TopicActivity) target, view);
                return;
        }
    }
}
