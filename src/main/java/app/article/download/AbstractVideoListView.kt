package app.article.download

import android.content.Intent
import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import br.tiagohm.markdownview.MarkdownView
import com.bitvale.lightprogress.LightProgress
import util.IoUtils
import model.Video
import dialogs.LoadingDialogBuilder
import tasks.TaskRegistry
import info.belnolor.realmadrid.R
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

abstract class AbstractVideoListView {

    /**
     * Load callback for one README attempt. On a 404 from a remote channel it walks a fixed chain
     * of file-name variants through index and finally opens the repository page in a browser.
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
         * The checks run in order and each branch returns. A DNS failure is handled first, then
         * local (non-http, non-library, non-project) channels, and only then the README fallback
         * chain.
         */
        override fun onFailure(request: ResourceKey, throwable: Throwable) {

            if (throwable.message != null) {
                // A message containing "Unable to resolve" is treated as being offline, so the
                // user is told to connect instead of being sent to the next variant.
                if (throwable.message!!.contains("Unable to resolve")) {
                    lpDialog.d()
                    lpDialog.visibility = GONE

                    var message =
                            "Hello. This tutorial has not yet been indexed offline. So switch on your connection we download and cache it after which you will be able to access it offline."

                    if (channel.page.startsWith("LIBS_")) {
                        message =
                                "Loading libraries requires internet connection. Please swicth on your internet."
                    }

                    containingActivity.showAlert("Loading Error 1", "$message Path: ${cacheFile.element}")


                    return
                }
            }

            if (throwable.message != null) {
                // Channels that are not http URLs, library pages or the two project ids never
                // enter the variant chain. Any failure here ends with an alert.
                if (!channel.url.startsWith("http") && !channel.page.startsWith("LIBS_") && !channel.id.equals("miniprojects")
                        && !channel.id.equals("fullprojects")) {
                    lpDialog.d()
                    lpDialog.visibility = GONE


                    if (throwable.message.toString().contains("code=404")) {

                        containingActivity.showAlert(containingActivity.getString(R.string.no_content_title), containingActivity.getString(R.string.no_content_msg_updated))

                    } else {
                        containingActivity.showAlert("Loading Error 3", "${throwable.message} Path: ${cacheFile.element}")
                    }


                    return
                }
            }

            if (throwable.message != null) {
                if (throwable.message.toString().contains("code=404")) {

                    // Try the next README file name variant, then fall back to the repository page
                    when (index) {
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
                        // All nine variants have returned 404 by this point, so the repository
                        // page is opened in an external browser.
                        8 -> {

                            lpDialog.d()
                            lpDialog.visibility = GONE

                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/$remotePathPrefix"))
                            containingActivity.startActivity(intent)
                        }
                        else -> {
                            lpDialog.d()
                            lpDialog.visibility = GONE

                            containingActivity.showAlert("404 Error", throwable.message.toString())
                        }

                    }
                    return
                }


                // A failure with a message that is not a 404 falls through to here. A failure with
                // a null message reaches no branch, and the progress view stays visible.
                lpDialog.d()
                lpDialog.visibility = GONE

                containingActivity.showAlert("Loading Error 2", "${throwable.message} Path: ${cacheFile.element}")

            }
        }

        /**
         * The progress view is hidden before the result is checked, so it goes away whether or not
         * a file arrived.
         */
        override fun onSuccess(request: ResourceKey, response: LoadResult<File>) {

            val cacheFile = response.value

            lpDialog.d()
            lpDialog.visibility = GONE

            if (cacheFile != null) {

                if (webView != null) {
                    var stream: InputStream? = null
                    // A read error gives an empty string, so the view then renders blank content
                    // instead of failing.
                    val text = try {
                        stream = FileInputStream(cacheFile)
                        IoUtils.readString(stream)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    } finally {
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

                // Zero means no remote date is known. Date(0) is never after a real modification
                // time, so no refresh follows.
                var remoteDate = 0L

                containingActivity.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val title = videoPath.element
                        if (title.startsWith("http:")) {
                            if (!channel.id.endsWith("libraries")) {
                                val items = containingActivity.getChannelItems(channel)
                                if (!items.isNullOrEmpty()) {
                                    val groups = items.filter { it.key == videoPath.element }
                                    if (groups.isNotEmpty()) {
                                        val itemDate = groups[0].date
                                        if (!itemDate.isNullOrEmpty()) {
                                            // The channel item date is read as day-month-year. For
                                            // example "05-03-2021" is 5 March 2021. A parse
                                            // failure is swallowed by the catch below and
                                            // remoteDate stays 0.
                                            remoteDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(itemDate).time
                                        }
                                    }

                                }
                            }
                        }
                    } catch (e: Exception) {
                    }


                    // The comparison runs on the main thread after the IO lookup, so remoteDate
                    // has its final value when it is read.
                    withContext(Dispatchers.Main) {
                        if (!channel.id.endsWith("libraries") && videoPath.element.startsWith("http:")) {
                            val cacheDate = Date(cacheFile.lastModified())
                            val remoteLastDate = Date(remoteDate)

                            // The cached file is older than the item's listed date.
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

                var message = "Hello. This tutorial has not yet been indexed offline. So switch on your connection we download and cache it after which you will be able to access it offline."

                if (channel.page.startsWith("LIBS_")) {
                    message = "Loading libraries requires internet connection. Please swicth on your internet."
                }

                containingActivity.openMessage("FAILURE", "BACK", "No Internet", message, "OK", "", AppState.lastUrl, R.drawable.update_128)

            }

        }

    }

    /**
     * Runs after a topic finishes loading. It closes the loading dialog and opens the playlists,
     * videos or topic screen, setting the shared AppState fields that screen reads.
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
            if (dialog.isShowing) {
                dialog.dismiss()
            }

            if (isPlaylist.element) {

                // An empty playlist result shows the no-content alert and opens no screen.
                if (scopes.element.isEmpty()) {
                    containingActivity.showAlert(containingActivity.getString(R.string.no_content_title), containingActivity.getString(R.string.no_content_msg_updated))

                } else {

                    // Names ending in playlists.txt, p.txt or v.txt are plain substring matches,
                    // so "p.txt" also matches any name containing it.
                    if (name.contains("playlists.txt") || name.contains("p.txt") || name.contains("v.txt")) {
                        if (addRecent) {
                            // In this branch the name is added to the recent list even if it is
                            // already there. The non-playlist branch below checks for duplicates
                            // first.
                            AppState.recentFiles.add(name)
                        }
                        if (channel.id == "bg") {
                            AppState.historyItems = scopes.element
                        }

                        AppState.selectedItems = scopes.element

                        // The mode and title are both set to "CATEGORY" before PlaylistsActivity
                        // starts, since the values sit in shared state and not in the keys.
                        AppState.currentMode = "CATEGORY"
                        AppState.currentTitle = "CATEGORY"
                        var keys = arrayListOf(channel.page, channel.page)

                        containingActivity.startActivityWithKeys(keys, PlaylistsActivity::class.java)

                    } else {

                            var keys = arrayListOf(channel.page, channel.page)
                            if (channel.page == "CATEGORY") {
                                AppState.downloadQueue = scopes.element
                            } else {

                                // For channel pages other than "CATEGORY", the keys become the
                                // current mode and the year key derived from the channel name, not
                                // the page.
                                AppState.currentTitle = containingActivity.toYearKey(channel.name)
                                keys = arrayListOf(AppState.currentMode, AppState.currentTitle)
                            }

                            containingActivity.startActivityWithKeys(keys, VideosActivity::class.java)
                    }
                }
            } else {

                if (addRecent) {
                    if (!AppState.recentFiles.contains(name)) {
                        AppState.recentFiles.add(name)
                    }
                }

                val keys = arrayListOf(channel.page, channel.page)

                containingActivity.startActivityWithKeys(keys, TopicActivity::class.java)
            }
        }
    }


}
