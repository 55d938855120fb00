package app.prefs

import app.article.download.AbstractVideoListView.ChannelInfo
import app.model.CachedItem
import app.model.Lesson
import app.model.Video

/**
 * The in-memory state of the app, shared by every screen for the life of the process. Java reads
 * the fields as statics (AppState.x), Kotlin as AppState.x or AppState.instance.x.
 */
object AppState {
    /**
     * Points at the object itself, so AppState.instance.x and AppState.x read and write the same
     * field.
     */
    @JvmField val instance: AppState = this

    /** Page of the channel being shown: "VIDEOS_ONE"…"VIDEOS_TWENTY", "CATEGORY", "ONE"… */
    @JvmField var currentMode: String = ""
    /** Year key ("Y_2006"…"Y_2023") or page key of the list being shown. */
    @JvmField var currentTitle: String = ""
    @JvmField var isPremium: Boolean = false
    /** Name of the screen transition the user chose. */
    @JvmField var lastUrl: String = ""
    /**
     * Null until a channel is set, so check it before use.
     */
    @JvmField var selectedItem: ChannelInfo? = null
    /** Title of the topic, category or list being shown. */
    @JvmField var searchQuery: String = ""
    @JvmField var sortOrder: String = ""
    @JvmField var sessionToken: String = ""
    @JvmField var userName: String = ""
    @JvmField var themeName: String = ""
    @JvmField var fileName: String = ""
    @JvmField var statusMessage: String = ""
    @JvmField var myLastPage: String = ""
    @JvmField var lastTitle: String = ""
    /** URL of the index being loaded. */
    @JvmField var currentSubtitle: String = ""
    /** URL of the background image; empty for the bundled one. */
    @JvmField var backgroundUrl: String = ""
    @JvmField var pageIndex: Int = 0
    /** Screen orientation the players restore; -1 for none. */
    @JvmField var selectedPosition: Int = -1
    /**
     * The only flag here that starts true.
     */
    @JvmField var isEnabled: Boolean = true
    /** Grid colours of the front cards. */
    @JvmField var gridColorsEnabled: Boolean = false
    /** Light reader theme. */
    @JvmField var isLoading: Boolean = false
    /** Copy button of the code blocks. */
    @JvmField var isRefreshing: Boolean = false

    /** Reader style: syntax highlighter sheet, code font style and theme colours. */
    @JvmField var cssFile: String = "default.min.css"
    @JvmField var fontStyle: String = "normal"
    /**
     * Colours are "#RRGGBB" strings. The dark and accent colours both start black.
     */
    @JvmField var lightColor: String = "#FAFAFA"
    @JvmField var darkColor: String = "#000000"
    @JvmField var accentColor: String = "#000000"

    /**
     * Unlike the List fields, this one can be changed in place, and every holder of the reference
     * sees the change.
     */
    @JvmField var menuItems: ArrayList<ChannelInfo> = ArrayList()
    /** Lessons of the channel being shown, and the copy the language switch returns to. */
    @JvmField var videoItems: List<Lesson> = ArrayList()
    @JvmField var playlistItems: List<Lesson> = ArrayList()
    /** Lessons the next list or reader screen shows. */
    @JvmField var pendingItems: List<Lesson> = ArrayList()
    /**
     * These List fields are read-only through their declared type, so to change one, assign a new
     * list instead of editing it in place. Each starts empty, never null.
     */
    @JvmField var selectedItems: List<Video> = ArrayList()
    @JvmField var historyItems: List<Video> = ArrayList()
    @JvmField var downloadQueue: List<Video> = ArrayList()
    @JvmField var favoriteItems: List<Video> = ArrayList()
    /** Refresh schedules of the downloaded indexes. */
    @JvmField var categoryItems: MutableList<CachedItem>? = null
    /** Index files fetched in this session. */
    @JvmField var recentFiles: ArrayList<String> = ArrayList()
    /** Languages of the current topic: code to file key. */
    @JvmField var languages: HashMap<String, String> = HashMap()
}
