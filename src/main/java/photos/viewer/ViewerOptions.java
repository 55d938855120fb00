/*
 * Shared settings for the photo viewer; the dialog fills in its own reference when it is built.
 */
package photos.viewer;

import android.content.Context;

import app.article.download.ScreenHolder;

import java.util.List;

public class ViewerOptions {

    public List<String> tags;

    public Context context;

    public ScreenHolder settings;

    public PhotoDialog dialog;

    public int[] padding = new int[4];

}
