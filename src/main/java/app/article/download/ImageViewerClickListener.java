package app.article.download;

import android.util.Log;
import android.view.View;


import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;

import viewer.ViewerConfig;
import viewer.ImageViewerDialog;

/**
 * Opens the image viewer for the collected image urls.
 */
public final class ImageViewerClickListener implements View.OnClickListener {
    public final Ref.ObjectRef images;
    public final AbstractVideoListView owner;

    public ImageViewerClickListener(final Ref.ObjectRef images,
                                    final AbstractVideoListView screen) {
        this.images = images;
        owner = screen;
    }

    @Override
    public final void onClick(View it) {
        final Ref.ObjectRef images = this.images;
        final AbstractVideoListView owner = this.owner;
        if (!(((Object[]) images.element).length == 0)) {
            final String[] array = (String[]) (Object) images.element;
            final ScreenHolder holder = new ScreenHolder(owner);
            final List<String> asList = Arrays.asList(array);
            final ViewerConfig config = new ViewerConfig();
            config.context = owner;
            config.urls = asList;
            config.holder = holder;
            if (asList == null || asList.isEmpty()) {
                Log.w(
                        ImageViewerDialog.class.getSimpleName(),
                        "urls can't be empty or null! Viewer ignored."
                );
            } else {
                final ImageViewerDialog viewer = new ImageViewerDialog(config);
                // show the viewer
                viewer.show();
            }
            return;
        }
    }
}
