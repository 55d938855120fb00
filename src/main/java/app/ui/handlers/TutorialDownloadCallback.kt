/*
 * Handles the result of a topic file download. On success it reads the file line by line on the IO
 * dispatcher and parses the lines into lessons. Then, on the main thread, it either stores them
 * and restarts the activity or shows an empty-content alert. Download failures are split into a
 * not-found alert and a no-internet alert by inspecting the error message. Every path that shows
 * an alert first dismisses the loading dialog if it is still showing.
 */
package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import app.prefs.AppState
import app.prefs.ListLoader
import app.prefs.MenuFactory
import dialogs.LoadingDialogBuilder
import info.belnolor.realmadrid.R
import info.belnolor.realmadrid.view.activities.TopicActivity
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.LoadCallback
import app.model.Lesson
import requests.ResourceKey
import results.LoadResult

class TutorialDownloadCallback(
    private val activity: TopicActivity,
    private val loader: LoadingDialogBuilder,
    private val topicKey: String
) : LoadCallback<File> {
    override fun onSuccess(request: ResourceKey, result: LoadResult<File>) {
        // A null file value skips all of the work below.
        result.value?.let { file ->
            val r = Ref.ObjectRef<ArrayList<Lesson>>()
            r.element = arrayListOf()
            activity.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val lines = mutableListOf<String>()
                    val bufferedReader = BufferedReader(FileReader(file))
                    while (true) {
                        // readLine returns null at end of file, which ends the loop.
                        val line = bufferedReader.readLine() ?: break
                        lines.add(line)
                    }
                    bufferedReader.close()
                    // Any exception from reading or parsing lands in the catch below and shows the
                    // Exception alert instead.
                    r.element = ListLoader.parseLessons(lines)
                    withContext(Dispatchers.Main) {
                        if (loader.isShowing) {
                            loader.dismiss()
                        }
                        if (r.element.isNotEmpty()) {
                            AppState.instance.videoItems = r.element
                            // Applied only when a selected item exists; for example, clientKey K
                            // and topicKey intro give the id K__intro.
                            AppState.instance.selectedItem?.id = MenuFactory.clientKey+"__"+topicKey
                            // Restart the activity without animation so it shows the downloaded content
                            activity.finish()
                            // Passing 0, 0 after finish and again after startActivity suppresses
                            // both the exit and the enter animations.
                            activity.overridePendingTransition(
                                0,
                                0
                            )
                            activity.startActivity(activity.intent)
                            activity
                                .overridePendingTransition(
                                    0,
                                    0
                                )
                        } else {
                            activity.showAlert(
                                title = "${activity.getString(R.string.none_at_moment)}: (Empty)",
                                message = activity.getString(R.string.no_content_msg_updated)
                            )
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        if (loader.isShowing) {
                            loader.dismiss()
                        }
                        activity.showAlert(
                            title = "${activity.getString(R.string.none_at_moment)}: (Exception)",
                            message = activity.getString(R.string.no_content_msg_updated)
                        )
                    }
                }
            }
        }
    }

    override fun onFailure(request: ResourceKey, t: Throwable) {
        // A null message becomes the string "null" here, so it falls through to the no-internet
        // branch.
        if (t.message.toString().contains("code=404")) {
            if (loader.isShowing) {
                loader.dismiss()
            }
            activity.showAlert(
                title = activity.getString(R.string.no_content_title),
                message = activity.getString(R.string.no_content_msg_updated)
            )
        } else {
            if (loader.isShowing) {
                loader.dismiss()
            }
            activity.showAlert(
                title = activity.getString(R.string.no_internet_title),
                message = activity.getString(R.string.no_internet_title)
            )
        }
    }
}
