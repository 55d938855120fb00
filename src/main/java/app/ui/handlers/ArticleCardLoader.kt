/*
 * Reads the saved lesson list from AppPreferences into the shared resultRef holder, then switches
 * to the main thread to dismiss the loading dialog and branch on that list. A null or empty list
 * opens a favorites message screen that carries AppState's last URL. Otherwise the list is stored
 * in AppState.pendingItems and ListingActivity is started with the listener's page as its only
 * key.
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
import app.model.Lesson

class ArticleCardLoader(
    private val resultRef: Ref.ObjectRef<List<Lesson>>,
    private val activity: FrontActivity,
    private val adapter: LoadingDialogBuilder,
    private val listener: AbstractVideoListView.ChannelInfo
) {

    suspend fun run() {
        // The preferences read runs on whatever dispatcher called run; only the UI work below is
        // switched to Main.
        resultRef.element = AppPreferences(activity).pageDescriptors
        withContext(Dispatchers.Main) {
            adapter.dismiss()
            val result = resultRef.element
            if (result.isNullOrEmpty()) {
                activity.openMessage(
                    "SUCCESS",
                    "BACK",
                    activity.getString(R.string.favorites_header),
                    activity.getString(R.string.favorites_message_article),
                    activity.getString(R.string.go_back),
                    "",
                    AppState.instance.lastUrl,
                    R.drawable.star_gradient_orange
                )
            } else {
                AppState.instance.pendingItems = result
                activity.startActivityWithKeys(
                    arrayListOf(listener.page),
                    ListingActivity::class.java
                )
            }
        }
    }
}
