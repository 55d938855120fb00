/*
 * Runs on the main thread after a list change: stores the list as AppState.favoriteItems, then
 * rebuilds the listing's adapter.
 */
package info.belnolor.realmadrid.view.activities

import kotlin.jvm.internal.Ref
import app.model.Video
import app.prefs.AppState

class ListRefreshCoroutine(
    private val listRef: Ref.ObjectRef<ArrayList<Video>?>,
    private val activity: ListingActivity,
) {
    fun run() {
        AppState.favoriteItems = listRef.element!!
        activity.setupItemsAdapter()
    }
}
