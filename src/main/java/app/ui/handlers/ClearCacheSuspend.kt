/*
 * Empties the stored page groups and the in-memory category items, then shows a success alert on
 * the main thread.
 */
package app.ui.handlers

import app.prefs.AppPreferences
import app.prefs.AppState
import info.belnolor.realmadrid.R
import info.belnolor.realmadrid.view.activities.MessageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCacheSuspend(
    private val activity: MessageActivity
) {

    suspend fun clearCache() {
        val prefs = AppPreferences(activity)
        prefs.pageGroups = mutableListOf()
        AppState.instance.categoryItems = mutableListOf()

        // The alert is shown only after both stores are emptied, and showAlert touches the UI, so
        // it runs on Main.
        withContext(Dispatchers.Main) {
            activity.showAlert(
                title = activity.getString(R.string.success),
                message = activity.getString(R.string.cache_cleared_successfully)
            )
        }
    }
}
