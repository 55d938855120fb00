/*
 * Shows the channel list as pages of tappable cards in a creative view pager, with a rating prompt
 * and a purchase listener attached to a billing controller. onCreate fills AppState.menuItems
 * once, sorts the channels by sequence, derives pageCount and installs CardPagerAdapter. For each
 * page, createContentItem inflates a grid, refills the shared cards list with its eight holders,
 * then binds that page's slice of channels through bindCard. Preferences are read on
 * Dispatchers.Default into shared AppState fields, and the title is set on the main thread.
 * Purchase callbacks store an edition marker in preferences and set AppState.isPremium, which
 * onCreate and onResume read to add the "(PRO)" suffix.
 */
package info.belnolor.realmadrid.view.activities

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.lifecycleScope

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView

import com.kingja.supershapeview.view.SuperShapeLinearLayout

import info.belnolor.realmadrid.R

import app.prefs.AppPreferences
import app.prefs.AppState
import app.prefs.IconIds

import app.binding.PagerBinding

import app.ui.handlers.ActivityClickListener4
import app.ui.handlers.FrontCardClickListener

import app.article.download.AbstractVideoListView

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import pager.CreativeViewPagerAdapter

import db.RateDialog

import billing.BillingController
import billing.PurchaseInfo
import billing.PurchaseListener
import billing.IapKeyPrice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList

import kotlin.math.ceil

class FrontActivity : AbstractVideoListView(), PurchaseListener {

    companion object {
        const val DEFAULT_INDEX: Int = 0
        // read (and left unused) by FrontDismissListener and SimpleDismissListener
        const val requestCode: Int = 0
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PagerBinding
    /**
     * Palette from R.array.common_colors; bindCard gives each card a random entry as its fill.
     */
    lateinit var mColors: IntArray
    /**
     * Holds the index of the last page, not the number of pages; getCount adds one.
     */
    var pageCount: Int = 1
    /**
     * Only feeds the pageCount formula. createContentItem splits channels with its own literal 6,
     * so pages line up only while both numbers are equal.
     */
    var itemsPerPage = 6
    /**
     * Rebuilt by every inflateCard call, so it holds the eight holders of the most recently
     * inflated page only.
     */
    val cards = ArrayList<AbstractVideoListView.ItemViewHolder>()
    var billingController: BillingController? = null


    /**
     * Wraps the base context with ViewPump so that view inflation in this activity passes through
     * its interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the billing controller; the ?. skips the call when onCreate
        // never set the controller.
        billingController?.removeListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Removes the listener on every pause, and onResume does not add it back.
        billingController?.removeListener(this)
    }

    var channels = ArrayList<AbstractVideoListView.ChannelInfo>()

    /**
     * Asks for confirmation instead of leaving at once; only the positive button exits.
     */
    override fun onBackPressed() {
        val b = AlertDialog.Builder(this)
        with(b) {
            setTitle(resources.getString(R.string.close_app))
            setMessage(resources.getString(R.string.close_app_message))
            setPositiveButton(resources.getString(R.string.yes_exit)) { d: DialogInterface, _: Int ->
                billingController?.removeListener(this@FrontActivity)
                // Runs the superclass back handling first, then finishAffinity also closes the
                // activities below this one that share its affinity.
                d.dismiss(); super@FrontActivity.onBackPressed()
                finishAffinity()
            }
            setNegativeButton(resources.getString(R.string.dont_exit)) { d: DialogInterface, _: Int ->
                d.dismiss()
            }
            create().show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        enableFullscreen()

        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        // Inflated with no parent and without attaching; setContentView then installs its root.
        binding = PagerBinding.inflate(inflater, null, false)
        setContentView(binding.root)

        // Built only while the cached list is empty, so later launches reuse the list already held
        // in AppState.
        if (AppState.menuItems.isEmpty())
            AppState.menuItems = buildVisibleChannels()
        channels = AppState.menuItems

        billingController = createEditionAdapter()
        // Registers this activity for purchase callbacks; the !! assumes createEditionAdapter
        // returned a controller.
        billingController!!.getObserverHolder().observers.add(this)

        Handler(Looper.getMainLooper())
        mColors = resources.getIntArray(R.array.common_colors)

        if (channels.size > 1)
            // Sorts by sequence ascending, so a lower sequence appears earlier in the pages.
            channels.sortWith(CardComparator())

        // The index of the last page (getCount adds one), e.g. 13 channels give pages 0 to 2.
        pageCount = ceil(channels.size / itemsPerPage.toDouble()).toInt() - 1

        // With no channels, pageCount is ceil(0) - 1 = -1, so getCount returns 0 and the pager has
        // no pages.
        binding.pager.setCreativeViewPagerAdapter(CardPagerAdapter(this))

        // The rating prompt uses these thresholds; any exception from it is swallowed so that
        // onCreate still goes on.
        try {
            with(RateDialog(this)) {
                setMinDays(5)
                setMinLaunches(7)
                setRemindDays(5)
                setRemindLaunches(10)
                setMinEvents(9)
                setMessage(R.string.rate_us_message)
                setCancelable(true)
                monitor()
                showIfNeeded()
            }
        } catch (_: Exception) {
        }

        binding.imageView.setOnClickListener(ActivityClickListener4(this, 0))

        // The preference reads run off the main thread, and only the title update switches back to
        // Main.
        lifecycleScope.launch(Dispatchers.Default) {
            // "full_edition" is the marker that the purchase callbacks write to preferences.
            if (createPreferences(this@FrontActivity).getTitle() == "full_edition") {
                AppState.isPremium = true
            }

            // Loads the stored animation value only when AppState has none yet, so a value already
            // set is kept.
            if (AppState.lastUrl.isEmpty()) {
                AppState.lastUrl = createPreferences(this@FrontActivity).getAnimation()
            }

            AppState.gridColorsEnabled = createPreferences(this@FrontActivity).isGridColorsEnabled()

            withContext(Dispatchers.Main) {
                if (AppState.isPremium) {
                    binding.titleTV.text = resources.getString(R.string.app_name) + " (PRO)"
                } else {
                    binding.titleTV.text = resources.getString(R.string.app_name).toString()
                }
            }
        }
    }

    /**
     * Each call builds a new AppPreferences for the given context.
     */
    fun createPreferences(activity: Context) = AppPreferences(activity)

    override fun onResume() {
        super.onResume()

        setBackground(AppState.backgroundUrl, binding.contentLayout)
        AppState.statusMessage = ""

        // While loading, the mode becomes "VIDEOS_ONE" and the title is empty. Otherwise a random
        // channel with sequence 1 supplies both the mode and the title.
        AppState.currentTitle = if (isLoading) {
            AppState.currentMode = "VIDEOS_ONE"
            ""
        } else {
            val tabParent = buildVisibleChannels().filter { it.sequence == 1 }
            // random() throws NoSuchElementException when no channel has sequence 1.
            val randomChannel = tabParent.random()
            AppState.currentMode = randomChannel.url
            randomChannel.url
        }

        // Repeats the title choice from onCreate, so any change to isPremium made since then shows
        // up here.
        if (AppState.isPremium)
            binding.titleTV.text = resources.getString(R.string.app_name) + " (PRO)"
        else binding.titleTV.text = resources.getString(R.string.app_name).toString()

        // Loaded in the background; nothing in onResume waits for it to finish.
        lifecycleScope.launch(Dispatchers.Default) {
            AppState.categoryItems = createPreferences(this@FrontActivity).getPageGroups()
        }
    }

    /**
     * Fills one card slot: makes it visible, sets the name, image, stroke and a random fill color,
     * and wires the click listener.
     */
    fun bindCard(
        activity: FrontActivity,
        holder: AbstractVideoListView.ItemViewHolder,
        channel: AbstractVideoListView.ChannelInfo
    ) {
        holder.layout.visibility = View.VISIBLE
        holder.title.text = channel.name
        // pageIndex is passed as a drawable resource id.
        holder.imageView.setImageResource(channel.pageIndex)
        holder.title.setTypeface(null, Typeface.NORMAL)
        holder.layout.superManager.setStrokeColor(
            ContextCompat.getColor(
                activity, R.color.transparent_two
            )
        )
        holder.layout.superManager.attrs.solidColor = activity.mColors.random()
        // Refreshes the shape so that the new solid color is drawn.
        holder.layout.superManager.shape.refresh()
        holder.layout.setOnClickListener(FrontCardClickListener(channel, holder, activity))
    }

    /**
     * Inner class, so it reads the activity's channels, cards and pageCount directly.
     */
    inner class CardPagerAdapter(private val context: Context) : CreativeViewPagerAdapter {

        /**
         * Inflates R.layout.grid and builds eight holders. Each one pairs the layout, text, image
         * and view with the same ordinal, in slot order.
         */
        private fun inflateCard(inflater: LayoutInflater, parent: ViewGroup): View {
            val container =
                inflater.inflate(R.layout.grid, parent, false)

            // Like a generated view binding: a missing view fails with its resource name
            fun <T : View> requireView(id: Int): T =
                container.findViewById<T>(id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + container.resources.getResourceName(id)
                    )

            fun superShapeLayout(id: Int): SuperShapeLinearLayout =
                requireView(id)

            fun shapedImage(id: Int): ShapedImageView =
                requireView(id)

            val layouts = listOf(
                superShapeLayout(R.id.cardOne),
                superShapeLayout(R.id.cardTwo),
                superShapeLayout(R.id.cardThree),
                superShapeLayout(R.id.cardFour),
                superShapeLayout(R.id.cardFive),
                superShapeLayout(R.id.cardSix),
                superShapeLayout(R.id.cardSeven),
                superShapeLayout(R.id.cardEight)
            )

            val texts = listOf<TextView>(
                requireView(R.id.tvOne),
                requireView(R.id.tvTwo),
                requireView(R.id.tvThree),
                requireView(R.id.tvFour),
                requireView(R.id.tvFive),
                requireView(R.id.tvSix),
                requireView(R.id.tvSeven),
                requireView(R.id.tvEight)
            )

            val images = listOf(
                shapedImage(R.id.imgOne),
                shapedImage(R.id.imgTwo),
                shapedImage(R.id.imgThree),
                shapedImage(R.id.imgFour),
                shapedImage(R.id.imgFive),
                shapedImage(R.id.imgSix),
                shapedImage(R.id.imgSeven),
                shapedImage(R.id.imgEight)
            )

            val views = listOf<View>(
                requireView(R.id.viewOne),
                requireView(R.id.viewTwo),
                requireView(R.id.viewThree),
                requireView(R.id.viewFour),
                requireView(R.id.viewFive),
                requireView(R.id.viewSix),
                requireView(R.id.viewSeven),
                requireView(R.id.viewEight)
            )

            // Clearing first keeps cards at exactly eight entries, with cards[i] matching slot i
            // of this page.
            cards.clear()
            for (index in layouts.indices) {
                cards.add(
                    AbstractVideoListView.ItemViewHolder(
                        layouts[index],
                        texts[index],
                        images[index],
                        views[index]
                    )
                )
            }

            return container
        }

        /**
         * Page p shows chunk p of the channels in groups of 6. For example, with 13 channels page
         * 2 gets one channel, so only cards[0] is bound and the other slots keep their layout
         * defaults.
         */
        override fun createContentItem(
            inflater: LayoutInflater,
            container: ViewGroup,
            position: Int
        ): View {
            val page = inflateCard(inflater, container)
            val gridView: GridLayout = page.findViewById<GridLayout>(R.id.gridView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + page.resources.getResourceName(R.id.gridView)
                )
            // A position past the last chunk throws IndexOutOfBoundsException. It is caught here
            // and a page with no bound cards is returned.
            try {
                val cardList = channels.chunked(6)[position]

                gridView.visibility = View.VISIBLE
                cardList.forEachIndexed { cardIndex, item ->
                    val holder = cards[cardIndex]
                    bindCard(this@FrontActivity, holder, item)
                }
            } catch (_: Exception) {
            }
            return page
        }

        /**
         * Maps the position to a header category through IconIds, then shows that category's icon.
         */
        override fun createHeaderItem(inflater: LayoutInflater, group: ViewGroup, position: Int): View {
            val view = inflater.inflate(R.layout.header, group, false)
            val container = view.findViewById(R.id.itemCreativeImage) as ImageView
            val categoryId = IconIds.headerCategory(position)
            container.setImageDrawable(ContextCompat.getDrawable(context, IconIds.headerIcon(categoryId)))
            return view
        }

        /**
         * When grid colors are enabled, decodes the background for the position's category;
         * otherwise decodes R.color.transparent.
         */
        override fun getHeaderBitmap(position: Int): Bitmap? {
            return if (AppState.gridColorsEnabled) {
                val categoryId = IconIds.headerCategory(position)
                BitmapFactory.decodeResource(context.resources, IconIds.headerBackground(categoryId))
            } else {
                BitmapFactory.decodeResource(context.resources, R.color.transparent)
            }
        }

        /**
         * Always returns true.
         */
        override fun isBackgroundUpdating(): Boolean {
            return true
        }

        /**
         * Converts the last page index back into a page count.
         */
        override fun getCount(): Int = pageCount + 1
    }

    /**
     * Reacts only to the "full_edition" product. It persists the marker and sets the flag in the
     * background, and the title updates on the next onResume.
     */
    override fun onPurchaseCompleted(purchase: PurchaseInfo) {
        if (purchase.productId == "full_edition") {
            lifecycleScope.launch(Dispatchers.Default) {
                createPreferences(this@FrontActivity).setTitle("full_edition")
                AppState.isPremium = true
            }
        }
    }

    /**
     * Grants premium when the product matches or the stored code status is true. Otherwise it
     * writes "free_edition" but leaves AppState.isPremium unchanged.
     */
    override fun onPurchaseRestored(purchase: PurchaseInfo) {
        lifecycleScope.launch(Dispatchers.Default) {
            if (purchase.productId == "full_edition" || createPreferences(this@FrontActivity).getCodeStatus()) {
                createPreferences(this@FrontActivity).setTitle("full_edition")
                AppState.isPremium = true
            } else {
                createPreferences(this@FrontActivity).setTitle("free_edition")
            }
        }
    }

    /**
     * Price updates are ignored.
     */
    override fun onPricesUpdated(iapKeyPrices: MutableMap<String, IapKeyPrice>) {
    }
}
