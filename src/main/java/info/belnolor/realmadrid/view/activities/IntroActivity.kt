/*
 * Shows the intro screen or skips straight to FrontActivity, depending on a stored setting.
 * onCreate inflates the layout and starts a background coroutine that copies settings from
 * createHelper() into AppState. The coroutine builds the channel menu from visible channels,
 * parsed menu entries (only when isLoading) and saved items, sorts it by sequence and drops
 * repeated titles. It then switches to the main thread to either reveal the pager or open
 * FrontActivity. drawItemsForExplore fills the pager with up to three channel pages plus a "Home"
 * page, attaches the page listener and posts two delayed runnables.
 */
package info.belnolor.realmadrid.view.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.article.download.AbstractVideoListView
import app.article.download.AbstractVideoListView.ChannelInfo
import com.ogaclejapan.smarttablayout.utils.ViewPagerItem
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import app.binding.IntroBinding
import app.ui.handlers.IntroFinishClickListener
import app.ui.handlers.IntroNextPageRunnable
import app.ui.handlers.IntroPageChangeListener
import app.ui.handlers.IntroPreviousPageRunnable
import app.ui.handlers.IntroSliderSwitchListener as IntroSwitchListener
import app.ui.handlers.ItemComparator
import info.belnolor.realmadrid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ContentItem
import app.prefs.AppPreferences
import app.prefs.AppState
import app.prefs.MenuFactory
import transform.PagerTransformer
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlin.collections.ArrayList
import kotlin.jvm.internal.Ref

class IntroActivity : AbstractVideoListView() {

    /**
     * Assigned in onCreate before any listener is attached; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: IntroBinding
    // the same binding, under the name the pager runnables read
    lateinit var b: IntroBinding
    private var rootView: View? = null
    // the page shown last, set by IntroPageChangeListener
    @JvmField
    var currentPageView: View? = null
    /**
     * Receives each parent channel rebuilt from a stored menu entry, in step with menuItems.
     */
    private val channelList: ArrayList<ChannelInfo> = ArrayList()

    /**
     * Called when the activity is first created.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it takes effect before any content view is set.
        enableFullscreen()
        super.onCreate(savedInstanceState)
        // Inflated with no parent, then passed through setContentView.
        val view = layoutInflater.inflate(R.layout.activity_intro, null, false)
        binding = IntroBinding.bind(view)
        b = binding
        setContentView(binding.root)
        // Slider flag that shadows the field b; it defaults to true, so the intro shows unless the
        // stored setting turns it off. The coroutine writes it before its main-thread block reads
        // it.
        var b: Boolean = true
        // Preference reads and list building happen on Dispatchers.Default; all view changes wait
        // for the withContext(Dispatchers.Main) block below.
        lifecycleScope.launch(Dispatchers.Default) {
            b = createHelper().isIntroSliderEnabled()
            AppState.gridColorsEnabled = createHelper().isGridColorsEnabled()
            val editionType = createHelper().title
            // Only the exact title "full_edition" sets premium and the two URLs; any other title
            // leaves AppState untouched here.
            if ((editionType == "full_edition")) {
                AppState.isPremium = true
                AppState.lastUrl = createHelper().animation
                AppState.backgroundUrl = createHelper().background
            }
            AppState.categoryItems = createHelper().pageGroups
            var savedData: List<ContentItem> = ArrayList()
            // A null or empty result keeps savedData as an empty list, so the loop at the end adds
            // nothing.
            if (!createHelper().savedItems().isNullOrEmpty()) {
                savedData = createHelper().savedItems()!!
            }
            val menuItems: MutableList<ChannelInfo> = buildVisibleChannels()

            var itemIndex = 0
            // When isLoading is false, no stored entries are parsed and every YOUTUBE_APP page is
            // removed instead.
            if (isLoading) {
                val menuDatas = AppPreferences(this@IntroActivity).menuEntries
                if (!menuDatas.isNullOrEmpty()) {
                    // Each entry is a ";"-separated list of "KEY-->value" parts
                    menuDatas.forEach { entry ->
                        try {
                            if (entry.contains(";")) {
                                val submenuItems = entry.split(";")
                                if (!submenuItems.isNullOrEmpty()) {
                                    // The text after "-->" in the first part is matched against
                                    // each built item's sequence. For
                                    // "P-->3;NAME-->News;ID-->n1;PATH-->/n;YEARS-->2020_2021",
                                    // this gives parent sequence 3, name News and tags [2020,
                                    // 2021].
                                    val parentId = submenuItems.first().split("-->")[1]
                                    val temp =
                                        MenuFactory.instance.buildMenuItems(this@IntroActivity).filter { p -> p.sequence.toString() == parentId }
                                    if (!temp.isNullOrEmpty()) {
                                        val parent: ChannelInfo = temp.first()
                                        // If a NAME, ID, PATH or YEARS part is missing, first()
                                        // throws before the parent is changed. The catch below
                                        // then skips just that entry.
                                        val title =
                                            submenuItems.filter { p -> p.contains("-->") && p.uppercase().startsWith("NAME") }.first().split("-->")[1]
                                        val page =
                                            submenuItems.filter { p -> p.contains("-->") && p.uppercase().startsWith("ID") }.first().split("-->")[1]
                                        val path =
                                            submenuItems.filter { p -> p.contains("-->") && p.uppercase().startsWith("PATH") }.first().split("-->")[1]
                                        val years =
                                            submenuItems.filter { p -> p.contains("-->") && p.uppercase().startsWith("YEARS") }.first().split("-->")[1]
                                        val yearList: ArrayList<String> = ArrayList()
                                        // A value without "_" becomes a one-element list, so
                                        // "2020" gives ["2020"].
                                        if (years.contains("_")) {
                                            yearList.addAll(years.split("_"))
                                        } else {
                                            yearList.add(years)
                                        }
                                        parent.name = title
                                        parent.id = page
                                        parent.path = path
                                        parent.tags = yearList
                                        menuItems.add(parent)
                                        channelList.add(parent)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                menuItems.removeAll { it.page == "YOUTUBE_APP" }
            }

            // Saved items get sequences 6, 7, 8… in list order, so after sorting they come after
            // every channel with a sequence below 6.
            savedData.forEach { contentItem ->
                val referencedItem: ContentItem = contentItem
                menuItems.add(
                    AbstractVideoListView.ChannelInfo(
                        sequence = 6 + itemIndex++, name = referencedItem.title,
                        pageIndex = getLetterIconRes(referencedItem.title), page = referencedItem.page, url = referencedItem.url,
                        rank = R.string.about_us, tags = ArrayList(),
                        counts = java.util.HashMap(), path = referencedItem.url, id = referencedItem.bookmark
                    )
                )
            }
            // sortWith is stable, so channels with equal sequence keep the order they were added
            // in.
            if (menuItems.size > 1) {
                menuItems.sortWith(OrderComparator())
            }
            val uniqueItems: HashSet<String> = hashSetOf()
            val filteredChannels: ArrayList<ChannelInfo> = ArrayList()
            // After sorting, the first channel with a given title wins and later duplicates are
            // dropped. Of two channels titled "News" with sequences 2 and 7, only the one with 2
            // stays.
            for (channel in menuItems) {
                if (uniqueItems.add(channel.title)) {
                    filteredChannels.add(channel)
                }
            }
            AppState.menuItems = filteredChannels
            withContext(Dispatchers.Main) {
                if (AppState.isPremium) {
                    binding.titleText.text = getString(R.string.app_name) + " (PRO)"
                }
                // This is the slider flag from the coroutine, not the binding field.
                if (b) {
                    binding.topCard.isVisible = true
                    binding.vp.isVisible = true
                    binding.bottomLayout.isVisible = true
                    binding.loadingImg.isVisible = false
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            this@IntroActivity, R.color.bgColor
                        )
                    )
                    // The trailing run {} adds nothing to the call.
                    drawItemsForExplore(binding).run {}
                } else {
                    // With the slider off, finish() removes this activity so Back does not return
                    // to a blank intro.
                    startActivityWithKeys(keys = arrayListOf(), clz = FrontActivity::class.java)
                    finish()
                }
            }
        }

        binding.skipIntroTV.setOnClickListener(IntroFinishClickListener(this))
        binding.enableIntroSwitch.setOnCheckedChangeListener(IntroSwitchListener(this))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onResume() {
        super.onResume()
    }

    private fun drawItemsForExplore(binding: IntroBinding) {
        // The four icons and five titles are handed to IntroPageChangeListener, which decides how
        // pages map to them.
        val imgResIds = arrayOf(
            R.drawable.app_icon, R.drawable.shortcut_128, R.drawable.planet, R.drawable.earth_folder_128
        )
        val titles = arrayOf(
            getString(R.string.one), getString(R.string.two), getString(R.string.three),
            getString(R.string.privacy_policy), getString(R.string.contact_us)
        )
        val introAdapter = ViewPagerItems(this)
        // Builds a fresh list here rather than reusing AppState.menuItems, and sorts it with
        // ItemComparator instead of OrderComparator.
        val filteredChannels: MutableList<ChannelInfo> = buildVisibleChannels()
        if (filteredChannels.size > 1) {
            filteredChannels.sortWith(ItemComparator<ChannelInfo>())
        }
        try {
            // Removes only the first BOOKMARK channel. The break right after remove stops the loop
            // before the iterator can throw ConcurrentModificationException.
            for (c in filteredChannels) {
                if (c.page == "BOOKMARK") {
                    filteredChannels.remove(c)
                    break
                }
            }
        } catch (e: Exception) {
        }
        // Keeps at most three channels; a shorter list gives fewer pages.
        val newList: List<ChannelInfo> = filteredChannels.take(3)
        newList.forEach { channel ->
            introAdapter.add(ViewPagerItem.of(channel.title, R.layout._intro))
        }
        val cards =
            ViewPagerItem.of("Home", R.layout._intro)
        // Inserting at newList.size puts Home last. With three channels, pages 0–2 are channels
        // and page 3 is Home.
        introAdapter.add(newList.size, cards)
        val viewPagerAdapter = ViewPagerItemAdapter(introAdapter)
        binding.vp.adapter = viewPagerAdapter
        binding.vp.setPageTransformer(true, PagerTransformer())
        binding.tabs.setViewPager(binding.vp)
        binding.tabs.setOnPageChangeListener(
            IntroPageChangeListener(
                this, viewPagerAdapter, Ref.ObjectRef<List<ChannelInfo>>().also { it.element = newList }, titles, imgResIds
            )
        )
        // Both runnables run on the main thread: the first after 150 ms, the second after 200 ms.
        Handler(Looper.getMainLooper()).postDelayed(IntroNextPageRunnable(this), 150)
        Handler(Looper.getMainLooper()).postDelayed(IntroPreviousPageRunnable(this), 200)
    }

    companion object {
        private const val DEFAULT_INDEX2 = 0
        // read (and left unused) by IntroSliderSwitchListener
        const val initMarker = 0
    }

    internal class OrderComparator : Comparator<ChannelInfo> {
        /**
         * Orders channels by ascending sequence.
         */
        override fun compare(a: ChannelInfo, b: ChannelInfo) = compareValues(a.sequence, b.sequence)
    }
}
