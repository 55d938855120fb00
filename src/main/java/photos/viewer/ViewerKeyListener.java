/*
 * Handles the back key for the photo dialog: it un-zooms the current photo or closes the dialog.
 */
package photos.viewer;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ViewerKeyListener implements DialogInterface.OnKeyListener {

    public final PhotoViewerLayout view;

    public ViewerKeyListener(PhotoViewerLayout pagerContainer) {
        view = pagerContainer;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only a completed, uncancelled release acts. The press itself and every other key
            // return false and are left to the dialog's default handling.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled()) {
                PhotoViewerLayout view = this.view;
                if (view.adapter.items.get(view.pager.getCurrentItem()).zoomed) {
                    // a zoomed photo is reset first instead of closing the dialog
                    view.adapter.items.get(view.pager.getCurrentItem()).imageView.attacher.setScale(1.0F, true);
                } else
                    dialogInterface.cancel();
                return true;
            }
        }
        return false;
    }
}
