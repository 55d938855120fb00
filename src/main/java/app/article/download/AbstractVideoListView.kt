/*
 * Base activity for the channel, lesson and video screens. It turns the menu into a list of
 * channels and opens a channel by working out a list URL. It then either reuses a cached list or
 * fetches one through RequestBuilder, and it loads lesson or README text into a MarkdownView.
 * Results come back through IndexDownloadCallback, MarkdownLoadCallback and TopicLaunchCoroutine,
 * which call back into this class to retry, alert or navigate. Screen state is shared through
 * AppState: currentMode and currentTitle decide which per-year list dispatchVideos writes and
 * groupVideosByType reads, so both must be set before either runs.
 */
package app.article.download

import android.content.Intent
import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import br.tiagohm.markdownview.MarkdownView
import com.bitvale.lightprogress.LightProgress
import app.model.Video
import dialogs.LoadingDialogBuilder
import tasks.TaskRegistry
import info.belnolor.realmadrid.R
import info.belnolor.realmadrid.view.activities.FrontActivity
import info.belnolor.realmadrid.view.activities.PlaylistsActivity
import info.belnolor.realmadrid.view.activities.TopicActivity
import info.belnolor.realmadrid.view.activities.VideosActivity
import app.prefs.AppState
import listeners.LoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import results.LoadResult
import requests.ResourceKey
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import billing.BillingController
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import com.kingja.supershapeview.view.SuperShapeLinearLayout
import com.kishannareshpal.lettericonview.LetterIconView
import dialogs.DialogBuilder
import info.belnolor.realmadrid.view.activities.UpgradeActivity
import java.util.ArrayList
import java.util.HashMap
import kotlin.random.Random
import requests.RequestBuilder
import app.model.Note
import app.prefs.MenuFactory
import dialogs.ItemSearchDialog
import androidx.appcompat.app.AlertDialog
import app.model.CachedItem
import app.model.Lesson
import app.prefs.AppPreferences
import app.prefs.ListLoader
import app.ui.handlers.SimpleDismissListener
import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppUtils
import java.util.LinkedHashMap
import android.content.Context
import android.net.ConnectivityManager
import android.view.Window
import android.view.WindowManager
import a0.a_2
import info.belnolor.realmadrid.view.activities.MessageActivity
import info.belnolor.realmadrid.view.activities.MyPlayerActivity
import common.Titled
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity
import actionitems.ActionItem
import photos.viewer.ItemActionCallback

/**
 * Every storage access in this class builds a new AppPreferences through createHelper. The
 * instance itself keeps only a few URL strings, the isLoading flag, selectedPath and the nullable
 * view fields below. Everything that must outlive one screen is read from and written to AppState,
 * so subclasses see changes made by other screens as soon as they read it.
 */
open abstract class AbstractVideoListView : CyaneaAppCompatActivity() {

    var currentUrl = MenuFactory.siteUrl
    var defaultDir = MenuFactory.clientKey
    /**
     * Prepended in openChannel to any channel path that is not an absolute http or https URL. It
     * is copied from MenuFactory when this object is created, so a later change to
     * MenuFactory.baseUrl does not reach an activity that already exists.
     */
    var baseUrl = MenuFactory.baseUrl
    // The pieces disagreed (true / false): false on the screens of a lesson channel (a page that
    // loadChannel opens: LIBS_*, ONE…FIFTEEN) and on the lesson reading list that the menu's
    // BOOKMARK pick opens; true (the video screens) on the home and everywhere else.
    @JvmField var isLoading = this is FrontActivity ||
        AppState.selectedItem?.page.let { it == null || !(it.startsWith("LIBS_") || it in lessonPages || it == "BOOKMARK") }

    /**
     * Worked out anew on every read from AppState.selectedItem and AppState.currentMode. For a
     * selected channel named "2019" in mode VIDEOS_ONE, the result is the app name followed by "
     * (2019)", with no PRO suffix. In another mode it is the name of the first visible channel
     * whose page equals the mode. A CATEGORY channel shows AppState.sessionToken when that is not
     * empty. With nothing selected, or when any step throws, the app name plus the suffix is used.
     */
    val appTitle: String
        get() {
            // Empty for users who are not premium, so every title built with it comes out
            // unchanged. For premium users " (PRO)" is appended, but not to the VIDEOS_ONE year
            // title, the sessionToken title or the fallback to the selected channel's own name in
            // the year branch.
            val proSuffix = if (AppState.isPremium) " (PRO)" else ""
            // Every exception inside the block, including one raised while building the channel
            // list, is swallowed and leads to the app-name title at the end.
            try {
                val selectedChannel = AppState.selectedItem
                if (selectedChannel != null) {
                    // Check if it's a year-based channel (starts with 20xx)
                    if (selectedChannel.name.startsWith("20")) {
                        // The mode decides the form of a year title. VIDEOS_ONE shows the year in
                        // brackets after the app name; any other mode looks up a visible channel
                        // whose page equals the mode.
                        val currentMode = AppState.currentMode
                        return if (currentMode == "VIDEOS_ONE") {
                            "${resources.getString(R.string.app_name)} (${selectedChannel.name})"
                        } else {
                            // Rebuilt on each read of appTitle, so one getter call costs a full
                            // walk of the menu plus a sort. An exception from it is caught by the
                            // try above.
                            val allItems = buildVisibleChannels()
                            val filterItems = ArrayList<ChannelInfo>()
                            for (item in allItems) {
                                // Matched by page, not by name. Year channels carry keys such as
                                // "Y_2019" as their page, while ordinary menu items carry their
                                // own page string, so the mode must equal one of those page values
                                // for a title to be found.
                                if (item.page == currentMode) {
                                    filterItems.add(item)
                                }
                            }
                            // When several channels share the page, the first one in the sorted
                            // order from buildVisibleChannels wins.
                            if (filterItems.isNotEmpty()) {
                                filterItems[0].name + proSuffix
                            } else {
                                // Without a matching channel, the selected name is shown as it is,
                                // without the PRO suffix.
                                selectedChannel.name
                            }
                        }
                    } else if (selectedChannel.page == "CATEGORY" && AppState.sessionToken.isNotEmpty()) {
                        // The session token replaces the channel name completely and gets no PRO
                        // suffix.
                        return AppState.sessionToken
                    } else {
                        // Plain channels outside the year and CATEGORY cases show their own name
                        // followed by the suffix, for example "Highlights (PRO)" for a premium
                        // user.
                        return selectedChannel.name + proSuffix
                    }
                }
            } catch (e: Exception) {
                // fallthrough
            }
            // Reached when no channel is selected, or when a step above threw; the exception is
            // dropped without a trace.
            return resources.getString(R.string.app_name) + proSuffix
        }

    /**
     * Maps a year string to a drawable id by exact match, with no trimming. "2006" to "2021" each
     * have their own icon; "2022" also accepts "2022-2023" and "2022/2023"; "2023" depends on the
     * selected channel. Any other text, including an empty string or a year with spaces around it,
     * gets one of five generic icons chosen at random. Two calls with the same text can therefore
     * return different ids.
     */
    fun getYearIcon(year: String): Int {
        val iconsList = arrayOf(
            R.drawable.list1_48,
            R.drawable.list2_48,
            R.drawable.tv_circle_128,
            R.drawable.tv_monitor_128,
            R.drawable.tv_square_128
        )

        when (year) {
            "2006" -> return R.drawable.calender_round_64
            "2007" -> return R.drawable.y_2007
            "2008" -> return R.drawable.y_2008
            "2009" -> return R.drawable.y_2009
            "2010" -> return R.drawable.y_2010
            "2011" -> return R.drawable.y_2011
            "2012" -> return R.drawable.y_2012
            "2013" -> return R.drawable.y_2013
            "2014" -> return R.drawable.y_2014
            "2015" -> return R.drawable.y_2015
            "2016" -> return R.drawable.y_2016_again
            "2017" -> return R.drawable.y_2017
            "2018" -> return R.drawable.y_2018
            "2019" -> return R.drawable.y_2019
            "2020" -> return R.drawable.y_2020
            "2021" -> return R.drawable.y_2021
            "2022", "2022-2023", "2022/2023" -> return R.drawable.y_2022
            "2023" -> {
                // For "2023", the year icon is used only when a channel is selected and its page
                // is not VIDEOS_ONE. With no selection, or on the VIDEOS_ONE page itself, the app
                // icon is returned.
                val selectedChannel = AppState.selectedItem
                return if (selectedChannel != null && selectedChannel.page != "VIDEOS_ONE") R.drawable.y_2023 else R.drawable.app_icon
            }
            else -> return iconsList[Random.nextInt(5)]
        }
    }

    /**
     * Picks the enter and exit animations, by name, for an activity switch that has just been
     * started or finished. overridePendingTransition only acts when it is called right after
     * startActivity or finish, which is how startActivityWithKeys, openMessage and onBackPressed
     * call it. A name that matches no branch does nothing, so the platform default animation is
     * kept. "slide_right", "split" and the empty string call helpers in a0.a_2 instead of passing
     * an animation pair here.
     */
    fun applyTransition(previewAnim: String) {
        // The name comes from AppState.lastUrl, or from the explicit animation that openMessage
        // receives. Matching is exact and case-sensitive.
        when (previewAnim) {
            "swipe_right" -> { overridePendingTransition(R.anim.animate_swipe_right_enter, R.anim.animate_swipe_right_exit) }
            "slide_right" -> { a0.a_2.a(this) }
            "swipe_left" -> { overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit) }
            "slide_left" -> { overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit) }
            "card" -> { overridePendingTransition(R.anim.animate_card_enter, R.anim.animate_card_exit) }
            "diagonal" -> { overridePendingTransition(R.anim.animate_diagonal_right_enter, R.anim.animate_diagonal_right_exit) }
            "zoom" -> { overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_zoom_exit) }
            "fade" -> { overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit) }
            "spin" -> { overridePendingTransition(R.anim.animate_spin_enter, R.anim.animate_spin_exit) }
            "shrink" -> { overridePendingTransition(R.anim.animate_shrink_enter, R.anim.animate_shrink_exit) }
            "windmill" -> { overridePendingTransition(R.anim.animate_windmill_enter, R.anim.animate_windmill_exit) }
            "in_and_out" -> { overridePendingTransition(R.anim.animate_in_out_enter, R.anim.animate_in_out_exit) }
            "split", "" -> { a0.a_2.b(this) }
            "slide_up" -> { overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit) }
            "slide_down" -> { overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit) }
        }
    }

    /**
     * Shows a dialog with the dialog_markdown layout, filled by HelpViewBinder. When the builder
     * has no custom view, it is switched to mode 1 and given the full-screen layout. The title is
     * set next and show() runs last, so every setting is in place when the dialog appears.
     */
    fun showActivationDialog() {
        val dialogBuilder = DialogBuilder.create(this, R.layout.dialog_markdown, HelpViewBinder(this))
        if (!dialogBuilder.hasCustomView) {
            dialogBuilder.mode = 1
            dialogBuilder.applyLayout(dialogBuilder, R.layout.dialog_full_screen)
        }
        dialogBuilder.titleText = getString(R.string.activate_manually)
        dialogBuilder.show()
    }

    /**
     * Notes are limited to premium users. Other users are sent to UpgradeActivity with an empty
     * key list, and no dialog is built. For premium users every open DialogBuilder dialog is
     * closed first, so the editor is the only dialog on screen. The note, which may be null, is
     * handed to NoteDialogBinder unchanged.
     */
    fun showNoteEditor(channelItem: Note?) {
        if (!AppState.isPremium) {
            val keys = ArrayList<String>()
            startActivityWithKeys(keys, UpgradeActivity::class.java)
        } else {
            val noteTitle = "Take Notes"
            // Called before the new dialog is created, so closeAll cannot dismiss the editor it is
            // about to open.
            DialogBuilder.closeAll(this)
            val dialog = DialogBuilder.create(this, R.layout.editor, NoteDialogBinder(channelItem, this))
            // Same fallback as showActivationDialog: a builder without a custom view gets mode 1
            // and the full-screen layout.
            if (!dialog.hasCustomView) {
                dialog.mode = 1
                dialog.applyLayout(dialog, R.layout.dialog_full_screen)
            }
            dialog.titleText = noteTitle
            dialog.show()
        }
    }

    /**
     * Fetches one markdown document for a channel and hands the result to MarkdownLoadCallback.
     * mUrl is either a full URL or, for repository channels, an owner/repository path. url names a
     * file inside that repository. type counts how many README names have been tried, and the
     * callback uses it to choose the next name after a 404. The URL holder is a Ref, so the
     * callback reads the final URL chosen here.
     */
    fun loadMarkdownContent(markdownView: MarkdownView?, light: LightProgress, mUrl: String, channel: ChannelInfo, url: String, type: Int) {
        // Wrapped in Ref.ObjectRef so that MarkdownLoadCallback keeps the same holder and reads
        // the rewritten URL as its videoPath.
        val loadUrl = Ref.ObjectRef<String>()
        loadUrl.element = mUrl
        var isAbsolute = false
        // A trailing slash is dropped from the URL to load, but asset below is still taken from
        // the untrimmed mUrl.
        if (mUrl.endsWith("/")) {
            loadUrl.element = mUrl.removeSuffix("/")
        }

        val asset = Ref.ObjectRef<String>()
        asset.element = ""
        // asset is the text after the last slash. "owner/repo" gives "repo" and "owner/repo/"
        // gives an empty string; a value with no slash keeps the empty default. The callback only
        // shows it in error messages.
        if (mUrl.contains("/")) {
            asset.element = mUrl.split("/").last()
        }

        // The absolute group: channels whose own URL is http or https, LIBS_ pages, and the ids
        // miniprojects and fullprojects. Every other channel skips this block and sends loadUrl as
        // a relative request with isAbsolute false.
        if (channel.url.startsWith("https:") || channel.url.startsWith("http:") || channel.page.startsWith("LIBS_") || channel.id == "miniprojects" || channel.id == "fullprojects") {

            // A full URL is fetched inside the app only when it looks like raw markdown. Any other
            // web page is opened outside the app, and this activity finishes without sending a
            // request.
            if (loadUrl.element.startsWith("http")) {
                // Kept in the app are URLs that contain one of the three host fragments listed, or
                // that end in ".md" or "export=download" after trimming. A link ending in
                // "/guide.md" stays here; a plain web page goes to ACTION_VIEW.
                if (!(loadUrl.element.contains("examplesite") || loadUrl.element.contains("samplesite") || loadUrl.element.contains("githubusercontent")) && !loadUrl.element.trim().endsWith(".md") && !loadUrl.element.trim().endsWith("export=download")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl.element))
                    startActivity(intent)
                    // finish and return follow startActivity directly, so no request is made and
                    // the callback never runs in this case.
                    finish()
                    return
                }
                // The view is told to load the URL itself and is made visible. Control then still
                // falls through to the request below, so the callback also receives the file for
                // this URL.
                markdownView?.q = (true)
                markdownView?.loadUrl(loadUrl.element)
                markdownView?.visibility = (View.VISIBLE)
            } else {
                // mUrl is read as an owner/repository path on the master branch of the raw-content
                // host. With url empty, README.md is requested; otherwise the file named by url is
                // requested. For example, mUrl "owner/repo" with url "readme.md" requests
                // owner/repo/master/readme.md there.
                val actualUrl: String
                if (url.isEmpty()) {
                    actualUrl = "https://raw.githubusercontent.com/$mUrl/master/README.md"
                } else {
                    actualUrl = "https://raw.githubusercontent.com/$mUrl/master/$url"
                }
                loadUrl.element = actualUrl
            }
            // Set for every channel that entered the block, including the case that loaded the URL
            // into the view above.
            isAbsolute = true
        }

        // The request is tagged with the channel name. The callback gets the channel, both Refs,
        // type as its index, and the original mUrl, which it reuses as the prefix for the next
        // README attempt.
        val request = RequestBuilder(this)
        request.isAbsolute = isAbsolute
        request.url = loadUrl.element
        request.tag = channel.name
        request.method = 1
        request.execute(MarkdownLoadCallback(light, markdownView, this, channel, loadUrl, asset, type, mUrl))
    }

    /**
     * Sends the request for a channel's list file and hands the result to IndexDownloadCallback
     * together with the loading dialog, so that callback decides what happens to the dialog. The
     * tag names what is loaded: "playlists" for CATEGORY pages, "docs" for pages starting with
     * "LIB" such as LIBS_ONE, and "videos" for the rest. No cache check happens here; openChannel
     * and loadChannel decide beforehand whether to fetch and whether the dialog shows.
     */
    fun openVideoList(channelItem: ChannelInfo, isAbsoluteUrl: Boolean, url: String, loader: LoadingDialogBuilder, type: Int) {
        val msgPath = StringBuilder()
        val isSpecialMode = Ref.BooleanRef()
        isSpecialMode.element = true
        val currentMode = channelItem.page

        // Stored before the request starts, so any code the callback runs sees this channel's id
        // in AppState.userName.
        AppState.userName = channelItem.id

        val title: String
        if (currentMode == "CATEGORY") {
            title = "playlists"
        } else if (currentMode.startsWith("LIB")) {
            title = "docs"
            isSpecialMode.element = false
        } else {
            title = "videos"
        }

        // isAbsoluteUrl comes straight from the caller; openChannel and loadChannel pass their
        // silent flag here.
        val request = RequestBuilder(this)
        request.isAbsolute = isAbsoluteUrl
        request.url = url
        request.tag = title
        request.method = 1
        // The callback receives the URL again, the activity, the dialog, the LIB flag, a new empty
        // StringBuilder, the channel and the absolute flag.
        request.execute(IndexDownloadCallback(url, this, loader, isSpecialMode.element, msgPath, channelItem, isAbsoluteUrl))
    }

    /**
     * Returns a new list of the channels shown to the user. Menu items come from
     * AppState.menuItems, or are built by MenuFactory when that list is empty. The VIDEOS_ONE item
     * is replaced by one channel per year tag, and other items are kept only when their name is
     * not empty. The list is sorted with FileTimeComparator when it holds two or more entries.
     */
    fun buildVisibleChannels(): ArrayList<ChannelInfo> {
        var menuItems = AppState.menuItems
        if (menuItems.isEmpty()) {
            // The freshly built menu is not saved into AppState, so every call made while
            // AppState.menuItems is empty builds it again.
            menuItems = MenuFactory.buildMenuItems(this)
        }
        val videoItems = ArrayList<ChannelInfo>()
        for (item in menuItems) {
            // The VIDEOS_ONE item itself is never added; only the year channels made from its tags
            // are.
            if (item.page == "VIDEOS_ONE") {
                var count = 0
                // For an item with sequence 10 and tags "2021" and "2022", the channels get
                // sequences 10 and 11, names "2021" and "2022", pages "Y_2021" and "Y_2022", and
                // URLs "2021.txt" and "2022.txt". The icon and the page key come from the tag as
                // given, before trimming, so a tag with spaces around it gets a random icon and
                // the Y_2023 key.
                for (year in item.tags) {
                    val sequence = item.sequence
                    // The icon id is stored in the pageIndex field. Each new channel gets empty
                    // tags and counts, and shares the parent's id, rank and path.
                    val channelItem = ChannelInfo(
                        sequence + count, year.trim(),
                        getYearIcon(year), toYearKey(year), item.id, item.rank,
                        ArrayList(), HashMap(),
                        item.path, year.trim() + ".txt"
                    )
                    videoItems.add(channelItem)
                    count++
                }
            } else if (item.name.isNotEmpty()) {
                videoItems.add(item)
            }
        }
        // The sort reorders the list in place; the order itself is defined by FileTimeComparator.
        if (videoItems.size > 1) {
            videoItems.sortWith(FileTimeComparator())
        }
        return videoItems
    }

    /**
     * Billing controller for one product id, "full_edition", with both other product lists empty,
     * the key from MenuFactory, and true as the last argument.
     */
    fun createEditionAdapter(): BillingController {
        val skuList = listOf("full_edition")
        return BillingController(this, skuList, emptyList(), emptyList(), MenuFactory.publicKey, true)
    }

    /**
     * Shows every visible channel except the SHORTCUT entry in an ItemSearchDialog. A tap on an
     * entry is handled by MenuClickHandler.
     */
    fun showQuickShortcuts() {
        val quickShortcuts: ArrayList<ChannelInfo> = buildVisibleChannels()
        // Only the first channel whose page is "SHORTCUT" is looked up and removed from the list
        // shown.
        val quickItem = quickShortcuts.firstOrNull { it.page == "SHORTCUT" }
        quickShortcuts.removeAt(quickShortcuts.indexOf(quickItem))
        val searchDialog = ItemSearchDialog(
            this,
            getString(R.string.quick_shortcuts),
            getString(R.string.quick_shortcuts_msg), null, quickShortcuts,
            MenuClickHandler(this)
        )
        searchDialog.show()
    }

    var selectedPath: String? = null

    /**
     * Returns the stored lesson list for a numbered lesson page, ONE to FIFTEEN. Every other page,
     * such as a LIBS_ page or a year key, gives an empty list. Each branch builds its own
     * AppPreferences to read one property. MarkdownLoadCallback uses this method to find the date
     * of the lesson it has just loaded.
     */
    fun getChannelItems(channel: ChannelInfo): List<Lesson> {
        // Pages are compared as exact strings, so "one", or a page with spaces around it, falls
        // through to the empty list.
        return if (channel.page == "ONE") {
            AppPreferences(this).docsOne
        } else if (channel.page == "TWO") {
            AppPreferences(this).docsTwo
        } else if (channel.page == "THREE") {
            AppPreferences(this).docsThree
        } else if (channel.page == "FOUR") {
            AppPreferences(this).docsFour
        } else if (channel.page == "FIVE") {
            AppPreferences(this).docsFive
        } else if (channel.page == "SIX") {
            AppPreferences(this).docsSix
        } else if (channel.page == "SEVEN") {
            AppPreferences(this).docsSeven
        } else if (channel.page == "EIGHT") {
            AppPreferences(this).docsEight
        } else if (channel.page == "NINE") {
            AppPreferences(this).docsNine
        } else if (channel.page == "TEN") {
            AppPreferences(this).docsTen
        } else if (channel.page == "ELEVEN") {
            AppPreferences(this).docsEleven
        } else if (channel.page == "TWELVE") {
            AppPreferences(this).docsTwelve
        } else if (channel.page == "THIRTEEN") {
            AppPreferences(this).docsThirteen
        } else if (channel.page == "FOURTEEN") {
            AppPreferences(this).docsFourteen
        } else if (channel.page == "FIFTEEN") {
            AppPreferences(this).docsFifteen
        } else {
            listOf()
        }
    }

    /**
     * Opens a lesson channel. LIBS_TWO goes through openVideoList; every other page runs
     * LevelLoadTask on the TaskScheduler with the loading dialog. The dialog is shown only when
     * the page's content is not yet marked as loaded, so a page that is already ready opens
     * without it.
     */
    fun loadChannel(channel: ChannelInfo) {
        val progressBarBuilder = LoadingDialogBuilder.create(
            this
        )
        // The dialog cannot be cancelled by the user; it stays until the task or callback it is
        // handed to closes it.
        progressBarBuilder.setCancellable(false)
        progressBarBuilder.animateSpeed = 2
        progressBarBuilder.setStyleCircles()
        progressBarBuilder.setMessage(getString(R.string.preparing_tutorials))
        // Each clause is true unless the channel has that page and its loaded flag differs: ONE
        // and TWO need the value 2, THREE to FIFTEEN need 1. For page "THREE" with loadedThree 0,
        // the whole test fails and the dialog shows. For page "FIVE" with loadedFive 1, or for any
        // page outside ONE to FIFTEEN, the test passes.
        if ((channel.page != "ONE" || AppPreferences(this).loadedOne == 2) && (channel.page != "TWO" || AppPreferences(
                this
            ).loadedTwo == 2) && (channel.page != "THREE" || AppPreferences(this).loadedThree == 1) && (channel.page != "FOUR" || AppPreferences(
                this
            ).loadedFour == 1) && (channel.page != "FIVE" || AppPreferences(this).loadedFive == 1) && (channel.page != "SIX" || AppPreferences(
                this
            ).loadedSix == 1) && (channel.page != "SEVEN" || AppPreferences(this).loadedSeven == 1) && (channel.page != "EIGHT" || AppPreferences(
                this
            ).loadedEight == 1) && (channel.page != "NINE" || AppPreferences(this).loadedNine == 1) && (channel.page != "TEN" || AppPreferences(
                this
            ).loadedTen == 1) && (channel.page != "ELEVEN" || AppPreferences(this).loadedEleven == 1) && (channel.page != "TWELVE" || AppPreferences(
                this
            ).loadedTwelve == 1) && (channel.page != "THIRTEEN" || AppPreferences(this).loadedThirteen == 1) && (channel.page != "FOURTEEN" || AppPreferences(
                this
            ).loadedFourteen == 1) && (channel.page != "FIFTEEN" || AppPreferences(this).loadedFifteen == 1)
        ) {
            // In the passing case, only LIBS_ONE can still show the dialog, and only when
            // loadedLibsOne is not 2.
            if (channel.page == "LIBS_ONE") {
                if (AppPreferences(this).loadedLibsOne != 2) {
                    progressBarBuilder.show()
                }
            }
        } else {
            // The task's result step dismisses the dialog.
            progressBarBuilder.show()
        }
        // Built for every page, but run only for pages other than LIBS_TWO.
        val loadLevelTask = LevelLoadTask(channel, this, progressBarBuilder)
        if (channel.page == "LIBS_TWO") {
            // For LIBS_TWO with a connection and a URL not yet in AppState.recentFiles, the dialog
            // shows and the flag passed to openVideoList as isAbsoluteUrl is true. When offline,
            // or for a URL already opened, the flag is false and no dialog shows.
            val isSilent = hasConnection() && !AppState.recentFiles.contains(channel.url)
            if (isSilent) progressBarBuilder.show()
            openVideoList(channel, isSilent, channel.url, progressBarBuilder, 1)
        } else {
            // The task gets the same dialog instance, whether or not it was shown above.
            com.silencedut.taskscheduler.TaskScheduler.execute(loadLevelTask)
        }
    }

    /**
     * Opens a list channel. It works out the list URL, decides from AppState.categoryItems whether
     * a cached copy can be used, and then either opens VideosActivity at once or calls
     * openVideoList. With forceFetch true, the request always runs and the dialog always shows.
     * The chosen URL is also stored in AppState.currentSubtitle.
     */
    fun openChannel(channel: ChannelInfo, forceFetch: Boolean) {
        var isSilent: Boolean
        val progressBarBuilder = LoadingDialogBuilder.create(
            this
        )
        // The dialog text depends on the channel: "bg" indexes backgrounds, ONLINE_VIDEO fetches
        // videos, DOC prepares tutorials, and anything else indexes videos. Only the text differs;
        // every branch disables cancelling and uses the same style and speed.
        if (channel.id == "bg") {
            progressBarBuilder.setCancellable(false)
            progressBarBuilder.animateSpeed = 2
            progressBarBuilder.setStyleCircles()
            progressBarBuilder.setMessage(getString(R.string.indexing_backgrounds))
        } else if (channel.page == "ONLINE_VIDEO") {
            progressBarBuilder.setCancellable(false)
            progressBarBuilder.animateSpeed = 2
            progressBarBuilder.setStyleCircles()
            progressBarBuilder.setMessage(getString(R.string.fetching_videos))
        } else {
            // This value only chooses the dialog text; isSilent is set again below before it is
            // used.
            isSilent = channel.page == "DOC"
            progressBarBuilder.setCancellable(false)
            if (isSilent) {
                progressBarBuilder.animateSpeed = 2
                progressBarBuilder.setStyleCircles()
                progressBarBuilder.setMessage(getString(R.string.preparing_tutorials))
            } else {
                progressBarBuilder.animateSpeed = 2
                progressBarBuilder.setStyleCircles()
                progressBarBuilder.setMessage(getString(R.string.indexing_videos))
            }
        }

        val lang = Locale.getDefault().language.lowercase(Locale.ROOT)
        // True when the channel URL names a list file, that is, when "playlists.txt", "p.txt" or
        // "v.txt" appears anywhere in it.
        val targetTxtList =
            channel.url.contains("playlists.txt") || channel.url.contains("p.txt") || channel.url.contains(
                "v.txt"
            )

        var URL: String
        // A path with its own http or https scheme is used as it is; any other path is appended to
        // baseUrl.
        val ins = channel.path.startsWith("https://") || channel.path.startsWith("http://")
        // The default URL joins base, path and URL file. With path "data/" and URL "2021.txt",
        // this gives baseUrl + "data/2021.txt".
        URL = if (!ins) baseUrl + channel.path + channel.url else channel.path + channel.url

        // The "bg" channel always uses one fixed list URL and writes it back into channel.url. The
        // channel object is changed, so the absolute-URL check below and every later reader see
        // that URL.
        if ((channel.id == "bg"))
            URL = "https://raw.githubusercontent.com/sample-owner/sample-repo/main/bg/playlists.txt".also {
                channel.url = it
            }
        else if (channel.page == "CATEGORY" || channel.page == "DOC" || channel.page == "ONLINE_VIDEO") URL =
            if (ins) (channel.path + "playlists/" + channel.url).let {
                // Playlist pages are read from a "playlists/" folder under the path, and ".txt" is
                // added when missing. Path "data/" with URL "sports" gives baseUrl +
                // "data/playlists/sports.txt".
                if (!(it).endsWith(".txt")) it + ".txt" else it
            } else (baseUrl + channel.path + "playlists/" + channel.url).let {
                if (!(it).endsWith(".txt")) it + ".txt" else it
            }
        // Checked last, so a channel URL that is already absolute overrides every form above.
        // ".txt" is added when missing, so a URL ending in "/list" becomes one ending in
        // "/list.txt".
        if ((channel.url.startsWith("http://")) || (channel.url.startsWith("https://")))
            URL = if (channel.url.endsWith(".txt")) channel.url
            else channel.url + ".txt"
        // Saved before the cache check, so the subtitle is set even when VideosActivity is opened
        // directly.
        AppState.currentSubtitle = URL

        // Starts true, so an empty or missing cache always leads to a fetch.
        var requiresFetch = true

        // A cached list is reused while it has not expired; lists that are not 2023,
        // category or doc lists are reused regardless of their age
        val cachedItems = AppState.categoryItems
        if (!cachedItems.isNullOrEmpty()) {
            // Only the last matching entry's time counts. It is read as an expiry instant in
            // milliseconds and compared with the current clock: a time of now plus 60000 keeps the
            // entry usable for one more minute.
            val matching = cachedItems.filter { ca: CachedItem -> ca.url == URL }
            // A cached entry for a different URL never counts; at least one entry with exactly
            // this URL is required before the age rule applies.
            if (matching.isNotEmpty() && (System.currentTimeMillis() <= matching.last().time || !channel.name.contains("2023") && channel.page != "CATEGORY" && channel.page != "DOC" && channel.page != "DOC")
            ) {
                requiresFetch = false
            }
        }

        // Reached for a usable cache entry when forceFetch is false. List-file URLs still go
        // through openVideoList, with the dialog only for a connected first visit. Playlist pages
        // go through it silently. Any other channel is a cached year list and opens directly.
        if (!requiresFetch && !forceFetch) {
            if (targetTxtList) {
                // No dialog when the "bg" channel already has history items, when there is no
                // connection, or when the URL is already in recentFiles. The dialog shows only
                // when connected and opening the URL for the first time.
                if ((channel.id == "bg" && AppState.historyItems.isNotEmpty()) || !(hasConnection() && !AppState.recentFiles.contains(
                        URL
                    ))
                ) {
                    isSilent = false
                } else {
                    isSilent = true
                    progressBarBuilder.show()
                }
            } else if (channel.page == "CATEGORY" || channel.page == "DOC" || channel.page == "ONLINE_VIDEO") {
                isSilent = false
            } else {
                // The year key comes from the channel name, so "2019" becomes "Y_2019".
                // VideosActivity gets the current mode and that key; no request is sent and the
                // dialog is never shown.
                AppState.currentTitle = toYearKey(channel.name)
                startActivityWithKeys(arrayListOf(AppState.currentMode, AppState.currentTitle), VideosActivity::class.java)
                return
            }
        } else {
            // With no usable cache, or with forceFetch, the dialog always shows and the request
            // runs with the flag true.
            isSilent = true
            progressBarBuilder.show()
        }
        // isSilent is passed on as openVideoList's isAbsoluteUrl, so the request flag follows the
        // same cases as the dialog.
        openVideoList(channel, isSilent, URL, progressBarBuilder, 1)
    }

    /**
     * Builds a numbered action menu for the item at path and shows it in an ItemSearchDialog whose
     * taps go to ItemActionCallback. Project channels get two actions, the "libraries" channel
     * gets one, and any other channel gets none. "Take Notes" is always appended last with the
     * next number. A project therefore shows labels "1." to "3.", and an ordinary channel shows
     * only "1. Take Notes".
     */
    fun showQuickActions(path: String) {
        var quickActions: ArrayList<ActionItem> = ArrayList()
        // The channel is read from AppState.selectedItem. With nothing selected, every id
        // comparison sees null and the list stays empty.
        if ((AppState.selectedItem?.id == "miniprojects") ||
            (AppState.selectedItem?.id == "fullprojects")
        ) {
            quickActions = arrayListOf(
                ActionItem("1. Download Project"),
                ActionItem("2. Open in Github")
            )
        } else {
            if (AppState.selectedItem?.id == "libraries") quickActions =
                arrayListOf(ActionItem("1. Open in Github"))
        }
        // The number is the list size plus one, so after two project actions the label is "3. Take
        // Notes".
        quickActions.add(ActionItem(java.lang.String.valueOf(quickActions.size + 1) + ". Take Notes"))
        val itemSearchDialog = ItemSearchDialog(
            this,
            "Quick Actions",
            "What do you want to perform?",
            null,
            quickActions,
            ItemActionCallback(path, this)
        )
        itemSearchDialog.show()
    }

    /**
     * Opens one lesson. The channel is the lesson's own channel when its channelId matches a
     * visible channel; otherwise it is the selected channel. Lessons of plain channels with
     * relative URLs are read by ArticleLoadTask on the TaskScheduler. Web URLs, LIBS_ pages and
     * project channels go through loadMarkdownContent as the first README attempt.
     */
    fun openItem(
        markdownView: MarkdownView?,
        progressBar: LightProgress,
        lastItem: Lesson
    ) {
        var channel: ChannelInfo? = AppState.selectedItem
        // A null or empty channelId keeps AppState.selectedItem, and so does a channelId that
        // matches no visible channel.
        if (lastItem.channelId?.isNotEmpty() == true) {
            // The whole visible list is built and filtered, and the first channel with that id is
            // taken.
            val found = buildVisibleChannels().filter { c: ChannelInfo -> (c.id == lastItem.channelId) }
            if (found.isNotEmpty()) channel = found[0]
        }
        val hasWebUrl = channel?.url?.startsWith("http") == true
        // The task path needs all of these at once: neither the channel URL nor the lesson URL
        // starts with "http", and the channel is not LIBS_ONE, LIBS_TWO or a project channel.
        if (!hasWebUrl && !lastItem.url.startsWith(
                "http"
            ) && (channel?.page != "LIBS_ONE") && (channel?.page != "LIBS_TWO") && (channel?.id != "miniprojects") && (channel?.id != "fullprojects")
        ) {
            // The task is given the markdown view but not the LightProgress, so this path leaves
            // the progress view alone.
            com.silencedut.taskscheduler.TaskScheduler.execute(ArticleLoadTask(channel, lastItem, this, markdownView))
            return
        }
        // Type 0 and an empty file name start the README sequence at its first step.
        loadMarkdownContent(markdownView, progressBar, lastItem.url, channel!!, "", 0)
    }

    /**
     * Loads an image into any view's background through Glide, with the bg drawable as
     * placeholder. DiskCacheStrategy.DATA keeps the downloaded source data on disk, so a later
     * call for the same URL can decode it without fetching again.
     */
    fun setBackground(url: String?, bg: View) {
        // A null or empty URL skips Glide and sets the bg drawable at once.
        if ((url != null) && url.isNotEmpty()) {
            try {
                val request = com.bumptech.glide.Glide.with(this)
                    .load(url)
                    .placeholder(R.drawable.bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                request.into(ViewBackgroundTarget(bg))
            } catch (x: Exception) {
                // Only exceptions thrown while the request is being built land here. A load that
                // fails later is reported by Glide to the target and does not reach this catch.
                bg.setBackgroundResource(R.drawable.bg)
            }
        } else bg.setBackgroundResource(R.drawable.bg)
    }

    /**
     * Plain alert with a title, a message and one OK button whose click goes to
     * SimpleDismissListener.dismissVideo. MarkdownLoadCallback and TopicLaunchCoroutine use it to
     * report errors.
     */
    fun showAlert(title: String, message: String) {
        val dlg = AlertDialog.Builder(this)
        dlg.setTitle(title)
        dlg.setMessage(message)
        dlg.setPositiveButton(
            resources.getString(R.string.ok),
            SimpleDismissListener.dismissVideo
        )
        dlg.show()
    }

    /**
     * super.onBackPressed runs first and finishes the activity, and the transition is chosen right
     * after it. Premium users get the animation named by AppState.lastUrl, and others get
     * a0.a_2.b. This is the same split as in startActivityWithKeys.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (AppState.isPremium) applyTransition(AppState.lastUrl)
        else a0.a_2.b(this)
    }

    /**
     * Reads the file at path and parses it into lessons. Any exception from reading or parsing
     * gives an empty list, so a missing file, an unreadable file and an empty lesson list all look
     * the same to the caller.
     */
    fun loadItems(path: String): ArrayList<Lesson> {
        return try {
            ListLoader.parseLessons(ListLoader.readFile(this, path))
        } catch (e: Exception) {
            ArrayList()
        }
    }

    class ItemViewHolder(
        @JvmField var layout: SuperShapeLinearLayout,
        @JvmField var title: TextView,
        @JvmField var imageView: ShapedImageView,
        @JvmField var container: View
    )

    /**
     * titleView and title start as the same TextView. title is a var, so assigning a new view to
     * it later does not change titleView.
     */
    class LetterItemHolder(
        @JvmField var container: SuperShapeLinearLayout,
        @JvmField var title: TextView,
        @JvmField var icon: ShapedImageView,
        @JvmField var letterIcon: LetterIconView,
        layout: LinearLayout
    ) {
        /** The name the Topic* handlers read for title: the same view. */
        @JvmField val titleView: TextView = title
    }

    protected var progressBar: ProgressBar? = null
    protected var nodataView: AppCompatImageView? = null
    var mActivity: Activity? = null
    protected var layoutManager: RecyclerView.LayoutManager? = null
    protected var devHeight = 0
    /**
     * Stores a batch of fetched videos in the per-mode, per-year lists kept in AppPreferences.
     * When the title is Y_2023, or when isRefresh is true, the batch is merged into that mode's
     * 2023 list whatever the title is. Otherwise the list for the title's year is replaced by the
     * batch. The caller must have set AppState.currentMode and AppState.currentTitle for this
     * batch first.
     */
    fun dispatchVideos(videos: ArrayList<Video>, isRefresh: Boolean) {
        // Modes FOUR to TWENTY compare the year title by reference (===): a title built at run
        // time (read back from an intent or the preferences) is first made the interned literal
        // it equals, so those comparisons hold whenever the values do.
        AppState.currentTitle = AppState.currentTitle.intern()
        // Exactly one mode branch runs, chosen by value equality on AppState.currentMode. A mode
        // outside "VIDEOS_ONE" through "VIDEOS_TWENTY" falls through every branch, so nothing is
        // stored. Each mode keeps its own set of per-year lists in helper.
        if (AppState.currentMode == "VIDEOS_ONE") {
            // isRefresh sends the batch to the 2023 list even when currentTitle names another
            // year, so a refresh never overwrites an older year's list.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                // The list is read, extended and written back. New videos are appended after the
                // saved ones, so the saved order is kept.
                val savedlist = helper.getVideosOne2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    // Duplicates are judged by Video equality through contains. Saved [A, B] plus
                    // batch [B, C] gives [A, B, C]. A video repeated inside the batch is added
                    // once, because the list being checked already holds the first copy. Each
                    // contains walks the whole list, so m new videos against n saved ones cost
                    // about n times m comparisons.
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    // The changed list is written back through a new AppPreferences, because every
                    // use of helper builds one.
                    helper.setVideosOne2023(savedlist)
                } else {
                    // With nothing saved, or an empty saved list, the batch is stored as given,
                    // including any duplicates inside it.
                    helper.setVideosOne2023(videos)
                }
            } else {
                // Older years are overwritten by the batch; nothing is merged. A title that is
                // none of these keys, such as "CATEGORY", stores nothing.
                if (AppState.currentTitle == "Y_2022") {
                    helper.setVideosOne2022(videos)
                } else if (AppState.currentTitle == "Y_2021") {
                    helper.setVideosOne2021(videos)
                } else if (AppState.currentTitle == "Y_2020") {
                    helper.setVideosOne2020(videos)
                } else if (AppState.currentTitle == "Y_2019") {
                    helper.setVideosOne2019(videos)
                } else if (AppState.currentTitle == "Y_2018") {
                    helper.setVideosOne2018(videos)
                } else if (AppState.currentTitle == "Y_2017") {
                    helper.setVideosOne2017(videos)
                } else if (AppState.currentTitle == "Y_2016") {
                    helper.setVideosOne2016(videos)
                } else if (AppState.currentTitle == "Y_2015") {
                    helper.setVideosOne2015(videos)
                } else if (AppState.currentTitle == "Y_2014") {
                    helper.setVideosOne2014(videos)
                } else if (AppState.currentTitle == "Y_2013") {
                    helper.setVideosOne2013(videos)
                } else if (AppState.currentTitle == "Y_2012") {
                    helper.setVideosOne2012(videos)
                } else if (AppState.currentTitle == "Y_2011") {
                    helper.setVideosOne2011(videos)
                } else if (AppState.currentTitle == "Y_2010") {
                    helper.setVideosOne2010(videos)
                } else if (AppState.currentTitle == "Y_2009") {
                    helper.setVideosOne2009(videos)
                } else if (AppState.currentTitle == "Y_2008") {
                    helper.setVideosOne2008(videos)
                } else if (AppState.currentTitle == "Y_2007") {
                    helper.setVideosOne2007(videos)
                } else if (AppState.currentTitle == "Y_2006") {
                    helper.setVideosOne2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_TWO") {
            // VIDEOS_TWO uses its own videosTwo lists. The merge and overwrite rules match
            // VIDEOS_ONE, so a refresh in this mode only touches videosTwo2023.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosTwo2023()
                // A null list from the getter is treated like an empty one, and the batch is
                // stored directly.
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosTwo2023(savedlist)
                } else {
                    helper.setVideosTwo2023(videos)
                }
            } else {
                // Years are still compared by value here, as in VIDEOS_ONE and VIDEOS_THREE;
                // reference comparison starts with VIDEOS_FOUR.
                if (AppState.currentTitle == "Y_2022") {
                    helper.setVideosTwo2022(videos)
                } else if (AppState.currentTitle == "Y_2021") {
                    helper.setVideosTwo2021(videos)
                } else if (AppState.currentTitle == "Y_2020") {
                    helper.setVideosTwo2020(videos)
                } else if (AppState.currentTitle == "Y_2019") {
                    helper.setVideosTwo2019(videos)
                } else if (AppState.currentTitle == "Y_2018") {
                    helper.setVideosTwo2018(videos)
                } else if (AppState.currentTitle == "Y_2017") {
                    helper.setVideosTwo2017(videos)
                } else if (AppState.currentTitle == "Y_2016") {
                    helper.setVideosTwo2016(videos)
                } else if (AppState.currentTitle == "Y_2015") {
                    helper.setVideosTwo2015(videos)
                } else if (AppState.currentTitle == "Y_2014") {
                    helper.setVideosTwo2014(videos)
                } else if (AppState.currentTitle == "Y_2013") {
                    helper.setVideosTwo2013(videos)
                } else if (AppState.currentTitle == "Y_2012") {
                    helper.setVideosTwo2012(videos)
                } else if (AppState.currentTitle == "Y_2011") {
                    helper.setVideosTwo2011(videos)
                } else if (AppState.currentTitle == "Y_2010") {
                    helper.setVideosTwo2010(videos)
                } else if (AppState.currentTitle == "Y_2009") {
                    helper.setVideosTwo2009(videos)
                } else if (AppState.currentTitle == "Y_2008") {
                    helper.setVideosTwo2008(videos)
                } else if (AppState.currentTitle == "Y_2007") {
                    helper.setVideosTwo2007(videos)
                } else if (AppState.currentTitle == "Y_2006") {
                    helper.setVideosTwo2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_THREE") {
            // VIDEOS_THREE is the last mode whose year keys are compared with ==. Its 2023 list
            // grows with each refresh, while the other years are replaced.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosThree2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosThree2023(savedlist)
                } else {
                    helper.setVideosThree2023(videos)
                }
            } else {
                // Y_2022 is checked first and Y_2006 last, and only one setter runs for a matching
                // key.
                if (AppState.currentTitle == "Y_2022") {
                    helper.setVideosThree2022(videos)
                } else if (AppState.currentTitle == "Y_2021") {
                    helper.setVideosThree2021(videos)
                } else if (AppState.currentTitle == "Y_2020") {
                    helper.setVideosThree2020(videos)
                } else if (AppState.currentTitle == "Y_2019") {
                    helper.setVideosThree2019(videos)
                } else if (AppState.currentTitle == "Y_2018") {
                    helper.setVideosThree2018(videos)
                } else if (AppState.currentTitle == "Y_2017") {
                    helper.setVideosThree2017(videos)
                } else if (AppState.currentTitle == "Y_2016") {
                    helper.setVideosThree2016(videos)
                } else if (AppState.currentTitle == "Y_2015") {
                    helper.setVideosThree2015(videos)
                } else if (AppState.currentTitle == "Y_2014") {
                    helper.setVideosThree2014(videos)
                } else if (AppState.currentTitle == "Y_2013") {
                    helper.setVideosThree2013(videos)
                } else if (AppState.currentTitle == "Y_2012") {
                    helper.setVideosThree2012(videos)
                } else if (AppState.currentTitle == "Y_2011") {
                    helper.setVideosThree2011(videos)
                } else if (AppState.currentTitle == "Y_2010") {
                    helper.setVideosThree2010(videos)
                } else if (AppState.currentTitle == "Y_2009") {
                    helper.setVideosThree2009(videos)
                } else if (AppState.currentTitle == "Y_2008") {
                    helper.setVideosThree2008(videos)
                } else if (AppState.currentTitle == "Y_2007") {
                    helper.setVideosThree2007(videos)
                } else if (AppState.currentTitle == "Y_2006") {
                    helper.setVideosThree2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_FOUR") {
            // In VIDEOS_FOUR the 2023 test still uses value equality; only the year chain in the
            // else part relies on the interned title.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosFour2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosFour2023(savedlist)
                } else {
                    helper.setVideosFour2023(videos)
                }
            } else {
                // from here on the year keys are compared by reference
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosFour2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosFour2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosFour2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosFour2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosFour2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosFour2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosFour2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosFour2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosFour2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosFour2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosFour2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosFour2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosFour2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosFour2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosFour2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosFour2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosFour2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_FIVE") {
            // VIDEOS_FIVE merges into videosFive2023 on a refresh or for the Y_2023 title.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosFive2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosFive2023(savedlist)
                } else {
                    helper.setVideosFive2023(videos)
                }
            } else {
                // Only the year list named by the title is replaced; the other years of
                // VIDEOS_FIVE keep what they held.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosFive2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosFive2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosFive2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosFive2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosFive2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosFive2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosFive2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosFive2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosFive2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosFive2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosFive2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosFive2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosFive2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosFive2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosFive2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosFive2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosFive2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_SIX") {
            // VIDEOS_SIX writes only to its own lists; a batch stored in this mode never reaches
            // another mode's storage.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosSix2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosSix2023(savedlist)
                } else {
                    helper.setVideosSix2023(videos)
                }
            } else {
                // This is a replacement, not a merge, so a smaller batch for an older year drops
                // videos that were stored for that year before.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosSix2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosSix2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosSix2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosSix2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosSix2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosSix2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosSix2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosSix2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosSix2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosSix2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosSix2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosSix2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosSix2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosSix2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosSix2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosSix2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosSix2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_SEVEN") {
            // VIDEOS_SEVEN follows the same split: it merges into 2023 and replaces the years
            // Y_2006 to Y_2022.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosSeven2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosSeven2023(savedlist)
                } else {
                    helper.setVideosSeven2023(videos)
                }
            } else {
                // A title of "Y_2023" never reaches this chain, because the condition above has
                // already caught it.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosSeven2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosSeven2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosSeven2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosSeven2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosSeven2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosSeven2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosSeven2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosSeven2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosSeven2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosSeven2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosSeven2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosSeven2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosSeven2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosSeven2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosSeven2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosSeven2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosSeven2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_EIGHT") {
            // In VIDEOS_EIGHT, each use of helper, including the getter and the setter of the
            // merge, builds its own AppPreferences through createHelper.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosEight2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosEight2023(savedlist)
                } else {
                    helper.setVideosEight2023(videos)
                }
            } else {
                // As in the other modes, a title outside Y_2006 to Y_2022 matches no branch here
                // and stores nothing for VIDEOS_EIGHT.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosEight2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosEight2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosEight2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosEight2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosEight2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosEight2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosEight2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosEight2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosEight2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosEight2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosEight2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosEight2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosEight2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosEight2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosEight2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosEight2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosEight2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_NINE") {
            // In VIDEOS_NINE, the merged list is the one returned by getVideosNine2023, changed in
            // place before it is written back.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosNine2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosNine2023(savedlist)
                } else {
                    helper.setVideosNine2023(videos)
                }
            } else {
                // Titles such as "Y_2005", or "2019" without the prefix, match no branch and leave
                // every list unchanged.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosNine2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosNine2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosNine2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosNine2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosNine2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosNine2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosNine2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosNine2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosNine2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosNine2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosNine2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosNine2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosNine2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosNine2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosNine2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosNine2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosNine2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_TEN") {
            // VIDEOS_TEN stores its batch like the other modes, and groupVideosByType reads the
            // same videosTen lists back by year key.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosTen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosTen2023(savedlist)
                } else {
                    helper.setVideosTen2023(videos)
                }
            } else {
                // The year keys here are the same strings that toYearKey produces, so a title set
                // from a channel name through toYearKey always finds its list.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosTen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosTen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosTen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosTen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosTen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosTen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosTen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosTen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosTen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosTen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosTen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosTen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosTen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosTen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosTen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosTen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosTen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_ELEVEN") {
            // VIDEOS_ELEVEN merges into videosEleven2023.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosEleven2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosEleven2023(savedlist)
                } else {
                    helper.setVideosEleven2023(videos)
                }
            } else {
                // Each mode has eighteen year keys in all: the merged 2023 key and the seventeen
                // replaced keys from Y_2006 to Y_2022.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosEleven2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosEleven2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosEleven2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosEleven2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosEleven2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosEleven2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosEleven2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosEleven2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosEleven2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosEleven2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosEleven2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosEleven2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosEleven2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosEleven2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosEleven2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosEleven2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosEleven2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_TWELVE") {
            // In VIDEOS_TWELVE, the same batch object is passed to the setter both when nothing
            // was saved and in the year cases.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosTwelve2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosTwelve2023(savedlist)
                } else {
                    helper.setVideosTwelve2023(videos)
                }
            } else {
                // Writing an empty batch for an older year empties that year's stored list.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosTwelve2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosTwelve2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosTwelve2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosTwelve2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosTwelve2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosTwelve2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosTwelve2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosTwelve2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosTwelve2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosTwelve2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosTwelve2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosTwelve2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosTwelve2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosTwelve2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosTwelve2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosTwelve2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosTwelve2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_THIRTEEN") {
            // The 2023 list of VIDEOS_THIRTEEN, like every mode's 2023 list, only grows through
            // this method. Refresh batches and Y_2023 batches both merge, so no call here removes
            // a video from it unless it was already empty.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosThirteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosThirteen2023(savedlist)
                } else {
                    helper.setVideosThirteen2023(videos)
                }
            } else {
                // Reference comparison here; it holds because currentTitle was interned at the top
                // of the method.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosThirteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosThirteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosThirteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosThirteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosThirteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosThirteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosThirteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosThirteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosThirteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosThirteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosThirteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosThirteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosThirteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosThirteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosThirteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosThirteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosThirteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_FOURTEEN") {
            // VIDEOS_FOURTEEN merges into videosFourteen2023 and replaces its older years.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosFourteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosFourteen2023(savedlist)
                } else {
                    helper.setVideosFourteen2023(videos)
                }
            } else {
                // Exactly one of these setters runs, or none when the title is not a year key.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosFourteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosFourteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosFourteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosFourteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosFourteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosFourteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosFourteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosFourteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosFourteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosFourteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosFourteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosFourteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosFourteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosFourteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosFourteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosFourteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosFourteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_FIFTEEN") {
            // VIDEOS_FIFTEEN applies the same rules to its own videosFifteen lists.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosFifteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosFifteen2023(savedlist)
                } else {
                    helper.setVideosFifteen2023(videos)
                }
            } else {
                // The batch replaces only videosFifteen for the matching year.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosFifteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosFifteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosFifteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosFifteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosFifteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosFifteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosFifteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosFifteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosFifteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosFifteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosFifteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosFifteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosFifteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosFifteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosFifteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosFifteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosFifteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_SIXTEEN") {
            // VIDEOS_SIXTEEN applies the same merge for 2023 or a refresh, with its own storage.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosSixteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosSixteen2023(savedlist)
                } else {
                    helper.setVideosSixteen2023(videos)
                }
            } else {
                // Older years of VIDEOS_SIXTEEN are overwritten, never merged.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosSixteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosSixteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosSixteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosSixteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosSixteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosSixteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosSixteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosSixteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosSixteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosSixteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosSixteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosSixteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosSixteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosSixteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosSixteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosSixteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosSixteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_SEVENTEEN") {
            // VIDEOS_SEVENTEEN merges into videosSeventeen2023 under the same conditions.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosSeventeen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosSeventeen2023(savedlist)
                } else {
                    helper.setVideosSeventeen2023(videos)
                }
            } else {
                // A year key selects one videosSeventeen list to replace.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosSeventeen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosSeventeen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosSeventeen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosSeventeen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosSeventeen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosSeventeen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosSeventeen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosSeventeen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosSeventeen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosSeventeen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosSeventeen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosSeventeen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosSeventeen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosSeventeen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosSeventeen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosSeventeen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosSeventeen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_EIGHTEEN") {
            // VIDEOS_EIGHTEEN follows the same pattern with its videosEighteen lists.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosEighteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosEighteen2023(savedlist)
                } else {
                    helper.setVideosEighteen2023(videos)
                }
            } else {
                // The matching year list of VIDEOS_EIGHTEEN is replaced by the batch.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosEighteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosEighteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosEighteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosEighteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosEighteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosEighteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosEighteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosEighteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosEighteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosEighteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosEighteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosEighteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosEighteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosEighteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosEighteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosEighteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosEighteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_NINETEEN") {
            // VIDEOS_NINETEEN merges into videosNineteen2023 on a refresh or for Y_2023.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosNineteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosNineteen2023(savedlist)
                } else {
                    helper.setVideosNineteen2023(videos)
                }
            } else {
                // The older years of VIDEOS_NINETEEN are replaced by the batch.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosNineteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosNineteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosNineteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosNineteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosNineteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosNineteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosNineteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosNineteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosNineteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosNineteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosNineteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosNineteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosNineteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosNineteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosNineteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosNineteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosNineteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_TWENTY") {
            // VIDEOS_TWENTY keeps its own lists, which groupVideosByType and collectVideos read
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                // The merge uses the same read, append and write sequence as every other mode. A
                // batch loaded under this mode goes to its own 2023 list only.
                val savedlist = helper.getVideosTwenty2023()
                // As in every mode, a null or empty saved list is replaced by the batch as given.
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosTwenty2023(savedlist)
                } else {
                    helper.setVideosTwenty2023(videos)
                }
            } else {
                // Writes from this branch replace this mode's per-year lists, as in every other
                // mode.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosTwenty2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosTwenty2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosTwenty2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosTwenty2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosTwenty2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosTwenty2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosTwenty2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosTwenty2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosTwenty2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosTwenty2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosTwenty2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosTwenty2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosTwenty2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosTwenty2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosTwenty2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosTwenty2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosTwenty2006(videos)
                }
            }
        }
    }

  /**
   * Groups the videos of the current mode and page type by their formatted value;
   * in category mode, the matching category's videos are filtered by sort order and grouped by group.
   */
  fun groupVideosByType(pageType: String): MutableMap<String, MutableList<Video>> {
    val groupedVideos: MutableMap<String, MutableList<Video>> = LinkedHashMap()
    // The mode is checked first, then the page type. An unknown pageType under a known mode gives
    // an empty list and so an empty map.
    if (AppState.currentMode == "VIDEOS_ONE") {
      // Only the matching branch runs, so one AppPreferences is created per call, and a null
      // stored list becomes an empty one.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosOne2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosOne2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosOne2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosOne2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosOne2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosOne2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosOne2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosOne2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosOne2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosOne2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosOne2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosOne2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosOne2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosOne2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosOne2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosOne2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosOne2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosOne2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      // groupBy keeps keys in the order they first appear and keeps each key's videos in list
      // order. If formatValue gives k1, k2 and k1 for v1, v2 and v3, the map is k1 to [v1, v3],
      // then k2 to [v2]. The cast holds because the standard library builds that map as a
      // LinkedHashMap of ArrayLists.
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_TWO") {
      // VIDEOS_TWO reads the videosTwo lists that dispatchVideos writes in the same mode.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosTwo2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosTwo2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosTwo2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosTwo2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosTwo2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosTwo2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosTwo2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosTwo2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosTwo2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosTwo2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosTwo2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosTwo2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosTwo2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosTwo2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosTwo2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosTwo2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosTwo2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosTwo2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_THREE") {
      // VIDEOS_THREE: the Y_ key picks one videosThree list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosThree2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosThree2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosThree2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosThree2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosThree2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosThree2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosThree2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosThree2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosThree2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosThree2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosThree2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosThree2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosThree2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosThree2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosThree2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosThree2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosThree2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosThree2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_FOUR") {
      // VIDEOS_FOUR: pageType is matched by value in the when, so no interning is needed here,
      // unlike the year chain in dispatchVideos.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosFour2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosFour2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosFour2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosFour2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosFour2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosFour2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosFour2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosFour2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosFour2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosFour2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosFour2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosFour2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosFour2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosFour2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosFour2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosFour2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosFour2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosFour2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_FIVE") {
      // VIDEOS_FIVE: one videosFive list is chosen by the page type.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosFive2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosFive2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosFive2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosFive2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosFive2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosFive2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosFive2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosFive2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosFive2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosFive2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosFive2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosFive2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosFive2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosFive2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosFive2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosFive2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosFive2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosFive2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_SIX") {
      // VIDEOS_SIX: a null stored list turns into an empty map.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosSix2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosSix2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosSix2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosSix2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosSix2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosSix2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosSix2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosSix2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosSix2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosSix2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosSix2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosSix2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosSix2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosSix2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosSix2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosSix2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosSix2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosSix2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_SEVEN") {
      // VIDEOS_SEVEN reads the videosSeven list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosSeven2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosSeven2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosSeven2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosSeven2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosSeven2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosSeven2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosSeven2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosSeven2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosSeven2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosSeven2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosSeven2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosSeven2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosSeven2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosSeven2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosSeven2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosSeven2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosSeven2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosSeven2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_EIGHT") {
      // VIDEOS_EIGHT reads the videosEight list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosEight2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosEight2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosEight2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosEight2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosEight2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosEight2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosEight2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosEight2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosEight2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosEight2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosEight2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosEight2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosEight2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosEight2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosEight2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosEight2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosEight2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosEight2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_NINE") {
      // VIDEOS_NINE reads the videosNine list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosNine2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosNine2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosNine2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosNine2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosNine2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosNine2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosNine2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosNine2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosNine2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosNine2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosNine2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosNine2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosNine2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosNine2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosNine2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosNine2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosNine2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosNine2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_TEN") {
      // VIDEOS_TEN reads the videosTen list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosTen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosTen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosTen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosTen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosTen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosTen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosTen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosTen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosTen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosTen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosTen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosTen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosTen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosTen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosTen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosTen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosTen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosTen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_ELEVEN") {
      // VIDEOS_ELEVEN reads the videosEleven list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosEleven2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosEleven2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosEleven2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosEleven2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosEleven2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosEleven2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosEleven2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosEleven2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosEleven2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosEleven2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosEleven2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosEleven2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosEleven2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosEleven2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosEleven2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosEleven2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosEleven2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosEleven2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_TWELVE") {
      // VIDEOS_TWELVE reads the videosTwelve list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosTwelve2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosTwelve2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosTwelve2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosTwelve2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosTwelve2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosTwelve2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosTwelve2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosTwelve2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosTwelve2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosTwelve2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosTwelve2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosTwelve2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosTwelve2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosTwelve2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosTwelve2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosTwelve2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosTwelve2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosTwelve2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_THIRTEEN") {
      // VIDEOS_THIRTEEN reads the videosThirteen list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosThirteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosThirteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosThirteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosThirteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosThirteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosThirteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosThirteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosThirteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosThirteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosThirteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosThirteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosThirteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosThirteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosThirteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosThirteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosThirteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosThirteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosThirteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_FOURTEEN") {
      // VIDEOS_FOURTEEN reads the videosFourteen list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosFourteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosFourteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosFourteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosFourteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosFourteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosFourteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosFourteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosFourteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosFourteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosFourteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosFourteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosFourteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosFourteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosFourteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosFourteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosFourteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosFourteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosFourteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_FIFTEEN") {
      // VIDEOS_FIFTEEN reads the videosFifteen list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosFifteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosFifteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosFifteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosFifteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosFifteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosFifteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosFifteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosFifteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosFifteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosFifteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosFifteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosFifteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosFifteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosFifteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosFifteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosFifteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosFifteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosFifteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_SIXTEEN") {
      // VIDEOS_SIXTEEN reads the videosSixteen list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosSixteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosSixteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosSixteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosSixteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosSixteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosSixteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosSixteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosSixteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosSixteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosSixteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosSixteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosSixteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosSixteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosSixteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosSixteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosSixteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosSixteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosSixteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_SEVENTEEN") {
      // VIDEOS_SEVENTEEN reads the videosSeventeen list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosSeventeen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosSeventeen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosSeventeen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosSeventeen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosSeventeen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosSeventeen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosSeventeen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosSeventeen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosSeventeen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosSeventeen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosSeventeen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosSeventeen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosSeventeen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosSeventeen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosSeventeen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosSeventeen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosSeventeen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosSeventeen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_EIGHTEEN") {
      // VIDEOS_EIGHTEEN reads the videosEighteen list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosEighteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosEighteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosEighteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosEighteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosEighteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosEighteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosEighteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosEighteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosEighteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosEighteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosEighteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosEighteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosEighteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosEighteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosEighteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosEighteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosEighteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosEighteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_NINETEEN") {
      // VIDEOS_NINETEEN reads the videosNineteen list for the given key.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosNineteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosNineteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosNineteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosNineteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosNineteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosNineteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosNineteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosNineteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosNineteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosNineteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosNineteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosNineteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosNineteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosNineteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosNineteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosNineteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosNineteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosNineteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_TWENTY") {
      // VIDEOS_TWENTY reads the videosTwenty lists that its branch in dispatchVideos writes.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosTwenty2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosTwenty2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosTwenty2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosTwenty2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosTwenty2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosTwenty2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosTwenty2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosTwenty2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosTwenty2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosTwenty2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosTwenty2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosTwenty2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosTwenty2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosTwenty2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosTwenty2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosTwenty2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosTwenty2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosTwenty2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "CATEGORY") {
      // In CATEGORY mode the list is found through AppState.searchQuery, and pageType is not used.
      var videos = mutableListOf<Video>()
      // pageTitles holds names followed by a bracketed number. The first number from 1 to 10 for
      // which the lowercase searchQuery plus " [n]" is present picks the category list. With
      // searchQuery "Goals" and "goals [3]" stored, categoryThree is used.
      val pageTitles = createHelper().pageTitles
      // With no page titles stored, nothing is added and the result is an empty map.
      if (!pageTitles.isNullOrEmpty()) {
        if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [1]")) {
          videos.addAll(createHelper().categoryOne ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [2]")) {
          videos.addAll(createHelper().categoryTwo ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [3]")) {
          videos.addAll(createHelper().categoryThree ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [4]")) {
          videos.addAll(createHelper().categoryFour ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [5]")) {
          videos.addAll(createHelper().categoryFive ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [6]")) {
          videos.addAll(createHelper().categorySix ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [7]")) {
          videos.addAll(createHelper().categorySeven ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [8]")) {
          videos.addAll(createHelper().categoryEight ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [9]")) {
          videos.addAll(createHelper().categoryNine ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [10]")) {
          videos.addAll(createHelper().categoryTen ?: mutableListOf())
        }
      }
      // Only videos whose category equals AppState.sortOrder are kept; the rest of the chosen list
      // is dropped.
      val filteredList = mutableListOf<Video>()
      for (item in videos) {
        if (item.getCategory() == AppState.sortOrder) {
          filteredList.add(item)
        }
      }
      // The kept videos are grouped by each video's group value, with keys in first-seen order.
      return filteredList.groupBy { it.getGroup() } as MutableMap<String, MutableList<Video>>
    } else {
      // Any mode other than VIDEOS_ONE to VIDEOS_TWENTY and CATEGORY yields an empty
      // LinkedHashMap.
      return if (groupedVideos.isEmpty()) LinkedHashMap() else groupedVideos
    }
  }

    /**
     * Gathers the video lists that belong to the current mode into one list.
     * Lists that are null are skipped; an unknown mode gives an empty list.
     */
    fun collectVideos(): ArrayList<Video> {
        val videos = ArrayList<Video>()
        // A when without a subject: the first condition that holds runs, and every condition
        // compares the same mode string.
        when {
            // The eighteen VIDEOS_ONE lists are appended in order, List1 to List18. addAll keeps
            // duplicates, so a video stored in two lists appears twice.
            AppState.currentMode == "VIDEOS_ONE" -> {
                // Each getHelper() call builds a new AppPreferences, so this branch creates
                // eighteen of them.
                getHelper().videosOneList1()?.let { videos.addAll(it) }
                getHelper().videosOneList2()?.let { videos.addAll(it) }
                getHelper().videosOneList3()?.let { videos.addAll(it) }
                getHelper().videosOneList4()?.let { videos.addAll(it) }
                getHelper().videosOneList5()?.let { videos.addAll(it) }
                getHelper().videosOneList6()?.let { videos.addAll(it) }
                getHelper().videosOneList7()?.let { videos.addAll(it) }
                getHelper().videosOneList8()?.let { videos.addAll(it) }
                getHelper().videosOneList9()?.let { videos.addAll(it) }
                getHelper().videosOneList10()?.let { videos.addAll(it) }
                getHelper().videosOneList11()?.let { videos.addAll(it) }
                getHelper().videosOneList12()?.let { videos.addAll(it) }
                getHelper().videosOneList13()?.let { videos.addAll(it) }
                getHelper().videosOneList14()?.let { videos.addAll(it) }
                getHelper().videosOneList15()?.let { videos.addAll(it) }
                getHelper().videosOneList16()?.let { videos.addAll(it) }
                getHelper().videosOneList17()?.let { videos.addAll(it) }
                getHelper().videosOneList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_TWO: the videosTwoList getters are read from 1 to 18, so List1's videos come
            // first in the result.
            AppState.currentMode == "VIDEOS_TWO" -> {
                getHelper().videosTwoList1()?.let { videos.addAll(it) }
                getHelper().videosTwoList2()?.let { videos.addAll(it) }
                getHelper().videosTwoList3()?.let { videos.addAll(it) }
                getHelper().videosTwoList4()?.let { videos.addAll(it) }
                getHelper().videosTwoList5()?.let { videos.addAll(it) }
                getHelper().videosTwoList6()?.let { videos.addAll(it) }
                getHelper().videosTwoList7()?.let { videos.addAll(it) }
                getHelper().videosTwoList8()?.let { videos.addAll(it) }
                getHelper().videosTwoList9()?.let { videos.addAll(it) }
                getHelper().videosTwoList10()?.let { videos.addAll(it) }
                getHelper().videosTwoList11()?.let { videos.addAll(it) }
                getHelper().videosTwoList12()?.let { videos.addAll(it) }
                getHelper().videosTwoList13()?.let { videos.addAll(it) }
                getHelper().videosTwoList14()?.let { videos.addAll(it) }
                getHelper().videosTwoList15()?.let { videos.addAll(it) }
                getHelper().videosTwoList16()?.let { videos.addAll(it) }
                getHelper().videosTwoList17()?.let { videos.addAll(it) }
                getHelper().videosTwoList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_THREE: a null list and an empty list both add nothing, so the result cannot
            // tell them apart.
            AppState.currentMode == "VIDEOS_THREE" -> {
                getHelper().videosThreeList1()?.let { videos.addAll(it) }
                getHelper().videosThreeList2()?.let { videos.addAll(it) }
                getHelper().videosThreeList3()?.let { videos.addAll(it) }
                getHelper().videosThreeList4()?.let { videos.addAll(it) }
                getHelper().videosThreeList5()?.let { videos.addAll(it) }
                getHelper().videosThreeList6()?.let { videos.addAll(it) }
                getHelper().videosThreeList7()?.let { videos.addAll(it) }
                getHelper().videosThreeList8()?.let { videos.addAll(it) }
                getHelper().videosThreeList9()?.let { videos.addAll(it) }
                getHelper().videosThreeList10()?.let { videos.addAll(it) }
                getHelper().videosThreeList11()?.let { videos.addAll(it) }
                getHelper().videosThreeList12()?.let { videos.addAll(it) }
                getHelper().videosThreeList13()?.let { videos.addAll(it) }
                getHelper().videosThreeList14()?.let { videos.addAll(it) }
                getHelper().videosThreeList15()?.let { videos.addAll(it) }
                getHelper().videosThreeList16()?.let { videos.addAll(it) }
                getHelper().videosThreeList17()?.let { videos.addAll(it) }
                getHelper().videosThreeList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_FOUR: duplicates across lists are kept, unlike in the merge done by
            // dispatchVideos.
            AppState.currentMode == "VIDEOS_FOUR" -> {
                getHelper().videosFourList1()?.let { videos.addAll(it) }
                getHelper().videosFourList2()?.let { videos.addAll(it) }
                getHelper().videosFourList3()?.let { videos.addAll(it) }
                getHelper().videosFourList4()?.let { videos.addAll(it) }
                getHelper().videosFourList5()?.let { videos.addAll(it) }
                getHelper().videosFourList6()?.let { videos.addAll(it) }
                getHelper().videosFourList7()?.let { videos.addAll(it) }
                getHelper().videosFourList8()?.let { videos.addAll(it) }
                getHelper().videosFourList9()?.let { videos.addAll(it) }
                getHelper().videosFourList10()?.let { videos.addAll(it) }
                getHelper().videosFourList11()?.let { videos.addAll(it) }
                getHelper().videosFourList12()?.let { videos.addAll(it) }
                getHelper().videosFourList13()?.let { videos.addAll(it) }
                getHelper().videosFourList14()?.let { videos.addAll(it) }
                getHelper().videosFourList15()?.let { videos.addAll(it) }
                getHelper().videosFourList16()?.let { videos.addAll(it) }
                getHelper().videosFourList17()?.let { videos.addAll(it) }
                getHelper().videosFourList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_FIVE: the same walk over eighteen lists, using the videosFiveList getters.
            AppState.currentMode == "VIDEOS_FIVE" -> {
                getHelper().videosFiveList1()?.let { videos.addAll(it) }
                getHelper().videosFiveList2()?.let { videos.addAll(it) }
                getHelper().videosFiveList3()?.let { videos.addAll(it) }
                getHelper().videosFiveList4()?.let { videos.addAll(it) }
                getHelper().videosFiveList5()?.let { videos.addAll(it) }
                getHelper().videosFiveList6()?.let { videos.addAll(it) }
                getHelper().videosFiveList7()?.let { videos.addAll(it) }
                getHelper().videosFiveList8()?.let { videos.addAll(it) }
                getHelper().videosFiveList9()?.let { videos.addAll(it) }
                getHelper().videosFiveList10()?.let { videos.addAll(it) }
                getHelper().videosFiveList11()?.let { videos.addAll(it) }
                getHelper().videosFiveList12()?.let { videos.addAll(it) }
                getHelper().videosFiveList13()?.let { videos.addAll(it) }
                getHelper().videosFiveList14()?.let { videos.addAll(it) }
                getHelper().videosFiveList15()?.let { videos.addAll(it) }
                getHelper().videosFiveList16()?.let { videos.addAll(it) }
                getHelper().videosFiveList17()?.let { videos.addAll(it) }
                getHelper().videosFiveList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_SIX: the same walk over eighteen lists, using the videosSixList getters.
            AppState.currentMode == "VIDEOS_SIX" -> {
                getHelper().videosSixList1()?.let { videos.addAll(it) }
                getHelper().videosSixList2()?.let { videos.addAll(it) }
                getHelper().videosSixList3()?.let { videos.addAll(it) }
                getHelper().videosSixList4()?.let { videos.addAll(it) }
                getHelper().videosSixList5()?.let { videos.addAll(it) }
                getHelper().videosSixList6()?.let { videos.addAll(it) }
                getHelper().videosSixList7()?.let { videos.addAll(it) }
                getHelper().videosSixList8()?.let { videos.addAll(it) }
                getHelper().videosSixList9()?.let { videos.addAll(it) }
                getHelper().videosSixList10()?.let { videos.addAll(it) }
                getHelper().videosSixList11()?.let { videos.addAll(it) }
                getHelper().videosSixList12()?.let { videos.addAll(it) }
                getHelper().videosSixList13()?.let { videos.addAll(it) }
                getHelper().videosSixList14()?.let { videos.addAll(it) }
                getHelper().videosSixList15()?.let { videos.addAll(it) }
                getHelper().videosSixList16()?.let { videos.addAll(it) }
                getHelper().videosSixList17()?.let { videos.addAll(it) }
                getHelper().videosSixList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_SEVEN: the same walk over eighteen lists, using the videosSevenList getters.
            AppState.currentMode == "VIDEOS_SEVEN" -> {
                getHelper().videosSevenList1()?.let { videos.addAll(it) }
                getHelper().videosSevenList2()?.let { videos.addAll(it) }
                getHelper().videosSevenList3()?.let { videos.addAll(it) }
                getHelper().videosSevenList4()?.let { videos.addAll(it) }
                getHelper().videosSevenList5()?.let { videos.addAll(it) }
                getHelper().videosSevenList6()?.let { videos.addAll(it) }
                getHelper().videosSevenList7()?.let { videos.addAll(it) }
                getHelper().videosSevenList8()?.let { videos.addAll(it) }
                getHelper().videosSevenList9()?.let { videos.addAll(it) }
                getHelper().videosSevenList10()?.let { videos.addAll(it) }
                getHelper().videosSevenList11()?.let { videos.addAll(it) }
                getHelper().videosSevenList12()?.let { videos.addAll(it) }
                getHelper().videosSevenList13()?.let { videos.addAll(it) }
                getHelper().videosSevenList14()?.let { videos.addAll(it) }
                getHelper().videosSevenList15()?.let { videos.addAll(it) }
                getHelper().videosSevenList16()?.let { videos.addAll(it) }
                getHelper().videosSevenList17()?.let { videos.addAll(it) }
                getHelper().videosSevenList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_EIGHT: the same walk over eighteen lists, using the videosEightList getters.
            AppState.currentMode == "VIDEOS_EIGHT" -> {
                getHelper().videosEightList1()?.let { videos.addAll(it) }
                getHelper().videosEightList2()?.let { videos.addAll(it) }
                getHelper().videosEightList3()?.let { videos.addAll(it) }
                getHelper().videosEightList4()?.let { videos.addAll(it) }
                getHelper().videosEightList5()?.let { videos.addAll(it) }
                getHelper().videosEightList6()?.let { videos.addAll(it) }
                getHelper().videosEightList7()?.let { videos.addAll(it) }
                getHelper().videosEightList8()?.let { videos.addAll(it) }
                getHelper().videosEightList9()?.let { videos.addAll(it) }
                getHelper().videosEightList10()?.let { videos.addAll(it) }
                getHelper().videosEightList11()?.let { videos.addAll(it) }
                getHelper().videosEightList12()?.let { videos.addAll(it) }
                getHelper().videosEightList13()?.let { videos.addAll(it) }
                getHelper().videosEightList14()?.let { videos.addAll(it) }
                getHelper().videosEightList15()?.let { videos.addAll(it) }
                getHelper().videosEightList16()?.let { videos.addAll(it) }
                getHelper().videosEightList17()?.let { videos.addAll(it) }
                getHelper().videosEightList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_NINE: the same walk over eighteen lists, using the videosNineList getters.
            AppState.currentMode == "VIDEOS_NINE" -> {
                getHelper().videosNineList1()?.let { videos.addAll(it) }
                getHelper().videosNineList2()?.let { videos.addAll(it) }
                getHelper().videosNineList3()?.let { videos.addAll(it) }
                getHelper().videosNineList4()?.let { videos.addAll(it) }
                getHelper().videosNineList5()?.let { videos.addAll(it) }
                getHelper().videosNineList6()?.let { videos.addAll(it) }
                getHelper().videosNineList7()?.let { videos.addAll(it) }
                getHelper().videosNineList8()?.let { videos.addAll(it) }
                getHelper().videosNineList9()?.let { videos.addAll(it) }
                getHelper().videosNineList10()?.let { videos.addAll(it) }
                getHelper().videosNineList11()?.let { videos.addAll(it) }
                getHelper().videosNineList12()?.let { videos.addAll(it) }
                getHelper().videosNineList13()?.let { videos.addAll(it) }
                getHelper().videosNineList14()?.let { videos.addAll(it) }
                getHelper().videosNineList15()?.let { videos.addAll(it) }
                getHelper().videosNineList16()?.let { videos.addAll(it) }
                getHelper().videosNineList17()?.let { videos.addAll(it) }
                getHelper().videosNineList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_TEN: the same walk over eighteen lists, using the videosTenList getters.
            AppState.currentMode == "VIDEOS_TEN" -> {
                getHelper().videosTenList1()?.let { videos.addAll(it) }
                getHelper().videosTenList2()?.let { videos.addAll(it) }
                getHelper().videosTenList3()?.let { videos.addAll(it) }
                getHelper().videosTenList4()?.let { videos.addAll(it) }
                getHelper().videosTenList5()?.let { videos.addAll(it) }
                getHelper().videosTenList6()?.let { videos.addAll(it) }
                getHelper().videosTenList7()?.let { videos.addAll(it) }
                getHelper().videosTenList8()?.let { videos.addAll(it) }
                getHelper().videosTenList9()?.let { videos.addAll(it) }
                getHelper().videosTenList10()?.let { videos.addAll(it) }
                getHelper().videosTenList11()?.let { videos.addAll(it) }
                getHelper().videosTenList12()?.let { videos.addAll(it) }
                getHelper().videosTenList13()?.let { videos.addAll(it) }
                getHelper().videosTenList14()?.let { videos.addAll(it) }
                getHelper().videosTenList15()?.let { videos.addAll(it) }
                getHelper().videosTenList16()?.let { videos.addAll(it) }
                getHelper().videosTenList17()?.let { videos.addAll(it) }
                getHelper().videosTenList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_ELEVEN: the same walk over eighteen lists, using the videosElevenList
            // getters.
            AppState.currentMode == "VIDEOS_ELEVEN" -> {
                getHelper().videosElevenList1()?.let { videos.addAll(it) }
                getHelper().videosElevenList2()?.let { videos.addAll(it) }
                getHelper().videosElevenList3()?.let { videos.addAll(it) }
                getHelper().videosElevenList4()?.let { videos.addAll(it) }
                getHelper().videosElevenList5()?.let { videos.addAll(it) }
                getHelper().videosElevenList6()?.let { videos.addAll(it) }
                getHelper().videosElevenList7()?.let { videos.addAll(it) }
                getHelper().videosElevenList8()?.let { videos.addAll(it) }
                getHelper().videosElevenList9()?.let { videos.addAll(it) }
                getHelper().videosElevenList10()?.let { videos.addAll(it) }
                getHelper().videosElevenList11()?.let { videos.addAll(it) }
                getHelper().videosElevenList12()?.let { videos.addAll(it) }
                getHelper().videosElevenList13()?.let { videos.addAll(it) }
                getHelper().videosElevenList14()?.let { videos.addAll(it) }
                getHelper().videosElevenList15()?.let { videos.addAll(it) }
                getHelper().videosElevenList16()?.let { videos.addAll(it) }
                getHelper().videosElevenList17()?.let { videos.addAll(it) }
                getHelper().videosElevenList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_TWELVE: the same walk over eighteen lists, using the videosTwelveList
            // getters.
            AppState.currentMode == "VIDEOS_TWELVE" -> {
                getHelper().videosTwelveList1()?.let { videos.addAll(it) }
                getHelper().videosTwelveList2()?.let { videos.addAll(it) }
                getHelper().videosTwelveList3()?.let { videos.addAll(it) }
                getHelper().videosTwelveList4()?.let { videos.addAll(it) }
                getHelper().videosTwelveList5()?.let { videos.addAll(it) }
                getHelper().videosTwelveList6()?.let { videos.addAll(it) }
                getHelper().videosTwelveList7()?.let { videos.addAll(it) }
                getHelper().videosTwelveList8()?.let { videos.addAll(it) }
                getHelper().videosTwelveList9()?.let { videos.addAll(it) }
                getHelper().videosTwelveList10()?.let { videos.addAll(it) }
                getHelper().videosTwelveList11()?.let { videos.addAll(it) }
                getHelper().videosTwelveList12()?.let { videos.addAll(it) }
                getHelper().videosTwelveList13()?.let { videos.addAll(it) }
                getHelper().videosTwelveList14()?.let { videos.addAll(it) }
                getHelper().videosTwelveList15()?.let { videos.addAll(it) }
                getHelper().videosTwelveList16()?.let { videos.addAll(it) }
                getHelper().videosTwelveList17()?.let { videos.addAll(it) }
                getHelper().videosTwelveList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_THIRTEEN: the same walk over eighteen lists, using the videosThirteenList
            // getters.
            AppState.currentMode == "VIDEOS_THIRTEEN" -> {
                getHelper().videosThirteenList1()?.let { videos.addAll(it) }
                getHelper().videosThirteenList2()?.let { videos.addAll(it) }
                getHelper().videosThirteenList3()?.let { videos.addAll(it) }
                getHelper().videosThirteenList4()?.let { videos.addAll(it) }
                getHelper().videosThirteenList5()?.let { videos.addAll(it) }
                getHelper().videosThirteenList6()?.let { videos.addAll(it) }
                getHelper().videosThirteenList7()?.let { videos.addAll(it) }
                getHelper().videosThirteenList8()?.let { videos.addAll(it) }
                getHelper().videosThirteenList9()?.let { videos.addAll(it) }
                getHelper().videosThirteenList10()?.let { videos.addAll(it) }
                getHelper().videosThirteenList11()?.let { videos.addAll(it) }
                getHelper().videosThirteenList12()?.let { videos.addAll(it) }
                getHelper().videosThirteenList13()?.let { videos.addAll(it) }
                getHelper().videosThirteenList14()?.let { videos.addAll(it) }
                getHelper().videosThirteenList15()?.let { videos.addAll(it) }
                getHelper().videosThirteenList16()?.let { videos.addAll(it) }
                getHelper().videosThirteenList17()?.let { videos.addAll(it) }
                getHelper().videosThirteenList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_FOURTEEN: the same walk over eighteen lists, using the videosFourteenList
            // getters.
            AppState.currentMode == "VIDEOS_FOURTEEN" -> {
                getHelper().videosFourteenList1()?.let { videos.addAll(it) }
                getHelper().videosFourteenList2()?.let { videos.addAll(it) }
                getHelper().videosFourteenList3()?.let { videos.addAll(it) }
                getHelper().videosFourteenList4()?.let { videos.addAll(it) }
                getHelper().videosFourteenList5()?.let { videos.addAll(it) }
                getHelper().videosFourteenList6()?.let { videos.addAll(it) }
                getHelper().videosFourteenList7()?.let { videos.addAll(it) }
                getHelper().videosFourteenList8()?.let { videos.addAll(it) }
                getHelper().videosFourteenList9()?.let { videos.addAll(it) }
                getHelper().videosFourteenList10()?.let { videos.addAll(it) }
                getHelper().videosFourteenList11()?.let { videos.addAll(it) }
                getHelper().videosFourteenList12()?.let { videos.addAll(it) }
                getHelper().videosFourteenList13()?.let { videos.addAll(it) }
                getHelper().videosFourteenList14()?.let { videos.addAll(it) }
                getHelper().videosFourteenList15()?.let { videos.addAll(it) }
                getHelper().videosFourteenList16()?.let { videos.addAll(it) }
                getHelper().videosFourteenList17()?.let { videos.addAll(it) }
                getHelper().videosFourteenList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_FIFTEEN: the same walk over eighteen lists, using the videosFifteenList
            // getters.
            AppState.currentMode == "VIDEOS_FIFTEEN" -> {
                getHelper().videosFifteenList1()?.let { videos.addAll(it) }
                getHelper().videosFifteenList2()?.let { videos.addAll(it) }
                getHelper().videosFifteenList3()?.let { videos.addAll(it) }
                getHelper().videosFifteenList4()?.let { videos.addAll(it) }
                getHelper().videosFifteenList5()?.let { videos.addAll(it) }
                getHelper().videosFifteenList6()?.let { videos.addAll(it) }
                getHelper().videosFifteenList7()?.let { videos.addAll(it) }
                getHelper().videosFifteenList8()?.let { videos.addAll(it) }
                getHelper().videosFifteenList9()?.let { videos.addAll(it) }
                getHelper().videosFifteenList10()?.let { videos.addAll(it) }
                getHelper().videosFifteenList11()?.let { videos.addAll(it) }
                getHelper().videosFifteenList12()?.let { videos.addAll(it) }
                getHelper().videosFifteenList13()?.let { videos.addAll(it) }
                getHelper().videosFifteenList14()?.let { videos.addAll(it) }
                getHelper().videosFifteenList15()?.let { videos.addAll(it) }
                getHelper().videosFifteenList16()?.let { videos.addAll(it) }
                getHelper().videosFifteenList17()?.let { videos.addAll(it) }
                getHelper().videosFifteenList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_SIXTEEN: the same walk over eighteen lists, using the videosSixteenList
            // getters.
            AppState.currentMode == "VIDEOS_SIXTEEN" -> {
                getHelper().videosSixteenList1()?.let { videos.addAll(it) }
                getHelper().videosSixteenList2()?.let { videos.addAll(it) }
                getHelper().videosSixteenList3()?.let { videos.addAll(it) }
                getHelper().videosSixteenList4()?.let { videos.addAll(it) }
                getHelper().videosSixteenList5()?.let { videos.addAll(it) }
                getHelper().videosSixteenList6()?.let { videos.addAll(it) }
                getHelper().videosSixteenList7()?.let { videos.addAll(it) }
                getHelper().videosSixteenList8()?.let { videos.addAll(it) }
                getHelper().videosSixteenList9()?.let { videos.addAll(it) }
                getHelper().videosSixteenList10()?.let { videos.addAll(it) }
                getHelper().videosSixteenList11()?.let { videos.addAll(it) }
                getHelper().videosSixteenList12()?.let { videos.addAll(it) }
                getHelper().videosSixteenList13()?.let { videos.addAll(it) }
                getHelper().videosSixteenList14()?.let { videos.addAll(it) }
                getHelper().videosSixteenList15()?.let { videos.addAll(it) }
                getHelper().videosSixteenList16()?.let { videos.addAll(it) }
                getHelper().videosSixteenList17()?.let { videos.addAll(it) }
                getHelper().videosSixteenList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_SEVENTEEN: the same walk over eighteen lists, using the videosSeventeenList
            // getters.
            AppState.currentMode == "VIDEOS_SEVENTEEN" -> {
                getHelper().videosSeventeenList1()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList2()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList3()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList4()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList5()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList6()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList7()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList8()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList9()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList10()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList11()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList12()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList13()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList14()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList15()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList16()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList17()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_EIGHTEEN: the same walk over eighteen lists, using the videosEighteenList
            // getters.
            AppState.currentMode == "VIDEOS_EIGHTEEN" -> {
                getHelper().videosEighteenList1()?.let { videos.addAll(it) }
                getHelper().videosEighteenList2()?.let { videos.addAll(it) }
                getHelper().videosEighteenList3()?.let { videos.addAll(it) }
                getHelper().videosEighteenList4()?.let { videos.addAll(it) }
                getHelper().videosEighteenList5()?.let { videos.addAll(it) }
                getHelper().videosEighteenList6()?.let { videos.addAll(it) }
                getHelper().videosEighteenList7()?.let { videos.addAll(it) }
                getHelper().videosEighteenList8()?.let { videos.addAll(it) }
                getHelper().videosEighteenList9()?.let { videos.addAll(it) }
                getHelper().videosEighteenList10()?.let { videos.addAll(it) }
                getHelper().videosEighteenList11()?.let { videos.addAll(it) }
                getHelper().videosEighteenList12()?.let { videos.addAll(it) }
                getHelper().videosEighteenList13()?.let { videos.addAll(it) }
                getHelper().videosEighteenList14()?.let { videos.addAll(it) }
                getHelper().videosEighteenList15()?.let { videos.addAll(it) }
                getHelper().videosEighteenList16()?.let { videos.addAll(it) }
                getHelper().videosEighteenList17()?.let { videos.addAll(it) }
                getHelper().videosEighteenList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_NINETEEN: the same walk over eighteen lists, using the videosNineteenList
            // getters.
            AppState.currentMode == "VIDEOS_NINETEEN" -> {
                getHelper().videosNineteenList1()?.let { videos.addAll(it) }
                getHelper().videosNineteenList2()?.let { videos.addAll(it) }
                getHelper().videosNineteenList3()?.let { videos.addAll(it) }
                getHelper().videosNineteenList4()?.let { videos.addAll(it) }
                getHelper().videosNineteenList5()?.let { videos.addAll(it) }
                getHelper().videosNineteenList6()?.let { videos.addAll(it) }
                getHelper().videosNineteenList7()?.let { videos.addAll(it) }
                getHelper().videosNineteenList8()?.let { videos.addAll(it) }
                getHelper().videosNineteenList9()?.let { videos.addAll(it) }
                getHelper().videosNineteenList10()?.let { videos.addAll(it) }
                getHelper().videosNineteenList11()?.let { videos.addAll(it) }
                getHelper().videosNineteenList12()?.let { videos.addAll(it) }
                getHelper().videosNineteenList13()?.let { videos.addAll(it) }
                getHelper().videosNineteenList14()?.let { videos.addAll(it) }
                getHelper().videosNineteenList15()?.let { videos.addAll(it) }
                getHelper().videosNineteenList16()?.let { videos.addAll(it) }
                getHelper().videosNineteenList17()?.let { videos.addAll(it) }
                getHelper().videosNineteenList18()?.let { videos.addAll(it) }
            }
            // VIDEOS_TWENTY: the same walk over eighteen lists, using the videosTwentyList
            // getters.
            AppState.currentMode == "VIDEOS_TWENTY" -> {
                getHelper().videosTwentyList1()?.let { videos.addAll(it) }
                getHelper().videosTwentyList2()?.let { videos.addAll(it) }
                getHelper().videosTwentyList3()?.let { videos.addAll(it) }
                getHelper().videosTwentyList4()?.let { videos.addAll(it) }
                getHelper().videosTwentyList5()?.let { videos.addAll(it) }
                getHelper().videosTwentyList6()?.let { videos.addAll(it) }
                getHelper().videosTwentyList7()?.let { videos.addAll(it) }
                getHelper().videosTwentyList8()?.let { videos.addAll(it) }
                getHelper().videosTwentyList9()?.let { videos.addAll(it) }
                getHelper().videosTwentyList10()?.let { videos.addAll(it) }
                getHelper().videosTwentyList11()?.let { videos.addAll(it) }
                getHelper().videosTwentyList12()?.let { videos.addAll(it) }
                getHelper().videosTwentyList13()?.let { videos.addAll(it) }
                getHelper().videosTwentyList14()?.let { videos.addAll(it) }
                getHelper().videosTwentyList15()?.let { videos.addAll(it) }
                getHelper().videosTwentyList16()?.let { videos.addAll(it) }
                getHelper().videosTwentyList17()?.let { videos.addAll(it) }
                getHelper().videosTwentyList18()?.let { videos.addAll(it) }
            }
        }
        // A new ArrayList on every call, so adding or removing entries in it does not change the
        // stored lists.
        return videos
    }

    /**
     * Creates a new AppPreferences bound to this activity on every call; nothing is cached between
     * calls.
     */
    fun createHelper(): AppPreferences {
        return AppPreferences(this@AbstractVideoListView)
    }

    // The storage code reads the same helper as helper and getHelper().
    val helper: AppPreferences
        @JvmName("helper") get() = createHelper()

    fun getHelper(): AppPreferences = createHelper()

    /**
     * True only when there is an active network and it reports itself connected at the moment of
     * the call. No active network gives false.
     */
    fun hasConnection(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    // Picks the drawable for the first letter of the word, or a random icon when there is none.
    fun getLetterIconRes(word: String): Int {
        // Seven fallback drawables, used for words that start with anything other than a letter
        // from a to z, and for empty words.
        val list = arrayListOf(R.drawable.app_icon1, R.drawable.shortcut_128, R.drawable.shrink_128, R.drawable.zoom_128, R.drawable.rocket_128,  R.drawable.folder_circle_128, R.drawable.folder_circle_white_128)

        if (word.isNotEmpty()) {

            // An exact match with the app name, ignoring case but not spaces, gets the app icon.
            if (word.equals(getString(R.string.app_name), ignoreCase = true) ) {
                return R.drawable.app_icon
            }
            // Lowercasing uses the device locale. "Madrid" gives "m" and so R.drawable.m; "9
            // goals" gives "9", which is not in the map.
            val first = word.trim().toString().lowercase(Locale.getDefault())[0].toString()


            val letters = hashMapOf(
                "a" to R.drawable.a,
                "b" to R.drawable.b,
                "c" to R.drawable.c,
                "d" to R.drawable.d,
                "e" to R.drawable.e,
                "f" to R.drawable.f,
                "g" to R.drawable.g,
                "h" to R.drawable.h,
                "i" to R.drawable.i,
                "j" to R.drawable.j,
                "k" to R.drawable.k,
                "l" to R.drawable.l,
                "m" to R.drawable.m,
                "n" to R.drawable.n,
                "o" to R.drawable.o,
                "p" to R.drawable.p,
                "q" to R.drawable.q,
                "r" to R.drawable.r,
                "s" to R.drawable.s,
                "t" to R.drawable.t,
                "u" to R.drawable.u,
                "v" to R.drawable.v,
                "w" to R.drawable.w,
                "x" to R.drawable.x,
                "y" to R.drawable.y,
                "z" to R.drawable.z
            )

            // A missing key gives a random fallback, so repeated calls for the same word can
            // return different icons.
            return if (letters.containsKey(first)) {
                letters[first]!!
            } else list.random()
        }   else {
            return list.random()
        }
    }

    /**
     * requestWindowFeature has to run before setContentView, so this must be called early in
     * onCreate. The fullscreen flag hides the status bar for this window.
     */
    fun enableFullscreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Starts clz with keys in the "_KEY" extra, which getKeysFromIntent reads back. The transition
     * is applied right after startActivity: premium users get the animation named by
     * AppState.lastUrl, others get a0.a_2.b. A null key list is still put, so on the receiving
     * side getKeysFromIntent returns an empty list.
     */
    fun startActivityWithKeys(keys: ArrayList<String>?, clz: Class<*>?) {
        val toCall = Intent(this@AbstractVideoListView, clz)
        toCall.putExtra("_KEY", keys)
        startActivity(toCall)
        if (AppState.isPremium) {
            applyTransition(AppState.lastUrl)
        } else {
            a_2.b(this@AbstractVideoListView)
        }
    }
    /**
     * A null intent, or a missing "_KEY" list, throws at the !! and is caught. Callers therefore
     * always get a list, which is empty in those cases, and a stack trace is printed.
     */
    fun getKeysFromIntent(intent: Intent?): ArrayList<String> {
        try {
            return intent!!.getStringArrayListExtra("_KEY")!!
        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }
    }

    /**
     * ChannelInfo exposes its name as the title through Titled.
     */
    class ChannelInfo(
        @JvmField var sequence: Int,
        @JvmField var name: String,
        @JvmField var pageIndex: Int,
        @JvmField var page: String,
        @JvmField var id: String,
        @JvmField var rank: Int,
        @JvmField var tags: ArrayList<String>,
        @JvmField var counts: HashMap<String, String>?,
        @JvmField var path: String,
        @JvmField var url: String
    ) : Titled
    {
        // Read from name on every access, so a later change to name shows up in title.
        override val title: String
            get() {
                return name
            }
    }
    /**
     * Opens MessageActivity with the given texts, button labels and image id as extras. The
     * animation argument wins when it is set and is not "split"; otherwise AppState.lastUrl is
     * used. That value can itself be "split" and so reach a0.a_2.b through applyTransition.
     */
    fun openMessage(showType: String?, type: String?, title: String, message: String, btnTitle: String?, btnAction: String?, mAnimation: String, iconId: Int) {
        val launch = Intent(this@AbstractVideoListView, MessageActivity::class.java)
        launch.putExtra("_MESSAGE_TYPE", showType)
        launch.putExtra("_ACTION", type)
        launch.putExtra("_TITLE", title)
        launch.putExtra("_MESSAGE", message)
        launch.putExtra("_BUTTON_TEXT", btnTitle)
        launch.putExtra("_BUTTON_TEXT2", btnAction)
        launch.putExtra("_IMAGE", iconId)
        startActivity(launch)
        // mAnimation is not nullable, so only the empty string and "split" fall back to
        // AppState.lastUrl.
        if (mAnimation.isNotEmpty() && mAnimation != "split") {
            applyTransition(mAnimation)
        } else {
            applyTransition(AppState.lastUrl)
        }
    }
    // Starts the given activity in a new task and then kills the current process.
    fun restartApp(intended: Intent?, clz: Class<*>?) {
        // The original intent, which may be null, travels in the "_KEY_RESTART" extra of the new
        // intent.
        val restartIntent = Intent(this@AbstractVideoListView, clz)
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        restartIntent.putExtra("_KEY_RESTART", intended)
        startActivity(restartIntent)
        finish()
        // Ends the whole process with status 0 right after finish; code placed after this call
        // does not run.
        Runtime.getRuntime().exit(0)
    }
    // Unknown years fall back to the Y_2023 key.
    fun toYearKey(year: String): String {
        // Exact string match with no trimming. "2019" gives "Y_2019", while "2022-2023" or " 2019"
        // fall to "Y_2023". getYearIcon, by contrast, maps "2022-2023" to the 2022 icon.
        when (year) {
            "2006" -> return "Y_2006"
            "2007" -> return "Y_2007"
            "2008" -> return "Y_2008"
            "2009" -> return "Y_2009"
            "2010" -> return "Y_2010"
            "2011" -> return "Y_2011"
            "2012" -> return "Y_2012"
            "2013" -> return "Y_2013"
            "2014" -> return "Y_2014"
            "2015" -> return "Y_2015"
            "2016" -> return "Y_2016"
            "2017" -> return "Y_2017"
            "2018" -> return "Y_2018"
            "2019" -> return "Y_2019"
            "2020" -> return "Y_2020"
            "2021" -> return "Y_2021"
            "2022" -> return "Y_2022"
            else -> return "Y_2023"
        }
    }

    /**
     * Plays a video in MyPlayerActivity through AppUtils.launchPlayerCore when the user is allowed
     * to; otherwise opens UpgradeActivity with an empty key list.
     */
    fun launchPlayer(v: Video) {
        // Sort the channel list in place before launching
        val channels = buildVisibleChannels()
        if (channels.size > 1) { channels.sortWith(compareBy<ChannelInfo> { it.sequence }) }
        // && binds tighter than ||. Premium users and VIDEOS_ONE always play. CATEGORY plays only
        // when AppState.themeName starts with "1." or "0". Every other case goes to
        // UpgradeActivity.
        if(AppState.isPremium || AppState.currentMode == "VIDEOS_ONE" ||
        AppState.currentMode == "CATEGORY" && (AppState.themeName.startsWith("1.") || AppState.themeName.startsWith("0"))) {
            AppUtils.launchPlayerCore(this@AbstractVideoListView, v, MyPlayerActivity::class.java)
        }  else {
            startActivityWithKeys(ArrayList(), UpgradeActivity::class.java)
        }
    }


    /**
     * Wraps the base context with ViewPumpContextWrapper, so views inflated by this activity and
     * its subclasses pass through ViewPump. This has to happen here, because the base context is
     * fixed once attached.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(context))
    }

    /**
     * Receives the file fetched by loadMarkdownContent. On success it shows the text in the
     * MarkdownView and compares the file's age with the lesson's date. On failure it reports the
     * error or, for absolute channels that answer 404, asks loadMarkdownContent for the next
     * README name. videoPath holds the URL actually requested, cacheFile the last path segment,
     * index the attempt number and remotePathPrefix the original path.
     */
    class MarkdownLoadCallback(
        private val lpDialog: LightProgress,
        private val webView: MarkdownView?,
        private val containingActivity: AbstractVideoListView,
        private val channel: ChannelInfo,
        private val videoPath: Ref.ObjectRef<String>,
        private val cacheFile: Ref.ObjectRef<String>,
        private val index: Int,
        private val remotePathPrefix: String,
    ) : LoadCallback<File> {

        /**
         * The checks run in a fixed order, and each one returns after reporting: first a host
         * lookup failure, then any error for channels not fetched absolutely, then a 404 on an
         * absolute channel. A throwable without a message skips all three and ends in the generic
         * alert at the bottom.
         */
        override fun onFailure(request: ResourceKey, throwable: Throwable) {

            if (throwable.message != null) {
                // A message containing "Unable to resolve", as from a host lookup failure while
                // offline, shows the offline notice. LIBS_ pages get a shorter text asking for a
                // connection.
                if (throwable.message!!.contains("Unable to resolve")) {
                    // The progress view is hidden before any alert, here and in every later branch
                    // except the README retries.
                    lpDialog.d()
                    lpDialog.visibility = GONE

                    var message =
                            "Hello. This tutorial has not yet been indexed offline. So switch on your connection we download and cache it after which you will be able to access it offline."

                    if (channel.page.startsWith("LIBS_")) {
                        message =
                                "Loading libraries requires internet connection. Please swicth on your internet."
                    }

                    // The alert text ends with the last path segment taken from mUrl in
                    // loadMarkdownContent.
                    containingActivity.showAlert("Loading Error 1", "$message Path: ${cacheFile.element}")


                    return
                }
            }

            if (throwable.message != null) {
                // Channels outside the absolute group (no http URL, not LIBS_, not a project) stop
                // here: a 404 means no content, and anything else is "Loading Error 3". The README
                // retries below are therefore reached only for absolute channels.
                if (!channel.url.startsWith("http") && !channel.page.startsWith("LIBS_") && !channel.id.equals("miniprojects")
                        && !channel.id.equals("fullprojects")) {
                    lpDialog.d()
                    lpDialog.visibility = GONE


                    // A 404 is recognised by the text "code=404" in the message.
                    if (throwable.message.toString().contains("code=404")) {

                        containingActivity.showAlert(containingActivity.getString(R.string.no_content_title), containingActivity.getString(R.string.no_content_msg_updated))

                    } else {
                        containingActivity.showAlert("Loading Error 3", "${throwable.message} Path: ${cacheFile.element}")
                    }


                    return
                }
            }

            if (throwable.message != null) {
                // Only 404s enter the retry chain; other messages fall through to the generic
                // alert at the end.
                if (throwable.message.toString().contains("code=404")) {

                    // Try the next README file name variant, then fall back to the repository page
                    when (index) {
                        // Each step passes the next index, so a run of 404s tries the names in
                        // this order: readme.md, README.MD, Readme.md, ReadMe.md, README.rst,
                        // README, README.md, README.markdown. The progress view stays visible
                        // between attempts.
                        0 -> containingActivity.loadMarkdownContent(webView, lpDialog, remotePathPrefix, channel, "readme.md", 1)
                        1 -> containingActivity.loadMarkdownContent(webView, lpDialog, remotePathPrefix, channel, "README.MD", 2)
                        2 -> containingActivity.loadMarkdownContent(webView, lpDialog, remotePathPrefix, channel, "Readme.md", 3)
                        3 -> containingActivity.loadMarkdownContent(webView, lpDialog, remotePathPrefix, channel, "ReadMe.md", 4)
                        4 -> containingActivity.loadMarkdownContent(webView, lpDialog, remotePathPrefix, channel, "README.rst", 5)
                        5 -> containingActivity.loadMarkdownContent(webView, lpDialog, remotePathPrefix, channel, "README", 6)
                        6 -> containingActivity.loadMarkdownContent(webView, lpDialog, remotePathPrefix, channel, "README.md", 7)
                        7 -> {

                            containingActivity.loadMarkdownContent(webView, lpDialog, remotePathPrefix, channel, "README.markdown", 8)
                        }
                        8 -> {

                            // After the last name fails, the progress view is hidden and the
                            // repository page on github.com is opened from remotePathPrefix, for
                            // example "owner/repo".
                            lpDialog.d()
                            lpDialog.visibility = GONE

                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/$remotePathPrefix"))
                            containingActivity.startActivity(intent)
                        }
                        else -> {
                            // An index above 8, which this class never passes, shows the raw 404
                            // message.
                            lpDialog.d()
                            lpDialog.visibility = GONE

                            containingActivity.showAlert("404 Error", throwable.message.toString())
                        }

                    }
                    return
                }
            }


            // A failure with a message that is not a 404, or with no message, falls through to here.
            lpDialog.d()
            lpDialog.visibility = GONE

            // The text carries the throwable's message, which a string template prints as "null"
            // when there is none.
            containingActivity.showAlert("Loading Error 2", "${throwable.message} Path: ${cacheFile.element}")
        }

        /**
         * Hides the progress view, then shows the file's text. A null file means nothing was
         * loaded, and the user is sent to MessageActivity with the offline notice instead of an
         * alert.
         */
        override fun onSuccess(request: ResourceKey, response: LoadResult<File>) {

            // This local cacheFile is the fetched File, and it hides the cacheFile Ref property
            // for the rest of the method.
            val cacheFile = response.value

            lpDialog.d()
            lpDialog.visibility = GONE

            if (cacheFile != null) {

                // Without a view there is nothing to fill, but the file is still used for the date
                // check below.
                if (webView != null) {
                    var stream: InputStream? = null
                    // A read error gives an empty string and an alert that tells of it.
                    val text = try {
                        stream = FileInputStream(cacheFile)
                        // reader() decodes the bytes as UTF-8, the Kotlin default, and readText
                        // reads the whole file into memory.
                        stream.reader().readText()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        containingActivity.showAlert("Loading Error", "${e.message} Path: ${cacheFile.path}")
                        ""
                    } finally {
                        // The stream is closed whether reading worked or not; a failure to close
                        // is only printed.
                        if (stream != null) {
                            try {
                                stream.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    webView.b(text)
                }
                webView?.visibility = VISIBLE

                // Stays 0 unless a matching lesson with a readable date is found, and a date of 0
                // is never after the file's own time.
                var remoteDate = 0L

                // The lesson lookup reads preferences off the main thread. lifecycleScope ties the
                // coroutine to the activity, so it is cancelled when the activity is destroyed.
                containingActivity.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // The Ref is read now, after loading, so it holds the URL that
                        // loadMarkdownContent settled on.
                        val title = videoPath.element
                        // Only URLs starting with "http:" are checked; "https:" URLs skip the
                        // lookup and keep remoteDate at 0.
                        if (title.startsWith("http:")) {
                            // Channels whose id ends with "libraries" never get a date check.
                            if (!channel.id.endsWith("libraries")) {
                                val items = containingActivity.getChannelItems(channel)
                                if (!items.isNullOrEmpty()) {
                                    // The lesson is found by exact equality between its URL and
                                    // the requested URL, and the first match is used.
                                    val groups = items.filter { it.url == videoPath.element }
                                    if (groups.isNotEmpty()) {
                                        val itemDate = groups[0].date
                                        if (!itemDate.isNullOrEmpty()) {
                                            // The date is parsed with the pattern dd-MM-yyyy in
                                            // the device locale. A parse error is swallowed by the
                                            // catch below and leaves remoteDate at 0.
                                            remoteDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(itemDate).time
                                        }
                                    }

                                }
                            }
                        }
                    } catch (e: Exception) {
                    }


                    // Back on the main thread, the file's last-modified time is set against the
                    // lesson date, and only for the same URLs that the lookup handled.
                    withContext(Dispatchers.Main) {
                        if (!channel.id.endsWith("libraries") && videoPath.element.startsWith("http:")) {
                            val cacheDate = Date(cacheFile.lastModified())
                            val remoteLastDate = Date(remoteDate)

                            // True when the cached file was last written before the lesson's date.
                            if (cacheDate.before(remoteLastDate)) {


                                containingActivity.lifecycleScope.launch(Dispatchers.IO) {
                                    try {
                                        val scopes: MutableMap<ResourceKey, Boolean> = TaskRegistry.tasks

                                        val id = videoPath.element
                                        val name = channel.name


                                    } catch (e: Exception) {
                                    }
                                }

                            }
                        }

                    }
                }


            } else {

                // The same offline texts as in onFailure, chosen by the LIBS_ prefix.
                var message = "Hello. This tutorial has not yet been indexed offline. So switch on your connection we download and cache it after which you will be able to access it offline."

                if (channel.page.startsWith("LIBS_")) {
                    message = "Loading libraries requires internet connection. Please swicth on your internet."
                }

                // openMessage applies AppState.lastUrl here in every case, because that value is
                // passed as the animation and is also the fallback.
                containingActivity.openMessage("FAILURE", "BACK", "No Internet", message, "OK", "", AppState.lastUrl, R.drawable.update_128)

            }

        }

    }

    /**
     * Final step after a list has been loaded: it closes the loading dialog and opens the screen
     * that fits the result. Playlist results open PlaylistsActivity for list files, or
     * VideosActivity otherwise; other results open TopicActivity. isPlaylist and scopes are read
     * through their Refs when run executes, not when the object is built.
     */
    class TopicLaunchCoroutine(
        var dialog: LoadingDialogBuilder,
        private var isPlaylist: Ref.BooleanRef,
        private var scopes: Ref.ObjectRef<ArrayList<Video>>,
        private var name: String,
        private var addRecent: Boolean,
        private var channel: ChannelInfo,
        private val containingActivity: AbstractVideoListView,
    ) {

        suspend fun run() {
            // Dismissed first, so the dialog is gone before any alert or new screen appears.
            if (dialog.isShowing) {
                dialog.dismiss()
            }

            if (isPlaylist.element) {

                // An empty result shows the no-content alert and opens nothing.
                if (scopes.element.isEmpty()) {
                    containingActivity.showAlert(containingActivity.getString(R.string.no_content_title), containingActivity.getString(R.string.no_content_msg_updated))

                } else {

                    // The same list-file test as openChannel's targetTxtList, applied to name.
                    if (name.contains("playlists.txt") || name.contains("p.txt") || name.contains("v.txt")) {
                        if (addRecent) {
                            // As in the non-playlist branch below, a name already in the recent
                            // list is not added again.
                            if (!AppState.recentFiles.contains(name)) {
                                AppState.recentFiles.add(name)
                            }
                        }
                        // Results for the "bg" channel are also kept as history, which openChannel
                        // checks when deciding whether to show the dialog.
                        if (channel.id == "bg") {
                            AppState.historyItems = scopes.element
                        }

                        // The list, mode and title are set before PlaylistsActivity starts, so the
                        // new screen finds them in AppState.
                        AppState.selectedItems = scopes.element

                        // Mode and title both become "CATEGORY", which groupVideosByType handles
                        // through its category branch.
                        AppState.currentMode = "CATEGORY"
                        AppState.currentTitle = "CATEGORY"
                        var keys = arrayListOf(channel.page, channel.page)

                        containingActivity.startActivityWithKeys(keys, PlaylistsActivity::class.java)

                    } else {

                            var keys = arrayListOf(channel.page, channel.page)
                            // A CATEGORY page queues the result in AppState.downloadQueue and
                            // keeps the page keys. Any other page sets the year key from the
                            // channel name and sends the current mode with it.
                            if (channel.page == "CATEGORY") {
                                AppState.downloadQueue = scopes.element
                            } else {

                                // A channel named "2019" sets currentTitle to "Y_2019", the key
                                // that dispatchVideos and groupVideosByType use for that year.
                                AppState.currentTitle = containingActivity.toYearKey(channel.name)
                                keys = arrayListOf(AppState.currentMode, AppState.currentTitle)
                            }

                            containingActivity.startActivityWithKeys(keys, VideosActivity::class.java)
                    }
                }
            } else {

                // Same rule as in the playlist branch: the name is added to recentFiles once, and
                // only when addRecent is true.
                if (addRecent) {
                    if (!AppState.recentFiles.contains(name)) {
                        AppState.recentFiles.add(name)
                    }
                }

                val keys = arrayListOf(channel.page, channel.page)

                // TopicActivity gets the channel page twice as its keys.
                containingActivity.startActivityWithKeys(keys, TopicActivity::class.java)
            }
        }
    }

    /**
     * lessonPages lives in the companion, so it already exists when the isLoading initializer of
     * each new instance reads it.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        /** The numbered lesson pages (getChannelItems, LevelLoadTask). */
        @JvmField val lessonPages = listOf("ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT",
            "NINE", "TEN", "ELEVEN", "TWELVE", "THIRTEEN", "FOURTEEN", "FIFTEEN")
    }
}
