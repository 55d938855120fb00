/*
 * Hosts a markdown reader for the first item in AppState.pendingItems. onCreate builds a
 * LessonDraft from that item, then reads preferences on a background coroutine to fill AppState's
 * premium flag, font, colours and style settings. It then returns to the main thread so
 * LessonSetupCoroutine can configure the reader and load the item. Handlers show other lessons
 * through loadMarkdown, which keeps currentLesson in step with the page. Back navigation walks the
 * reader's history before leaving, and pausing or stopping hides the light view.
 */
package info.belnolor.realmadrid.view.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ProgressContentBinding
import com.bitvale.lightprogress.LightProgress
import info.belnolor.realmadrid.view.custom.MyMarkdownView
import app.article.download.AbstractVideoListView
import app.ui.handlers.LessonOrSettingsClickListener
import app.ui.handlers.LessonReadingListClickListener
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.Lesson
import app.model.LessonDraft
import app.prefs.AppPreferences
import app.prefs.AppState
import app.prefs.ThemeStyleSheet

class LessonActivity : AbstractVideoListView() {

    var pageSize: Int = 1

    lateinit var binding: ProgressContentBinding
    /** The handlers' name for binding; set with it in onCreate. */
    lateinit var b: ProgressContentBinding
    var themeStyleSheet: ThemeStyleSheet? = null
        // One sheet under two names: the option handlers write it as the field styleSheet.
        get() = styleSheet
        set(value) { field = value; styleSheet = value }
    /**
     * Backing store that themeStyleSheet reads, so a sheet written under either name is what
     * LessonSetupCoroutine's null check and loadMarkdown see.
     */
    @JvmField var styleSheet: ThemeStyleSheet? = null

    /** The lesson the reader shows; the page client styles a finished page only once it is set. */
    @JvmField var currentLesson: Lesson? = null

    @JvmField @JvmSuppressWildcards
    var lessons: List<Lesson> = emptyList()
    override fun onCreate(state: Bundle?) {
        enableFullscreen()
        super.onCreate(state)

        // binding must be set here, before any lifecycle method or handler reads it; b is set to
        // the same object just after.
        binding = ProgressContentBinding.inflate(layoutInflater).also { setContentView(it.root) }
        b = binding

        // Requires at least one pending item with a non-null title and subtitle, otherwise
        // indexing or !! throws; when the item's url is null or empty, selectedItem's id is used,
        // and !! throws if that is null too.
        val selectedLesson = LessonDraft().apply {
            slug = AppState.pendingItems[FIRST_INDEX].slug
            title = AppState.pendingItems[FIRST_INDEX].title!!
            subtitle = AppState.pendingItems[FIRST_INDEX].subtitle!!
            url = (if (AppState.pendingItems[FIRST_INDEX].url.isNullOrEmpty()) {
                AppState.selectedItem?.id
            } else {
                AppState.pendingItems[FIRST_INDEX].url
            })!!
        }

        binding.headerTV.text = selectedLesson.title

        // Preferences are read on Dispatchers.Default; all view work waits for the switch to Main
        // below.
        lifecycleScope.launch(Dispatchers.Default) {
            // Each createPresenter call builds a fresh AppPreferences; premium holds only when its
            // title is exactly "full_edition".
            AppState.isPremium  = LessonActivity.createPresenter(this@LessonActivity).title == "full_edition"
            lessons = createPresenter(this@LessonActivity).pageDescriptors

            // Non-premium uses a fixed font, both flags false and a fixed background, and writes
            // the theme's dark and accent colours back into the preferences; premium reads font,
            // copy flag and highlighter from preferences and only stores the theme colours in
            // AppState.
            if (!AppState.isPremium) {
                AppState.fontStyle = "normal"
                AppState.isLoading = false
                AppState.isRefreshing = false
                // Masking drops the alpha byte, so an ARGB value 0xFF1E88E5 becomes 0x1E88E5 and
                // formats as "#1E88E5".
                AppState.darkColor = String.format("#%06X", getCyanea().darkColor() and 0xffffff)
                createPresenter(this@LessonActivity).colorPrimary = AppState.darkColor

                AppState.accentColor = String.format("#%06X", 0xffffff and getCyanea().accentColor())
                LessonActivity.createPresenter(this@LessonActivity).colorAccent = AppState.accentColor

                AppState.lightColor = "#FAFAFA"
                createPresenter(this@LessonActivity).colorBackground =AppState.lightColor
            } else {
                AppState.fontStyle = createPresenter(this@LessonActivity).codeFontStyle
                AppState.isLoading = getCyanea().isDarkTheme()
                AppState.isRefreshing = createPresenter(this@LessonActivity).copyEnabled

                AppState.darkColor = String.format("#%06X", getCyanea().darkColor() and 0xffffff)
                AppState.accentColor = String.format("#%06X", getCyanea().accentColor() and 0xffffff)
                AppState.lightColor = String.format("#%06X", 0xffffff and getCyanea().lightColor())
                AppState.cssFile = createPresenter(this@LessonActivity).syntaxHighlighter
            }

            // LessonSetupCoroutine touches views and parses AppState.lightColor, so it runs on
            // Main only after both branches have set that colour.
            withContext(Dispatchers.Main) {
                // The setup opens the first pending item.
                currentLesson = AppState.pendingItems[FIRST_INDEX]
                LessonSetupCoroutine(this@LessonActivity, selectedLesson).run()
            }
        }

        val noOfRows = ceil((AppState.pendingItems.size / pageSize).toDouble())

        binding.secondImage.setOnClickListener(LessonOrSettingsClickListener(this@LessonActivity, 0))
        binding.firstImage.setOnClickListener(LessonReadingListClickListener(this@LessonActivity, 0))
    }

    /**
     * The "more" button: the quick actions on the lesson's path (its project's GitHub path for the
     * project channels: download, open in GitHub; take notes for every lesson).
     */
    fun openPath(path: String?) {
        // A null path is passed on as an empty string.
        showQuickActions(path ?: "")
    }

    /** Opens lesson in the reader (the handlers' reload), with the current style sheet applied. */
    fun loadMarkdown(markdownView: MyMarkdownView, light: LightProgress, lesson: Lesson) {
        // With no sheet yet set, the reader keeps whatever sheet it already has.
        themeStyleSheet?.let { markdownView.setStyleSheet(it) }
        // Set before openItem so the lesson is already in place when the page client sees the page
        // finish.
        currentLesson = lesson
        openItem(markdownView, light, lesson)
    }

    /** The lesson search's name for loadMarkdown. */
    fun loadContent(markdownView: MyMarkdownView, light: LightProgress, lesson: Lesson) =
        loadMarkdown(markdownView, light, lesson)

    override fun onResume() {
        super.onResume()
        // Restores the first item's title on every return to the screen, including after
        // onBackPressed blanked it.
        binding.headerTV.text = AppState.pendingItems[FIRST_INDEX].title
        setBackground(AppState.backgroundUrl, binding.contentLayout)
    }

    override fun onBackPressed() {
        // Back first steps through the reader's own page history; the activity closes only when
        // there is none.
        if (binding.markdownView.canGoBack()) {
            binding.markdownView.goBack()
            binding.headerTV.text = ""
            return
        }

        super.onBackPressed()
    }

    override fun onPause() {
        // onStop runs the same two steps, so the light view is hidden on either path out of the
        // foreground.
        if (binding.light.c())
            binding.light.d()
        if (binding.light.visibility == View.VISIBLE)
            binding.light.visibility = View.GONE
        super.onPause()
    }

    override fun onStop() {
        if (binding.light.c())
            binding.light.d()
        if (binding.light.visibility == View.VISIBLE)
            binding.light.visibility = View.GONE
        super.onStop()
    }

    companion object {

        const val FIRST_INDEX = 0

        /** Read and ignored by the settings dialog's handler (a leftover static field). */
        @JvmField val initMarker = 0
        /**
         * Returns a new AppPreferences on every call rather than a shared one.
         */
        fun createPresenter(activity: LessonActivity): AppPreferences {
            return AppPreferences( activity)
        }
    }
}
