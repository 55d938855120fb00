/*
 * Builds the video list that VideosActivity shows, picking entries from its itemsByKey map
 * according to its filter string. a() selects and sorts the list. c() takes that result, passes it
 * to showVideos, hides the progress view and binds the flip button to the same list. b() only logs
 * a throwable under "FANHUB".
 */
package app.ui.handlers

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.Video
import app.prefs.AppState
import app.prefs.AppUtils
import com.bitvale.lightprogress.LightProgress
import com.silencedut.taskscheduler.Task
import com.yarolegovich.discretescrollview.DiscreteScrollView
import info.belnolor.realmadrid.view.activities.VideosActivity

class VideoFilterTask(
    private val activity: VideosActivity,
    private val scrollView: DiscreteScrollView,
    private val recyclerView: RecyclerView,
    private val progress: LightProgress?,
) : Task<Any?>() {

    override fun a(): Any {
        val videos: List<Video> = try {
            var v1: ArrayList<Video>? = null
            // The category branch applies only when currentTitle is "CATEGORY" and appTitle
            // contains neither "202" nor "201". It keeps the videos in itemsByKey[filter] whose
            // group equals the filter or whose tags contain it.
            if (AppState.currentTitle == "CATEGORY" && !activity.appTitle.contains("202") && !activity.appTitle.contains(
                    "201"
                )
            ) {
                val categoryTags = activity.itemsByKey[activity.filter]!!
                val tbc_videos: ArrayList<Video> = categoryTags.filterTo(ArrayList()) { video ->
                    video.group == activity.filter || video.tags.contains(activity.filter)
                }
                v1 = tbc_videos
            }
            if (v1 != null) {
                v1
            } else {
                val activity = activity
                // The filter is split on commas, and its second part picks the source list. Only
                // videos whose pathKey equals the whole filter are kept. For example, filter "a,b"
                // reads itemsByKey["b"] and keeps videos whose pathKey is "a,b".
                val split = activity.filter.split(",")
                val itemsByYear = activity.itemsByKey[split[1]]!!
                // a kotlin filtered copy of itemsByYear using a predicate
                itemsByYear.filterTo(ArrayList()) { video ->
                    AppUtils.pathKey(
                        video.path, activity
                    ) == activity.filter
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a missing map key hitting !! or a filter with no comma making
            // split[1] throw, is logged, and an empty list is used instead.
            Log.e("FANHUB", e.message.toString())
            arrayListOf()
        }

        // sortedWith returns a new sorted list with ReverseValueComparator.
        return videos.sortedWith(ReverseValueComparator<Video>())
    }

    override fun c(videos: Any?) {
        // This cast depends on a() always returning a List<Video>.
        val nVideos: List<Video> = videos as List<Video>
        activity.showVideos(nVideos, scrollView, recyclerView)
        if (progress != null && progress.c())
            progress.d()
        if (progress != null && progress.visibility == View.VISIBLE) {
            progress.visibility = View.GONE
        }
        // The listener gets the same list that was just shown, so both work on one set.
        activity.b.flipButton.setOnClickListener(VideoListClickListener(activity, nVideos, scrollView, recyclerView))
    }

    override fun b(throwable: Throwable) {
        Log.e("FANHUB", throwable.message.toString())
    }
}
