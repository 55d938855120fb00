/*
 * Configures the lesson reader on the main thread once LessonActivity has loaded preferences.
 * Premium mode hides the header; otherwise MenuFactory is initialised. It then ensures a style
 * sheet exists, sets the web view's colour, settings and page client, and opens the first pending
 * item.
 */
package info.belnolor.realmadrid.view.activities

import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import app.ui.handlers.LessonWebViewClient
import app.model.LessonDraft
import app.prefs.AppState
import app.prefs.MenuFactory
import app.prefs.ThemeStyleSheet

class LessonSetupCoroutine(private val activity: LessonActivity, private val draft: LessonDraft) {
    fun run() {
        if (!AppState.isPremium) {
            // Referencing the object runs its initializer.
            MenuFactory
        } else {
            activity.binding.headerLayout.visibility = View.GONE
        }
        if (activity.themeStyleSheet == null) {
            activity.themeStyleSheet = ThemeStyleSheet(activity, "DEFAULT_LIGHT")
        }
        activity.binding.markdownView.setStyleSheet(activity.themeStyleSheet!!)
        // lightColor is always a "#RRGGBB" string here, since both branches in onCreate write one.
        activity.binding.markdownView.setBackgroundColor(Color.parseColor(AppState.lightColor))

        activity.binding.markdownView.isInteractive = false
        activity.binding.markdownView.settings.javaScriptEnabled = true
        activity.binding.markdownView.settings.allowFileAccess = true
        activity.binding.markdownView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        activity.binding.markdownView.webViewClient = LessonWebViewClient(activity)

        activity.openItem(activity.binding.markdownView, activity.binding.light, AppState.pendingItems[0])

        // Only one trailing slash is removed, so "a/b//" becomes "a/b/".
        if (draft.url.endsWith("/")) {
            draft.url = draft.url.removeSuffix("/")
        }
    }
}
