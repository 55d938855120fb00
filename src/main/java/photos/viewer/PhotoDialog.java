/*
 * Shows a PhotoViewerLayout in a full-screen translucent dialog. The dialog records itself in the
 * options before the layout is built, then wires up back-key handling.
 */
package photos.viewer;

import android.app.Dialog;

public class PhotoDialog extends Dialog {

    public PhotoDialog(ViewerOptions options) {
        super(options.context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        options.dialog = this;
        PhotoViewerLayout view = new PhotoViewerLayout(options);

        setContentView(view);

        setOnKeyListener(new ViewerKeyListener(view));

    }


}
