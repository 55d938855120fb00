/*
 * Handles the outcome of downloading an index file for a channel. onError dismisses the loading
 * dialog and picks an alert: a "no content" message for 404s, otherwise a "no internet" message.
 * onResponse reads the file's lines on Dispatchers.IO and parses them as videos or lessons. For
 * videos it records a refresh-due entry in AppPreferences.pageGroups and AppState.categoryItems.
 * It then always runs TopicLaunchCoroutine on the main dispatcher. The shared log builder collects
 * trace lines from every step.
 */
package app.article.download

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.prefs.AppPreferences
import app.prefs.AppState
import app.prefs.ListLoader
import app.prefs.PlaylistParser
import app.ui.handlers.BackgroundDialogListener
import info.belnolor.realmadrid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.Callback
import app.model.CachedItem
import app.model.Lesson
import app.model.Video
import dialogs.LoadingDialogBuilder
import requests.ResourceKey
import response.Response
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class IndexDownloadCallback(
    private val url: String,
    private val activity: AbstractVideoListView,
    private val loading: LoadingDialogBuilder,
    private val isVideoIndex: Boolean,
    private val log: StringBuilder,
    private val channel: AbstractVideoListView.ChannelInfo,
    private val refresh: Boolean,
) : Callback<File> {

    override fun onError(request: ResourceKey, error: Throwable) {
        // A null message becomes the text "null", which never matches the 404 check and falls
        // through to the no-internet alert.
        val s = error.message.toString()
        // A 404 is recognized only by the text "code=404" inside the error message.
        if (s.contains("code=404")) {
            if (loading.isShowing) {
                loading.dismiss()
            }
            // Playlist index urls are recognized by substring, so any url containing "p.txt" or
            // "v.txt" also counts. Only a video index on a non-DOC page that is not a playlist
            // index gets the two-button dialog.
            if (isVideoIndex && (channel.page != "DOC") && !url.contains("playlists.txt") && !url.contains("p.txt") && !url.contains("v.txt")) {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.getString(R.string.no_content_title))
                builder.setMessage(activity.getString(R.string.no_content_msg_updated))
                val ok = activity.resources.getString(R.string.ok)
                builder.setPositiveButton(ok) { dialog, _ -> dialog.dismiss() }
                val open = activity.getString(R.string.just_open)
                // The second button hands the channel and the value 1 to BackgroundDialogListener.
                builder.setNegativeButton(open, BackgroundDialogListener(activity, channel, 1))
                val alertDialog = builder.create()
                alertDialog.show()
                return
            }
            activity.showAlert(activity.getString(R.string.no_content_title), activity.getString(R.string.no_content_msg_updated))
            return
        }
        // Every other failure is treated as a connectivity problem.
        if (loading.isShowing) {
            loading.dismiss()
        }
        activity.showAlert(activity.getString(R.string.no_internet_title), activity.getString(R.string.no_internet_msg))
    }

    override fun onResponse(request: ResourceKey, response: Response<out File>) {
        val file = response.body
        if (file != null) {
            val c = Calendar.getInstance()
            // The due time starts from the file's last-modified time, not from the current time.
            c.timeInMillis = file.lastModified()

            // playlist index files get a shorter period than other indexes
            c.add(
                Calendar.DAY_OF_MONTH,
                if (!url.contains("playlists.txt") && !url.contains("p.txt") && !url.contains("v.txt")) 14 else 7
            )
            val apiCallDate: Date = c.time
            val itemSchedule = CachedItem()
            // The entry stores the due time, so it differs from file.lastModified() by the added
            // days.
            itemSchedule.time = c.timeInMillis
            itemSchedule.url = url

            // Declared outside the coroutine so the parsed videos can reach TopicLaunchCoroutine.
            // When parsing fails or the index is not a video index, an empty list is passed.
            var videos = ArrayList<Video>()
            var lessons = ArrayList<Lesson>()
            // Reading and parsing run on the IO dispatcher inside the activity's lifecycleScope,
            // so this work is cancelled with that lifecycle.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val lines = ArrayList<String>()
                try {
                    val br = BufferedReader(FileReader(file))
                    while (true) {
                        val line = br.readLine() ?: break
                        lines.add(line)
                    }
                    br.close()
                    if (isVideoIndex) {
                        videos = PlaylistParser.parseVideos(lines, activity)
                        if (videos.isNotEmpty()) {
                            log.append("NOT EMPTY \n").append("\n")
                            val preferences = AppPreferences(activity)
                            var scheduleList = preferences.pageGroups
                            // A missing or empty stored list is replaced by a new empty one before
                            // the entry is added.
                            if (scheduleList == null || scheduleList.isEmpty()) {
                                scheduleList = java.util.ArrayList<CachedItem>()
                            }
                            // Membership relies on CachedItem's equality; inside, the stored entry
                            // is looked up again by url.
                            if (scheduleList.contains(itemSchedule)) {
                                val fitem = scheduleList.firstOrNull { it.url == itemSchedule.url }
                                if (fitem != null) {
                                    log.append("FOUND "+fitem.url).append("\n")
                                    // A stored entry for the same url is replaced only when its
                                    // time differs from the file's last-modified time.
                                    if (fitem.time != file.lastModified()) {
                                        log.append("FOUND FIRST != FILE DATE").append("\n")
                                        scheduleList.remove(fitem)
                                        scheduleList.add(itemSchedule)
                                        // A copy of the list is written to the preferences.
                                        val filteredEventList = ArrayList<CachedItem>(
                                            scheduleList
                                        )
                                        preferences.pageGroups = filteredEventList
                                    }
                                } else {
                                    scheduleList.add(itemSchedule)
                                    val filteredEventList = ArrayList<CachedItem>(
                                        scheduleList
                                    )
                                    preferences.pageGroups = filteredEventList
                                    // The list cannot be empty here because an entry was just
                                    // added.
                                    log.append("FOUND==NULL SIZE:"+scheduleList.size+" URL: "+scheduleList[0].url+" sURL: "+itemSchedule.url).append("\n")

                                }
                            } else {
                                scheduleList.add(itemSchedule)
                                preferences.pageGroups = scheduleList
                                log.append("WAS EMPTY. NOW:"+scheduleList.size).append("\n")
                            }
                            // AppState.categoryItems receives the list whichever branch ran.
                            AppState.categoryItems = scheduleList
                            // On CATEGORY pages the videos are parsed and scheduled but not
                            // dispatched here.
                            if (channel.page != "CATEGORY") {
                                AppState.currentTitle = activity.toYearKey(channel.name)
                                activity.dispatchVideos(videos, false)
                                log.append("Videos saved \n").append("\n")
                            }
                        }
                    } else {
                        // For a non-video index the parsed lessons go to AppState.videoItems, and
                        // no schedule entry is written.
                        lessons = ListLoader.parseLessons(lines)
                        AppState.videoItems = lessons
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                    log.append("ERROR: ").append(error.message).append(" \n").append("\n")
                }

                withContext(Dispatchers.Main) {
                    // isVideoIndex and the videos list are wrapped in Ref holders before being
                    // handed over, along with the dialog, url, refresh flag, channel and activity.
                    AbstractVideoListView.TopicLaunchCoroutine(loading, Ref.BooleanRef().also { it.element = isVideoIndex }, Ref.ObjectRef<ArrayList<Video>>().also { it.element = videos }, url, refresh, channel, activity).run()
                }
            }
        } else {
            // A null body only dismisses the dialog; no alert is shown and no launch step runs.
            if (loading.isShowing) {
                loading.dismiss()
            }
        }
    }
}
