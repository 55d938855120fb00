/*
 * Builds ViewPager pages from a CreativeContentAdapter: each page is a frame wrapping the view
 * that adapter creates. All pages except the last are narrowed so the next page peeks in. The last
 * page takes full width and gets a wider end margin instead.
 */
package app.creative

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import info.belnolor.realmadrid.R

class CreativePagerAdapter(
    private val pagerView: View,
    gutterSize: Float,
    private val pageMargin: Float
) : PagerAdapter() {

    /**
     * Must be assigned before the pager asks for the count or builds a page.
     */
    lateinit var creativePagerAdapter: CreativeContentAdapter

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val frame = inflater.inflate(R.layout.item_creative_content, container, false) as ViewGroup

        val resolveV = creativePagerAdapter.createView(inflater, frame, position)

        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Only the last page gets an end margin, 1.5 times pageMargin, e.g. 40 becomes 60 px.
        if (position == count - 1) {
            params.marginEnd = (pageMargin * 1.5f).toInt()
        }

        frame.addView(resolveV, params)
        container.addView(frame)
        // The frame itself is the page key, so isViewFromObject and destroyItem work on the frame
        // directly.
        return frame
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = creativePagerAdapter.count

    override fun getPageWidth(position: Int): Float {
        // With pageMargin 40 and a pager 1000 px wide, a page is 1 − 80/1000 = 0.92 of the width.
        // A width of zero before layout would divide by zero here.
        return if (position == count - 1) 1f else 1f - (pageMargin * 2 / pagerView.width)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
