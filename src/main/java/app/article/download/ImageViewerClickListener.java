/*
 * Opens a photo viewer over an array of image URLs when the view is clicked. The array is read
 * from a shared reference at click time, so the viewer shows whatever the reference holds at that
 * moment. The owning screen serves as the viewer's context and, wrapped in a ScreenHolder, as its
 * settings object.
 */
package app.article.download;

import android.util.Log;
import android.view.View;


import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;

import photos.viewer.ViewerOptions;
import photos.viewer.PhotoDialog;

/**
 * Opens the image viewer for the collected image urls.
 */
public final class ImageViewerClickListener implements View.OnClickListener {
    /**
     * A mutable holder whose element is cast to a String array on each click.
     */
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
        // An empty array makes the click do nothing.
        if (!(((Object[]) images.element).length == 0)) {
            final String[] array = (String[]) (Object) images.element;
            final ScreenHolder holder = new ScreenHolder(owner);
            final List<String> asList = Arrays.asList(array);
            final ViewerOptions config = new ViewerOptions();
            config.context = owner;
            // The URL list built from the array becomes the viewer's tags, and the holder becomes
            // its settings.
            config.tags = asList;
            config.settings = holder;
            if (asList == null || asList.isEmpty()) {
                Log.w(
                        PhotoDialog.class.getSimpleName(),
                        "urls can't be empty or null! Viewer ignored."
                );
            } else {
                final PhotoDialog viewer = new PhotoDialog(config);
                // show the viewer
                viewer.show();
            }
            return;
        }
    }
}
