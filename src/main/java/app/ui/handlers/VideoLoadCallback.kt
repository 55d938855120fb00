/*
 * Handles the result of loading a File resource for VideosActivity. onFailure dismisses the
 * loading dialog and shows one of two alerts, chosen by whether the error message contains
 * "code=404". onSuccess launches ReadLatestVideosTask on Dispatchers.IO in the activity's
 * lifecycleScope, so the work is cancelled when that lifecycle ends. The task reads the file,
 * parses it with PlaylistParser and may update AppState and dispatch the videos. It then switches
 * to Main to show FetchedLatestDialog; on any exception it uses ProgressHider and an error alert
 * instead.
 */
package app.ui.handlers

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.model.Video
import listeners.LoadCallback
import results.LoadResult
import requests.ResourceKey
import app.prefs.AppState
import app.prefs.PlaylistParser
import dialogs.LoadingDialogBuilder
import info.belnolor.realmadrid.R
import info.belnolor.realmadrid.view.activities.VideosActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class VideoLoadCallback(
    private val activity: VideosActivity,
    private val progress: LoadingDialogBuilder,
) : LoadCallback<File> {
    override fun onFailure(request: ResourceKey, t: Throwable) {
        val title: String
        val message: String

        // A null message becomes the string "null", which takes the no-internet branch.
        if (t.message.toString().contains("code=404")) {
            if (progress.isShowing) progress.dismiss()
            title = activity.getString(R.string.no_content_title)
            message = activity.getString(R.string.no_content_msg_updated)
        } else {
            if (progress.isShowing) progress.dismiss()
            title = activity.getString(R.string.no_internet_title)
            message = activity.getString(R.string.no_internet_msg)
        }
        activity.showAlert(title, message)
    }

    override fun onSuccess(request: ResourceKey, result: LoadResult<File>) {
        val file = result.value ?: return
        // The IO dispatcher keeps the file read and the parsing off the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ReadLatestVideosTask(file, activity, progress).run()
        }
    }


    class ReadLatestVideosTask(
        private val file: File,
        private val activity: VideosActivity,
        private val progress: LoadingDialogBuilder,
    ) {
        private var videos: ArrayList<Video> = arrayListOf()

        suspend fun run() {
            val lines = ArrayList<String>()

            try {
                val br = BufferedReader(FileReader(file))
                var line: String?
                while (br.readLine().also { line = it } != null) lines.add(line!!)
                br.close()

                videos = PlaylistParser.parseVideos(lines, activity)

                // Both conditions are needed; with no selectedItem the parsed videos are not
                // dispatched, but the dialog below still reflects them.
                if (videos.isNotEmpty() && AppState.selectedItem != null) {
                    AppState.currentTitle = activity.toYearKey(AppState.selectedItem!!.name)
                    activity.dispatchVideos(videos, true)
                }

                // The dialog code touches views, so it must run on the main thread.
                withContext(Dispatchers.Main) {
                    FetchedLatestDialog(progress, videos, activity).run()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ProgressHider(progress).run()
                    activity.showAlert("Loading Error", "${e.message} Path: ${file.path}")
                }
            }
        }


        class FetchedLatestDialog(
            private val progress: LoadingDialogBuilder,
            private val videos: ArrayList<Video>,
            private val activity: VideosActivity
        ) {
            /**
             * The dialog is dismissed first in either case. With videos, a yes/no dialog opens
             * whose positive button reloads through VideosReloadClickListener; with none, a "none
             * at the moment" alert opens.
             */
            fun run() {
                if (progress.isShowing)
                    progress.dismiss()

                if (videos.isNotEmpty()) {
                    val message = activity.getString(R.string.fetched_latest)

                    val positive: String = activity.resources.getString(R.string.yes)
                    val negative: String = activity.resources.getString(R.string.no)
                    val title: String = activity.resources.getString(R.string.success)

                    val alertDialog = AlertDialog.Builder(activity)
                        .setTitle(title).setMessage(message)
                        .setPositiveButton(positive, VideosReloadClickListener(activity))
                        .setNegativeButton(negative, DismissKindListener.PLAIN_DISMISS)
                        .create()

                    alertDialog.show()
                } else {
                    val title = activity.getString(R.string.none_at_moment)
                    val message = activity.getString(R.string.none_at_the_moment_msg)
                    activity.showAlert(title, message)
                }
            }
        }

        class ProgressHider(private val progress: LoadingDialogBuilder) {
            fun run() {
                // The isShowing check makes this call do nothing when the dialog was already
                // dismissed.
                if (progress.isShowing)
                    progress.dismiss()
            }
        }
    }
}
