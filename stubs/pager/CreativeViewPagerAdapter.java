// Stands in for CreativeViewPager's adapter interface (the library is not served): what a CreativeViewPager asks for its pages, its header images and its background.
package pager;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface CreativeViewPagerAdapter {
    /** The page at position. */
    View createContentItem(LayoutInflater inflater, ViewGroup container, int position);

    /** The header image of the page at position, in the strip above the pages. */
    View createHeaderItem(LayoutInflater inflater, ViewGroup container, int position);

    /** The background behind the page at position, or null for none. */
    Bitmap getHeaderBitmap(int position);

    /** Whether the background follows the page shown. */
    boolean isBackgroundUpdating();

    int getCount();
}
