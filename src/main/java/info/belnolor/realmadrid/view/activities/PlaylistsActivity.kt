/*
 * Turns the items in AppState into playlist cards and shows them one page at a time. onCreate
 * builds the list with buildPlaylists, sorts it by sequence and binds the first page into card
 * holders through bindCard. After that, the Next, Previous and Search handlers read the shared
 * paging fields to page through the list. handleCardClick either offers a background dialog, opens
 * the channel directly, or loads the stored favorites off the main thread and then asks on the
 * main thread whether to add or remove the card. onResume sets the background and title again and
 * reloads the page groups in the background.
 */
package info.belnolor.realmadrid.view.activities

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import b9.a_2
import app.article.download.AbstractVideoListView
import app.article.download.AbstractVideoListView.ChannelInfo
import app.article.download.AbstractVideoListView.LetterItemHolder
import app.prefs.AppPreferences
import app.prefs.AppState
import app.binding.SubTopicBinding
import info.belnolor.realmadrid.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.handlers.AddOrRemoveLibraryListener
import app.ui.handlers.ApplyBackgroundDialogListener
import app.ui.handlers.BackgroundDialogListener
import app.ui.handlers.DismissOnlyListener
import app.ui.handlers.NextPageClickListener
import app.ui.handlers.PlaylistCardClickListener
import app.ui.handlers.PreviousPageClickListener
import app.ui.handlers.SearchClickListener2
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import app.model.Favorite
import kotlin.math.ceil

/**
 * Keeps the paging state in public fields, several of them under a second name, so that the
 * handler classes can read and change them.
 */
class PlaylistsActivity  : AbstractVideoListView() {
    /**
     * Set in onCreate before any view is touched; onResume and onBackPressed read it, so neither
     * can run before onCreate.
     */
    lateinit var b:SubTopicBinding
    // the same binding, under the name the page and dialog handlers read
    lateinit var binding: SubTopicBinding
    @JvmField
    var favorites = ArrayList<Favorite>()
    @JvmField
    var playlists = ArrayList<ChannelInfo>()
    @JvmField
    var currentPage = DEFAULT_INDEX3//0-indexed
    lateinit var mColors:IntArray //for random circular colors
    /**
     * Derived as ceil(size / pageSize); for example, 13 playlists at 6 per page gives ceil(2.17) =
     * 3.
     */
    var totalPages = 1//auto calculated
    // totalPages, under the name the page handlers read; set with it in onCreate
    @JvmField
    var pageCount = 1
    @JvmField
    var pageSize = 6
    /**
     * Filled in onCreate in the fixed order one to eight, so index i here is the i-th slot on a
     * page.
     */
    var cards = ArrayList<LetterItemHolder>()
    // the same list, under the name the page handlers read
    @JvmField
    val cardViews = cards
    // the getter SearchClickListener2 calls (playlists is a plain field for the page handlers)
    fun getPlaylists() = playlists

    companion object {
        @JvmStatic
        fun createViewModel(activity: PlaylistsActivity): AppPreferences {
            return AppPreferences(activity)
        }
        /**
         * The starting value of currentPage, which is the first page.
         */
        const val DEFAULT_INDEX3 = 0
    }
    /**
     * Makes the slot visible, fills it from c and replaces its click listener, so binding a reused
     * holder points it at the new playlist. mColors must be loaded before the first call; onCreate
     * does this before its binding loop.
     */
    fun bindCard( holder :LetterItemHolder,  c:ChannelInfo) {
        holder.container.visibility =  View.VISIBLE
        holder.title.text = c.name
        holder.icon.setImageResource(c.pageIndex)
        holder.title.setTypeface(null, Typeface.NORMAL)
        //
        val shapeLetterIconList = arrayListOf(a_2.ROUNDED_SQUARE, a_2.CIRCLE)
        //
        //names starting with a year get the leading "20" cut off for the letter icon
        if(c.name.startsWith("201") || c.name.startsWith("202")){
            // removePrefix cuts only one leading "20", so "2019 Finals" becomes "19 Finals".
            holder.letterIcon.d(c.name.removePrefix("20"), true)
            holder.letterIcon.c(holder.letterIcon.v)
            holder.letterIcon.invalidate()
        }else{
            holder.letterIcon.e(c.name)
        }
        // The shape and colour are chosen at random on every bind, so the same playlist can look
        // different each time its page is shown.
        val shapeStyle = shapeLetterIconList.random()
        holder.letterIcon.t =  shapeStyle
        holder.letterIcon.invalidate()
        val color =  mColors.random()
        holder.letterIcon.b(color)
        //
        holder.container.superManager.b.o = color
        holder.container.superManager.c.c()
        holder.container.setOnClickListener(PlaylistCardClickListener(holder, c, this))
    }

    /**
     * Builds one ChannelInfo per group, or per item, with sequence set to its index in the source
     * list. Any entry that throws is skipped, which leaves a gap in the sequence numbers.
     */
    fun buildPlaylists(): ArrayList<ChannelInfo> {
        val listOfPlaylists = ArrayList<ChannelInfo>()
        if (AppState.isEnabled) {
            //Items are grouped only by their unique group name.
            val groupedChannels = if (AppState.userName != "bg") {//NOT APP BACKGROUNDS
                        AppState.selectedItems
                            //Sort by group name
                            .sortedWith { c1, c2 ->
                                compareValues(c1.category, c2.category)
                            }
                            .distinctBy {it.category}//shortens list to unique groups
                    }else{//APP BACKGROUNDS
                        AppState.selectedItems
                            .distinctBy {it.category}//shortens list to unique groups
                    }
            groupedChannels.forEachIndexed { index, channel  ->
                try {
                    val group = AppState.selectedItems.filter{ it.category == channel.category }
                    var name = channel.category
                    val counts = HashMap<String, String>()
                    //a dotted group name carries a prefix, optionally with a LATEST count after ':'
                    if (channel.category.contains(".")) {
                        // Only the second dot-separated part becomes the name. "X:12.Highlights"
                        // gives the name "Highlights", countsPart "X:12" and LATEST "12", and
                        // "a.b.c" gives "b".
                        name = channel.category.split(".")[1].trim()
                        val countsPart =
                            channel.category.split(".")[0].trim()
                        if (countsPart.contains(":")) {
                            counts["LATEST"] = countsPart.split(":")[1].trim()
                        }
                    }
                    // id keeps the full raw category, and url is the first item's path with ".txt"
                    // added.
                    listOfPlaylists.add(
                        ChannelInfo(
                            sequence = index,
                            name = name.trim(),
                            pageIndex = getYearIcon(channel.category),
                            page = AppState.currentMode,
                            id = channel.category,
                            rank = R.string.four,
                            tags = ArrayList<String>(),
                            counts = counts,
                            path = currentUrl,
                            url = channel.path + ".txt"
                        )
                    )
                } catch (_: java.lang.Exception) {
                }
            }
        } else {//User's categories
            // Without grouping, each item whose category equals themeName becomes its own card,
            // named by its title.
            val groupedChannels =  AppState.selectedItems.filter { it.category == AppState.themeName }
            groupedChannels.forEachIndexed { index, channel ->
                try {
                    // tags holds the item's imageUrl only when it is not empty; otherwise it is an
                    // empty list.
                    if (channel.imageUrl.isEmpty()){
                         listOfPlaylists.add(
                             ChannelInfo(
                                 sequence = index,
                                 name = channel.title,
                                 pageIndex = getYearIcon(channel.title),
                                 page = AppState.currentMode,
                                 id = channel.title,
                                 rank = R.string.four,
                                 tags = ArrayList<String>(),
                                 counts = HashMap<String, String>(),
                                 path = currentUrl,
                                 url = channel.path
                             )
                         )
                    }else{
                        listOfPlaylists.add(
                            ChannelInfo(
                                sequence = index,
                                name = channel.title,
                                pageIndex = getYearIcon(channel.title),
                                page = AppState.currentMode,
                                id = channel.title,
                                rank = R.string.four,
                                tags = arrayListOf(channel.imageUrl),
                                counts = HashMap<String, String>(),
                                path = currentUrl,
                                url = channel.path
                            )
                        )
                    }
                } catch (_: java.lang.Exception) {
                }
            }
        }
        return listOfPlaylists
    }

    fun handleCardClick(t: ChannelInfo) {
        // Set before the branch, so every kind of click records the card name.
        AppState.sessionToken = t.name
        if (AppState.userName == "bg") {//APP BACKGROUND
            // The image address is built from t.url with the ".txt" that buildPlaylists added
            // removed again.
            val imageUrl =  "https://raw.githubusercontent.com/example-owner/example-repo/main/bg/${t.url.removeSuffix(".txt")}.webp"
            // Starts on Default but switches to Main at once, because the dialog must be built on
            // the main thread.
            lifecycleScope.launch(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    AlertDialog.Builder(this@PlaylistsActivity)
                        .setTitle(t.name)
                        .setMessage(getString(R.string.apply_bg_prompt))
                        .setPositiveButton(
                            getString(R.string.apply),
                            ApplyBackgroundDialogListener(imageUrl, this@PlaylistsActivity)
                        )
                        .setNegativeButton(
                            getString(R.string.preview),
                            BackgroundDialogListener(this@PlaylistsActivity, imageUrl, 0)
                        )
                        .show()
                }
            }
        } else if (isLoading) {
            // While loading, the channel opens directly and no add/remove dialog is shown.
            openChannel(t, false)
        } else {//relative urls are resolved against the current url
            // Absolute http or https urls are kept as they are; for example, currentUrl "base/"
            // with t.url "list" gives "base/list", and then txtUrl "base/list.txt".
            val url = if (t.url.startsWith("http:") || t.url.startsWith("https:")) t.url else currentUrl + t.url
            // Held in Ref cells so that AddOrRemoveLibraryListener gets the same holder objects
            // this method filled.
            val txtUrl = Ref.ObjectRef<String>()
            txtUrl.element = if (!url.endsWith(".txt")) "${url}.txt" else url
            //
            //load the stored favorites off the main thread, then ask the user on the main thread
            lifecycleScope.launch(Dispatchers.Default) {
                // Read on a background thread; an empty or null result leaves favorites unchanged.
                val bookmarks = createViewModel(this@PlaylistsActivity).bookmarks2
                if (!bookmarks.isNullOrEmpty()) {
                    favorites = createViewModel(this@PlaylistsActivity).bookmarks2!!
                }
                withContext(Dispatchers.Main) {
                    // Both sides are lowercased, so a favorite "Classics" matches a card
                    // "CLASSICS" and the dialog offers Remove.
                    val collected = ArrayList<String>()
                    favorites.forEach {
                        collected.add(
                            it.name.lowercase()
                        )
                    }
                    //
                    val actionName = Ref.ObjectRef<String>()
                    actionName.element = getString(R.string.add)
                    var successMsgToastForUser:String = getString(R.string.add_prompt)
                    val successMsgToastForAction = Ref.ObjectRef<String>()
                    successMsgToastForAction.element = "added"
                    if( collected. contains(
                            t.name.lowercase()
                        )){
                        actionName.element = getString(R.string.remove)
                        successMsgToastForUser = getString(R.string.remove_prompt)
                    }
                    // The positive button adds or removes the card through
                    // AddOrRemoveLibraryListener; Close only dismisses the dialog.
                    AlertDialog.Builder(this@PlaylistsActivity)
                        .setTitle(t.name)
                        .setMessage(successMsgToastForUser)
                        .setPositiveButton(
                            actionName.element,
                            AddOrRemoveLibraryListener(t, txtUrl, this@PlaylistsActivity,  actionName, successMsgToastForAction)
                        )
                        .setNegativeButton(resources.getString(R.string.close), DismissOnlyListener.INSTANCE)
                        .show()
                }
            }
        }
    }

    /**
     * The order matters: the binding is inflated before setContentView, playlists is built before
     * the first page is bound, and mColors is loaded before bindCard is called.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        enableFullscreen()
        super.onCreate(savedInstanceState)
        // Bind using View Binding
        b = SubTopicBinding.inflate(layoutInflater)
        binding = b
        setContentView(b.root)
        // Reads AppState and currentUrl, so both must be set before this activity is created.
        playlists = buildPlaylists()
        //
        mColors = resources.getIntArray(R.array.common_colors)
        // Marks the current screen in AppState.
        AppState.currentTitle = "CATEGORY"
        //handling views in batch & adding to array list for easier updates
        cards.add(LetterItemHolder(b.cardOne, b.tvOne, b.imgOne, b.letterOne, b.mLinearLayout))
        cards.add(LetterItemHolder(b.cardTwo, b.tvTwo, b.imgTwo, b.letterTwo, b.mLinearLayout))
        cards.add(LetterItemHolder(b.cardThree, b.tvThree, b.imgThree, b.letterThree, b.mLinearLayout))
        cards.add(LetterItemHolder(b.cardFour, b.tvFour, b.imgFour, b.letterFour, b.mLinearLayout))
        cards.add(LetterItemHolder(b.cardFive, b.tvFive, b.imgFive, b.letterFive, b.mLinearLayout))
        cards.add(LetterItemHolder(b.cardSix, b.tvSix, b.imgSix, b.letterSix, b.mLinearLayout))
        cards.add(LetterItemHolder(b.cardSeven, b.tvSeven, b.imgSeven, b.letterSeven, b.mLinearLayout))
        cards.add(LetterItemHolder(b.cardEight, b.tvEight, b.imgEight, b.letterEight, b.mLinearLayout))
        //
        if (playlists.size > 1)
            // Sorting by sequence restores build order; with 0 or 1 playlist it is skipped.
            playlists.sortWith { c1, c2 ->
                c1.sequence.compareTo(
                    c2.sequence
                )
            }

//prepares data for display
        for ((index, c) in  playlists.take(pageSize).withIndex()){
            // Only slots 0 to size-1 are bound here; for example, 4 playlists fill cards 0 to 3,
            // and the other slots are left as the layout defines them.
            bindCard(cards[index], c)
        }
        //pagination -->
        totalPages = ceil(playlists.size / this.pageSize.toDouble()).toInt()
        // With 0 to 6 playlists there is a single page and Next is hidden.
        if (totalPages <= 1) {
            if (playlists.size > this.pageSize){
                b.nextButton.visibility = View.VISIBLE
                totalPages = 2
            }else {
                b.nextButton.visibility =  View.GONE
            }
        }
        // the page handlers read pageCount as the index of the last page
        pageCount = totalPages - 1
        // The first page has no previous page.
        b.prevButton.visibility =  View.GONE
        //hide certain controls that we don't need
        if(AppState.isEnabled) { b.searchButton.visibility =  View.GONE }
        //finally the listeners
        b.nextButton.setOnClickListener(NextPageClickListener(this, 1))
        b.prevButton.setOnClickListener(PreviousPageClickListener(this, 1))
        b.searchButton.setOnClickListener(SearchClickListener2(this))
    }

    /**
     * The background and title are worked out again on every resume, because AppState may have
     * changed while the screen was away.
     */
    override fun onResume() {
        super.onResume()
        setBackground(AppState.backgroundUrl, b.bg)
        //
        b.titleText .text = when(AppState.isEnabled){
            true -> {
                var title = getString(R.string.must_watch)
                // A DOC page or the "bg" selection chooses its own string. Any "(A-Z)" text is
                // removed, and the spaces around it are kept.
                if (AppState.selectedItem?.page == "DOC" || AppState.selectedItem?.id == "bg") {
                    title = if (AppState.selectedItem?.id == "bg") {
                        getString(R.string.app_backgrounds)
                    } else {
                        getString(R.string.more)
                    }
                    if (title.contains("(A-Z)")) {
                        title = title.replace("(A-Z)", "")
                    }
                } else {
                    try {
                        if (title.contains("(A-Z)")) {
                            title = title.replace("(A-Z)", "")
                        }
                    } catch (_: java.lang.Exception) {
                    }
                }
                title}
            else -> {
                // A theme name "3.Highlights" shows as "Highlights"; a name without a dot is shown
                // whole.
                var title = AppState.themeName
                // Keep only the part after the first dot
                if (title.contains(".")) {
                    title = title.split(".")[1]
                }
                title}
        }
        //Reload the stored page groups in the background
        lifecycleScope.launch(Dispatchers.Default) {
            // Assigned from a background thread, and nothing waits for the result, so code that
            // reads categoryItems right after onResume may still see the old value.
            AppState.categoryItems = createViewModel(this@PlaylistsActivity).pageGroups
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context with ViewPump so that its interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        // On a later page, Back goes through the Previous button's listener, so it pages the same
        // way as a tap on that button.
        if (this.currentPage > 0 && this.totalPages > 1) {
            b.prevButton.performClick()
        } else {
            // AppState.isEnabled is reset to true before the screen closes.
            AppState.isEnabled = true
            super.onBackPressed()//exit
        }
    }
}
