/*
 * Loads the saved library list from AppPreferences and then shows the result on the main thread.
 * run() reads the list and stores it in favorites. It then hands that list to ShowFavoritesResult,
 * which dismisses the loading dialog. If there are no favorites it opens a message screen;
 * otherwise it puts the list in AppState and starts ListingActivity with the "BOOKMARK" key.
 */
package app.ui.handlers

import app.model.Video
import app.prefs.AppPreferences
import app.prefs.AppState
import dialogs.LoadingDialogBuilder
import info.belnolor.realmadrid.R
import info.belnolor.realmadrid.view.activities.ListingActivity
import info.belnolor.realmadrid.view.activities.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFavoritesTask(
    private val activity: SettingsActivity,
    private val progress: LoadingDialogBuilder,
) {
    private var favorites: List<Video>? = null

    suspend fun run() {
        // The preference read runs on whatever dispatcher the calling coroutine uses; only the
        // display step below switches to Main.
        favorites = AppPreferences(activity).libraryList

        withContext(Dispatchers.Main) {
            ShowFavoritesResult(progress, favorites, activity).run()
        }
    }

    class ShowFavoritesResult(
        private val progress: LoadingDialogBuilder,
        private val favorites: List<Video>?,
        private val activity: SettingsActivity
    ) {
        fun run() {
            progress.dismiss()
            // A null list and an empty list both lead to the message screen.
            if (favorites.isNullOrEmpty()) {
                activity.openMessage(
                    "SUCCESS", "BACK",
                    activity.getString(R.string.favorites_header),
                    activity.getString(R.string.favorites_message),
                    activity.getString(R.string.go_back), "", AppState.lastUrl,
                    R.drawable.star_gradient_orange
                )
            } else {
                // The !! cannot throw here, because isNullOrEmpty was false; the list is stored
                // before the activity start.
                AppState.favoriteItems = favorites!!
                activity.startActivityWithKeys(arrayListOf("BOOKMARK"), ListingActivity::class.java)
            }
        }
    }
}
