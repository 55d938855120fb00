package info.belnolor.realmadrid.view.activities

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppUtils

/**
 * Saves the playlists screen's library (its favorites, after AddOrRemoveLibraryListener added or
 * removed an entry), then closes the dialog and tells the user what happened.
 */
class LibraryUpdateCoroutine(
    private val activity: PlaylistsActivity,
    private val dialog: DialogInterface,
    private val message: Ref.ObjectRef<String>,
) {
    suspend fun run() {
        PlaylistsActivity.createViewModel(activity).bookmarks2 = activity.favorites
        withContext(Dispatchers.Main) {
            dialog.dismiss()
            // The message holds the listener's result text; it keeps the caller's first value
            // when nothing was added or removed.
            AppUtils.showToast(activity, message.element)
        }
    }
}
