/*
 * Dialog button listener that dismisses its dialog. Two shared instances exist, mode 0 as
 * dismissFront and mode 1 as dismissVideo, and both branches of onClick end the same way, by
 * dismissing.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.article.download.AbstractVideoListView;

import info.belnolor.realmadrid.view.activities.FrontActivity;

public final class SimpleDismissListener implements DialogInterface.OnClickListener {
    public static final SimpleDismissListener dismissFront;
    public static final SimpleDismissListener dismissVideo;
    /**
     * 0 takes the first branch, and any other value takes the default branch.
     */
    public final int mode;

    public SimpleDismissListener(int mode) {
        this.mode = mode;
    }

    static {
        // Created once when the class loads, so callers can share these two objects instead of
        // building new ones.
        dismissFront = new SimpleDismissListener(0);
        dismissVideo = new SimpleDismissListener(1);
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch(this.mode) {
            case 0: {
                int defaultPage = FrontActivity.requestCode;
                dialog.dismiss();
                break;
            }
            default: {
                int i0 = AbstractVideoListView.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
        }
    }
}
