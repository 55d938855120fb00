package app.creative

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * What the creative pager's two adapters show: [CreativePagerAdapter] asks for the pages,
 * [CreativeRecyclerAdapter] for the header images, both for the count.
 */
interface CreativeContentAdapter {
    /**
     * Page view for a position, from 0 up to count minus 1.
     */
    fun createView(inflater: LayoutInflater, container: ViewGroup, position: Int): View

    /**
     * May return null when a position has no header image.
     */
    fun createImageView(inflater: LayoutInflater, container: ViewGroup, position: Int): View?

    val count: Int
}
