package app.prefs;

import info.belnolor.realmadrid.R;

/**
 * Drawables picked at random: thumbnails shown while a video picture loads, and drawer header
 * backgrounds; and the home pager's header of each page.
 */
public final class IconIds {

    public static final Integer[] placeholders = {
            R.drawable.tv_circle_128, R.drawable.tv_monitor_128, R.drawable.tv_square_128};

    public static final Integer[] previewIcons = {R.drawable.bg};

    /** The header picture of each home page, in turn. */
    private static final int[] headerIcons = {
            R.drawable.tv_play_118, R.drawable.planet, R.drawable.rocket_128, R.drawable.star_gradient_orange};

    private static final int[] headerBackgrounds = {
            R.drawable.bg, R.drawable.bg_128, R.drawable.folder_circle_128, R.drawable.colors_square_64};

    /** The header category of a home page: the pictures are used in turn. */
    public static int headerCategory(int position) {
        // Example: position 5 with 4 icons gives category 1. The position must not be negative, or
        // the category is negative and the lookups below fail.
        return position % headerIcons.length;
    }

    public static int headerIcon(int category) {
        // The category must be in 0..3, as headerCategory returns.
        return headerIcons[category];
    }

    /** The picture that stands behind a header, one for each category. */
    public static int headerBackground(int category) {
        // This array has the same length as headerIcons, so every headerCategory result indexes
        // both.
        return headerBackgrounds[category];
    }

    private IconIds() {
    }
}
