package app.article.download

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseFragment
import billing.BillingController
import br.tiagohm.markdownview.MarkdownView
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import com.bitvale.lightprogress.LightProgress
import com.kingja.supershapeview.view.SuperShapeLinearLayout
import com.kishannareshpal.lettericonview.LetterIconView
import dialog.DialogBuilder
import dialog.LoadingDialogBuilder
import info.belnolor.realmadrid.R
import info.belnolor.realmadrid.view.activities.UpgradeActivity
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import requests.RequestBuilder
import notes.NoteEntry
import app.prefs.AppState
import app.prefs.MenuFactory
import search.ItemSearchDialog

abstract class AbstractVideoListView : BaseFragment() {

    var currentUrl = MenuFactory.siteUrl
    var defaultDir = MenuFactory.clientKey
    var baseUrl = MenuFactory.baseUrl
    var isLoading = true

    val appTitle: String
        get() {
            val proSuffix = if (AppState.isPremium) " (PRO)" else ""
            try {
                val selectedChannel = AppState.selectedItem
                if (selectedChannel != null) {
                    // Check if it's a year-based channel (starts with 20xx)
                    if (selectedChannel.name.startsWith("20")) {
                        val currentMode = AppState.currentMode
                        // The year is shown in brackets after the app name, with no PRO suffix.
                        return if (currentMode == "VIDEOS_ONE") {
                            "${resources.getString(R.string.app_name)} (${selectedChannel.name})"
                        } else {
                            val allItems = buildVisibleChannels()
                            val filterItems = ArrayList<ChannelInfo>()
                            for (item in allItems) {
                                // The first visible channel whose page equals the current mode
                                // supplies the title. If none matches, the bare year name is used.
                                if (item.page == currentMode) {
                                    filterItems.add(item)
                                }
                            }
                            if (filterItems.isNotEmpty()) {
                                filterItems[0].name + proSuffix
                            } else {
                                selectedChannel.name
                            }
                        }
                    } else if (selectedChannel.page == "CATEGORY" && AppState.sessionToken.isNotEmpty()) {
                        return AppState.sessionToken
                    } else {
                        return selectedChannel.name + proSuffix
                    }
                }
            } catch (e: Exception) {
                // fallthrough
            }
            return resources.getString(R.string.app_name) + proSuffix
        }

    fun getIcon(year: String): Int {
        val iconsList = arrayOf(
            R.drawable.list1_48,
            R.drawable.list2_48,
            R.drawable.tv_circle_128,
            R.drawable.tv_monitor_128,
            R.drawable.tv_square_128
        )

        // Unknown years get a random icon from iconsList, so the same channel can change icon
        // between calls.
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
                val selectedChannel = AppState.selectedItem
                return if (selectedChannel != null && selectedChannel.page != "VIDEOS_ONE") R.drawable.y_2023 else R.drawable.app_icon
            }
            else -> return iconsList[Random.nextInt(5)]
        }
    }

    fun applyTransition(previewAnim: String) {
        // An empty string uses the same transition as "split". Unknown names apply no transition.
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

    class ViewHolder(
        var layout: SuperShapeLinearLayout,
        var title: TextView,
        var imageView: ShapedImageView,
        var container: View
    )

    class LetterIconHolder(
        var container: SuperShapeLinearLayout,
        var title: TextView,
        var icon: ShapedImageView,
        var letterIcon: LetterIconView,
        layout: LinearLayout
    )

    fun showActivationDialog() {
        /**
         * If the dialog has no custom view, it switches to full-screen mode with the fallback
         * layout before the title is set.
         */
        val dialogBuilder = DialogBuilder.create(this, R.layout.dialog_markdown, HelpViewBinder(this))
        if (!dialogBuilder.hasCustomView) {
            dialogBuilder.mode = 1
            dialogBuilder.applyLayout(dialogBuilder, R.layout.dialog_full_screen)
        }
        dialogBuilder.titleText = getString(R.string.activate_manually)
        dialogBuilder.show()
    }

    fun showNoteEditor(channelItem: NoteEntry?) {
        // Non-premium users are sent to the upgrade screen with no extra keys instead of the
        // editor.
        if (!AppState.isPremium) {
            val keys = ArrayList<String>()
            startActivityWithKeys(keys, UpgradeActivity::class.java)
        } else {
            val noteTitle = "Take Notes"
            // Open dialogs are closed first, so only the note editor is on screen.
            DialogBuilder.closeAll(this)
            val dialog = DialogBuilder.create(this, R.layout.editor, NoteDialogBinder(channelItem, this))
            if (!dialog.hasCustomView) {
                dialog.mode = 1
                dialog.applyLayout(dialog, R.layout.dialog_full_screen)
            }
            dialog.titleText = noteTitle
            dialog.show()
        }
    }

    fun loadMarkdownContent(markdownView: MarkdownView?, light: LightProgress, mUrl: String, channel: ChannelInfo, url: String, type: Int) {
        // This is a Ref holder so the callback sees the final URL chosen below.
        val loadUrl = Ref.ObjectRef<String>()
        loadUrl.element = mUrl
        var isAbsolute = false
        // Only one trailing slash is removed. The asset name below is taken from the untrimmed
        // mUrl.
        if (mUrl.endsWith("/")) {
            loadUrl.element = mUrl.removeSuffix("/")
        }

        val asset = Ref.ObjectRef<String>()
        asset.element = ""
        // This is the last path segment, so "a/b/c.md" gives "c.md". A trailing slash gives an
        // empty string, and a URL with no slash keeps "" as well.
        if (mUrl.contains("/")) {
            asset.element = mUrl.split("/").last()
        }

        if (channel.url.startsWith("https:") || channel.url.startsWith("http:") || channel.page.startsWith("LIBS_") || channel.id == "miniprojects" || channel.id == "fullprojects") {

            if (loadUrl.element.startsWith("http")) {
                // Plain web pages at an absolute address leave the app and open in an outside
                // viewer, and this screen finishes. Addresses on the listed hosts, or ending in
                // ".md" or "export=download", stay here and are rendered as markdown.
                if (!(loadUrl.element.contains("examplesite") || loadUrl.element.contains("samplesite") || loadUrl.element.contains("githubusercontent")) && !loadUrl.element.trim().endsWith(".md") && !loadUrl.element.trim().endsWith("export=download")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl.element))
                    startActivity(intent)
                    finish()
                    return
                }
                markdownView?.q = (true)
                markdownView?.loadUrl(loadUrl.element)
                markdownView?.visibility = (View.VISIBLE)
            } else {
                val actualUrl: String
                if (url.isEmpty()) {
                    actualUrl = "https://raw.githubusercontent.com/$mUrl/master/README.md"
                } else {
                    actualUrl = "https://raw.githubusercontent.com/$mUrl/master/$url"
                }
                loadUrl.element = actualUrl
            }
            // Every branch of the outer check marks the request as absolute, including the case
            // where the URL was already handed to the markdown view above. Other channels keep
            // relative URLs, resolved by the request builder.
            isAbsolute = true
        }

        val request = RequestBuilder(this)
        request.isAbsolute = isAbsolute
        request.url = loadUrl.element
        request.tag = channel.name
        request.method = 1
        request.execute(MarkdownLoadCallback(light, markdownView, this, channel, loadUrl, asset, type, mUrl))
    }

    fun openVideoList(channelItem: ChannelInfo, isAbsoluteUrl: Boolean, url: String, loader: LoadingDialogBuilder, type: Int) {
        val msgPath = StringBuilder()
        // These are Ref holders so the callback can read and change the flag and the message path
        // after this call returns.
        val isSpecialMode = Ref.BooleanRef()
        isSpecialMode.element = true
        val currentMode = channelItem.page

        // The channel id is stored in AppState.userName before the request runs.
        AppState.userName = channelItem.id

        val title: String
        // The request tag follows the page type. LIB pages are "docs" and clear the special-mode
        // flag passed to the callback.
        if (currentMode == "CATEGORY") {
            title = "playlists"
        } else if (currentMode.startsWith("LIB")) {
            title = "docs"
            isSpecialMode.element = false
        } else {
            title = "videos"
        }

        val request = RequestBuilder(this)
        request.isAbsolute = isAbsoluteUrl
        request.url = url
        request.tag = title
        request.method = 1
        request.execute(IndexDownloadCallback(url, this, loader, isSpecialMode, msgPath, channelItem, isAbsoluteUrl))
    }

    fun buildVisibleChannels(): ArrayList<ChannelInfo> {
        var menuItems = AppState.menuItems
        if (menuItems.isEmpty()) {
            // An empty cached menu is rebuilt from the factory. The rebuilt list is not stored
            // back into AppState here.
            menuItems = MenuFactory.buildMenuItems(this)
        }
        val videoItems = ArrayList<ChannelInfo>()
        for (item in menuItems) {
            // A VIDEOS_ONE entry is expanded into one channel per tag. Each one gets consecutive
            // sequence numbers starting at the entry's own sequence, a "<year>.txt" file, and an
            // icon picked from the tag.
            if (item.page == "VIDEOS_ONE") {
                var count = 0
                for (year in item.tags) {
                    val sequence = item.sequence
                    val channelItem = ChannelInfo(
                        sequence + count, year.trim(),
                        getIcon(year), toYearKey(year), item.id, item.rank,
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
        // The list is sorted only when it holds two or more channels. The order comes from
        // FileTimeComparator.
        if (videoItems.size > 1) {
            videoItems.sortWith(FileTimeComparator())
        }
        return videoItems
    }

    fun createEditionAdapter(): BillingController {
        // Only the "full_edition" product is offered. The other two product lists are empty.
        val skuList = listOf("full_edition")
        return BillingController(this, skuList, emptyList(), emptyList(), MenuFactory.publicKey, true)
    }

    fun showQuickShortcuts() {
        val quickShortcuts: ArrayList<ChannelInfo> = buildVisibleChannels()
        // The SHORTCUT entry itself is removed from the list the dialog shows.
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

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
