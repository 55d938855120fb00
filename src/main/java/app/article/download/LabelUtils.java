/*
 * Provides two static string helpers. One parses a video's value and reformats it through
 * AppUtils; the other appends a long to a prefix, e.g. ("Page ", 3) gives "Page 3".
 */
package app.article.download;

import app.prefs.AppUtils;

import app.model.Video;

/**
 * Utility functions.
 */
public final class LabelUtils {

    public static String formatValue(Video model) {
        return String.valueOf(AppUtils.format(AppUtils.parse(model.value)));
    }

    public static String joinWithLong(String prefix, long value) {
        return prefix + value;
    }
}
