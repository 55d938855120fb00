package app.article.download

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.prefs.AppPreferences
import app.prefs.AppState
import app.prefs.ListLoader
import app.ui.handlers.SimpleDismissListener
import br.tiagohm.markdownview.MarkdownView
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import com.bitvale.lightprogress.LightProgress
import com.kingja.supershapeview.view.SuperShapeLinearLayout
import com.kishannareshpal.lettericonview.LetterIconView
import info.belnolor.realmadrid.R
import info.belnolor.realmadrid.view.activities.VideosActivity
import java.util.Locale

/**
 * Shared base for screens that list channels, open their playlists or lessons, and show quick
 * actions; it builds AppPreferences from this each time a setting is read.
 */
abstract class AbstractVideoListView : BaseFragment() {
    var isLoading = false
    var selectedPath: String? = null
    var baseUrl: String? = null

    /**
     * Maps a channel page name "ONE" through "FIFTEEN" to its stored lesson list; any other page,
     * including "LIBS_ONE" and "DOC", yields an empty list.
     */
    fun getChannelItems(channel: ChannelInfo): List<Lesson> {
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

    fun loadChannel(channel: ChannelInfo) {
        val progressBarBuilder = LoadingDialogBuilder.create(
            this
        )
        progressBarBuilder.setCancellable(false)
        progressBarBuilder.animateSpeed = 2
        progressBarBuilder.setStyleCircles()
        progressBarBuilder.setMessage(getString(R.string.preparing_tutorials))
        // Each clause is true unless this channel's page matches it, so the whole condition fails
        // only when the matching page is not yet marked loaded; "ONE" and "TWO" need a value of 2,
        // the rest need 1.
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
            // With its loaded mark in place a numbered page skips the dialog, while "LIBS_ONE"
            // shows and dismisses it unless its own mark is 2.
            if (channel.page == "LIBS_ONE") {
                if (AppPreferences(this).loadedLibsOne != 2) {
                    progressBarBuilder.show()
                    progressBarBuilder.dismiss()
                }
            }
        } else {
            progressBarBuilder.show()
            progressBarBuilder.dismiss()
        }
        val loadLevelTask = LevelLoadTask(channel, this, progressBarBuilder)
        if (channel.page == "LIBS_TWO") {
            // The dialog is shown only when online and the channel url is not yet in recentFiles,
            // so offline or repeat opens of "LIBS_TWO" stay silent.
            val isSilent = hasConnection() && !AppState.recentFiles.contains(channel.url)
            if (isSilent) progressBarBuilder.show()
            openVideoList(channel, isSilent, channel.url, progressBarBuilder, 1)
        } else {
            com.silencedut.taskscheduler.d_2.a(loadLevelTask)
        }
    }

    /**
     * Resolves the channel's list URL, reuses a cached copy when allowed, and otherwise shows the
     * dialog before opening the list; forceFetch always takes the fetch path.
     */
    fun openChannel(channel: ChannelInfo, forceFetch: Boolean) {
        var isSilent: Boolean
        val progressBarBuilder = LoadingDialogBuilder.create(
            this
        )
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
            // Only "DOC" pages get the tutorial message here; every other page falls back to the
            // video indexing message.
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
        // Plain substring checks, so any url containing "p.txt" or "v.txt" anywhere, such as
        // "map.txt", also counts.
        val targetTxtList =
            channel.url.contains("playlists.txt") || channel.url.contains("p.txt") || channel.url.contains(
                "v.txt"
            )

        var URL: String
        // A relative path is prefixed with baseUrl; if baseUrl is null the string "null" ends up
        // at the front of the URL.
        val ins = channel.path.startsWith("https://") || channel.path.startsWith("http://")
        URL = if (!ins) baseUrl + channel.path + channel.url else channel.path + channel.url

        // The order of the overrides matters: the "bg" URL is also written into channel.url, and
        // the absolute channel.url check that follows then selects that same address.
        if ((channel.id == "bg"))
            URL = "https://raw.githubusercontent.com/sample-owner/sample-repo/main/bg/playlists.txt".also {
                channel.url = it
            }
        else if (channel.page == "CATEGORY" || channel.page == "DOC" || channel.page == "ONLINE_VIDEO") URL =
            if (ins) (channel.path + "playlists/" + channel.url).let {
                // Adds ".txt" only when missing, so path "x/" and url "a" give
                // "x/playlists/a.txt", while "a.txt" stays unchanged.
                if (!(it).endsWith(".txt")) it + ".txt" else it
            } else (baseUrl + channel.path + "playlists/" + channel.url).let {
                if (!(it).endsWith(".txt")) it + ".txt" else it
            }
        // An absolute channel.url wins over every URL built above, with ".txt" added when it is
        // missing.
        if ((channel.url.startsWith("http://")) || (channel.url.startsWith("https://")))
            URL = if (channel.url.endsWith(".txt")) channel.url
            else channel.url + ".txt"
        // Set before any cache decision, so it holds the resolved URL even when a cached list is
        // reused.
        AppState.currentUrl = URL

        var requiresFetch = true

        // A cached list is reused while it has not expired; lists that are not 2023,
        // category or doc lists are reused regardless of their age
        val cachedItems = AppState.categoryItems
        if (!cachedItems.isNullOrEmpty()) {
            // Only the last matching entry's addedTime counts, so when a URL appears more than
            // once the most recently appended entry decides expiry.
            val matching = cachedItems.filter { ca: CachedItem -> ca.url == URL }
            if (matching.isNotEmpty() && (System.currentTimeMillis() <= matching.last().addedTime || !channel.name.contains("2023") && channel.page != "CATEGORY" && channel.page != "DOC" && channel.page != "DOC")
            ) {
                requiresFetch = false
            }
        }

        if (!requiresFetch && !forceFetch) {
            if (targetTxtList) {
                // A cached "bg" list with history, or an offline or already recent URL, opens
                // without the dialog; otherwise the dialog is shown while the list is refreshed.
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
                // Cached lists that are not text, category, doc or online video lists skip the
                // list view and go straight to VideosActivity, keyed by the year taken from the
                // channel name.
                AppState.title = toYearKey(channel.name)
                startActivityWithKeys(arrayListOf(AppState.currentMode, AppState.title), VideosActivity::class.java)
                return
            }
        } else {
            isSilent = true
            progressBarBuilder.show()
        }
        openVideoList(channel, isSilent, URL, progressBarBuilder, 1)
    }

    fun showQuickActions(path: String) {
        var quickActions: ArrayList<ActionItem> = ArrayList()
        // Project channels get two numbered actions, "libraries" gets one, and any other channel
        // gets none before "Take Notes" is added.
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
        // Numbers "Take Notes" after the existing entries, for example "3. Take Notes" after two
        // project actions.
        quickActions.add(ActionItem(java.lang.String.valueOf(quickActions.size + 1) + ". Take Notes"))
        val itemSearchDialog = ItemSearchDialog(
            this,
            "Quick Actions",
            "What do you want to perform?",
            null,
            quickActions,
            QuickActionHandler(path, this)
        )
        itemSearchDialog.show()
    }

    fun openItem(
        markdownView: MarkdownView?,
        progressBar: LightProgress,
        lastItem: Lesson
    ) {
        var channel: ChannelInfo? = AppState.selectedItem
        // An item with a channelId picks the first visible channel with that id; if none match,
        // the selected channel stays in place.
        if (lastItem.channelId?.isNotEmpty() == true) {
            val found = buildVisibleChannels().filter { c: ChannelInfo -> (c.id == lastItem.channelId) }
            if (found.isNotEmpty()) channel = found[0]
        }
        val hasWebUrl = channel?.url?.startsWith("http") == true
        // Local content that is not a library or project channel is loaded in the background and
        // returns early; every other case renders the URL directly.
        if (!hasWebUrl && !lastItem.url.startsWith(
                "http"
            ) && (channel?.page != "LIBS_ONE") && (channel?.page != "LIBS_TWO") && (channel?.id != "miniprojects") && (channel?.id != "fullprojects")
        ) {
            com.silencedut.taskscheduler.d_2.a(ArticleLoadTask(channel, lastItem, this, markdownView))
            return
        }
        // Fails here if neither the selected channel nor a looked-up channel was found.
        loadMarkdownContent(markdownView, progressBar, lastItem.url, channel!!, "", 0)
    }

    fun setBackground(url: String?, bg: View) {
        if ((url != null) && url.isNotEmpty()) {
            try {
                // Any exception while building or starting the image request falls back to the
                // bundled background, the same one used for a null or empty url.
                val request = com.bumptech.glide.b_2.d(this)
                    .m(url)
                    .e(R.drawable.bg)
                    .d(w3.l_2.c)
                request.w(ViewBackgroundTarget(bg), null, request, q4.e_2.a)
            } catch (x: Exception) {
                bg.setBackgroundResource(R.drawable.bg)
            }
        } else bg.setBackgroundResource(R.drawable.bg)
    }

    fun showAlert(title: String, message: String) {
        val dlg = AlertDialog.Builder(this)
        dlg.setTitle(title)
        dlg.setMessage(message)
        dlg.setPositiveButton(
            resources.getString(R.string.ok),
            SimpleDismissListener.dismissSettings
        )
        dlg.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back press closes the screen unless the user is premium, in which case the last URL is
        // opened through the transition instead.
        if (AppState.isPremium) applyTransition(AppState.lastUrl)
        else a0.a_2.b(this)
    }

    fun loadLessons(path: String): ArrayList<Lesson> {
        // A file that is missing or cannot be parsed gives an empty list rather than an exception.
        return try {
            ListLoader.parseLessons(ListLoader.readFile(this, path))
        } catch (e: Exception) {
            ArrayList()
        }
    }

    class ItemViewHolder(
        var layout: SuperShapeLinearLayout,
        var title: TextView,
        var imageView: ShapedImageView,
        var container: View
    )

    class LetterItemHolder(
        var container: SuperShapeLinearLayout,
        var title: TextView,
        var icon: ShapedImageView,
        var letterIcon: LetterIconView,
        layout: LinearLayout
    )
}
