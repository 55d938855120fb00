package app.prefs;

import info.belnolor.realmadrid.R;

/**
 * Drawables picked at random: thumbnails shown while a video picture loads, and drawer header
 * backgrounds.
 */
public final class IconIds {

    public static final Integer[] placeholders = {
            R.drawable.tv_circle_128, R.drawable.tv_monitor_128, R.drawable.tv_square_128};

    public static final Integer[] previewIcons = {R.drawable.bg};

    private IconIds() {
    }
}
