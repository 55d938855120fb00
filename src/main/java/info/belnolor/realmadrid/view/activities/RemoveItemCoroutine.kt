/*
 * Removes one video from the stored library: it reads the list, drops the first element equal to
 * the item, saves the list back, then switches to Main to publish it through ListRefreshCoroutine.
 */
package info.belnolor.realmadrid.view.activities

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.Video
import app.prefs.AppPreferences

class RemoveItemCoroutine(
    private val listRef: Ref.ObjectRef<ArrayList<Video>?>,
    private val activity: ListingActivity,
    private val item: Video,
) {
    suspend fun run() {
        // If no list is stored, null is saved back and ListRefreshCoroutine's !! throws.
        listRef.element = AppPreferences(activity).libraryList as ArrayList<Video>?
        listRef.element?.remove(item)
        AppPreferences(activity).libraryList = listRef.element
        withContext(Dispatchers.Main) {
            ListRefreshCoroutine(listRef, activity).run()
        }
    }
}
