/*
 * Follows the same flow as the lesson loader, but for videos. It reads the saved library list into
 * resultRef, then on the main thread dismisses the loading dialog. A null or empty list opens the
 * playlist message screen. Otherwise the list is stored in AppState.favoriteItems and
 * ListingActivity is opened, keyed by the listener's page.
 */
package app.ui.handlers

import app.article.download.AbstractVideoListView
import app.prefs.AppPreferences
import app.prefs.AppState
import dialogs.LoadingDialogBuilder
import info.belnolor.realmadrid.R
import info.belnolor.realmadrid.view.activities.FrontActivity
import info.belnolor.realmadrid.view.activities.ListingActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.Video

class PlaylistCardLoader(
    private val resultRef: Ref.ObjectRef<List<Video>>,
    private val activity: FrontActivity,
    private val adapter: LoadingDialogBuilder,
    private val listener: AbstractVideoListView.ChannelInfo
) {

    suspend fun run() {
        // The read runs on the caller's dispatcher, and resultRef holds the list so the Main block
        // below sees the same value.
        resultRef.element = AppPreferences(activity).libraryList
        withContext(Dispatchers.Main) {
            adapter.dismiss()
            val result = resultRef.element
            if (result.isNullOrEmpty()) {
                activity.openMessage(
                    "SUCCESS",
                    "BACK",
                    activity.getString(R.string.my_playlist),
                    activity.getString(R.string.favorites_message),
                    activity.getString(R.string.go_back),
                    "",
                    AppState.instance.lastUrl,
                    R.drawable.star_gradient_orange
                )
            } else {
                // Set before starting ListingActivity, so the list is already in AppState when the
                // new screen is launched.
                AppState.instance.favoriteItems = result
                activity.startActivityWithKeys(
                    arrayListOf(
                        listener.page
                    ), ListingActivity::class.java
                )
            }
        }
    }
}
