package app.prefs

import android.app.Activity
import app.article.download.AbstractVideoListView.ChannelInfo
import info.belnolor.realmadrid.R

/**
 * Where the content lives and what the channel menu holds. The menu's video channels list their
 * year files ("<year>.txt") under baseUrl + path; the lesson channel reads its list from the
 * assets ("sources/<id>.txt").
 */
object MenuFactory {
    @JvmField val instance: MenuFactory = this

    /** Static file host of the content (raw-GitHub style). */
    @JvmField var baseUrl = "https://raw.githubusercontent.com/sample-owner/sample-repo/main/"
    /** Base that relative playlist paths are resolved against. */
    @JvmField var siteUrl = baseUrl
    /** Channel id of the English lessons; other languages are "<clientKey>__<language>". */
    @JvmField var clientKey = "articles"
    /** Licence key of the billing library; none is set. */
    @JvmField var publicKey = ""
    /** Codes that unlock the full edition by hand: none is made. */
    @JvmField val activationCodes: List<String> = emptyList()

    /**
     * Newest first: "2023", "2022", … "2006", 18 years. These are the tags of both video channels.
     */
    private val years = (2023 downTo 2006).map { it.toString() }

    /**
     * What the Articles lessons' links to one another start with: a lesson links another as
     * "articles/<slug>", which the reader resolves against its base, file:///android_asset/.
     */
    private const val lessonLinks = "file:///android_asset/articles"

    /**
     * The channel menu, in order. ChannelInfo takes (sequence, name, icon, page, id, rank, tags,
     * counts, path, url); tags hold the years of a video channel.
     */
    fun buildMenuItems(activity: Activity): ArrayList<ChannelInfo> {
        // The id defaults to the page in lower case, e.g. "BOOKMARK" gives "bookmark". Kotlin's
        // lowercase() ignores the device language, so ids stay the same everywhere.
        fun channel(sequence: Int, name: String, icon: Int, page: String, id: String = page.lowercase(),
                    tags: List<String> = emptyList(), path: String = "", url: String = "") =
            ChannelInfo(sequence, name, icon, page, id, R.string.four, ArrayList(tags), HashMap(), path, url)

        // The list order is the menu order. Sequences run 1, then 30 to 52. Two entries share the
        // page "CATEGORY" and differ by id ("playlists" and "bg"). The Articles id equals
        // clientKey.
        return arrayListOf(
            channel(1, "Videos", R.drawable.tv_play_118, "VIDEOS_ONE", "videos", years, "videos/"),
            channel(30, "Highlights", R.drawable.tv_circle_128, "VIDEOS_TWO", "highlights", years, "highlights/"),
            channel(31, "Playlists", R.drawable.folder_circle_128, "CATEGORY", "playlists", url = "playlists"),
            channel(32, "Articles", R.drawable.earth_folder_128, "ONE", "articles", path = "articles", url = lessonLinks),
            channel(33, activity.getString(R.string.app_backgrounds), R.drawable.bg_128, "CATEGORY", "bg", url = "playlists.txt"),
            channel(34, activity.getString(R.string.my_reading_list), R.drawable.bookmark_folder, "BOOKMARK"),
            channel(35, activity.getString(R.string.my_notes), R.drawable.edit2_48, "NOTE"),
            channel(36, activity.getString(R.string.compile_code), R.drawable.code_128, "COMPILER"),
            channel(37, activity.getString(R.string.frequently_asked), R.drawable.search_icon_round_128, "FAQ"),
            channel(38, activity.getString(R.string.quick_shortcuts), R.drawable.shortcut_128, "SHORTCUT"),
            channel(39, activity.getString(R.string.transition_animations), R.drawable.split_128, "ANIMATIONS"),
            channel(40, "Settings", R.drawable.colors_square_64, "SETTINGS"),
            channel(41, activity.getString(R.string.upgrade), R.drawable.lifetime_128, "UPGRADE"),
            channel(42, activity.getString(R.string.free_edition), R.drawable.free_128, "EDITION"),
            channel(43, activity.getString(R.string.activate_manually), R.drawable.unlock_keys_72, "ACTIVATE"),
            channel(44, activity.getString(R.string.install_youtube), R.drawable.tv_play_118, "YOUTUBE_APP"),
            channel(45, activity.getString(R.string.rate_us), R.drawable.star_gradient_orange, "RATE"),
            channel(46, activity.getString(R.string.update), R.drawable.update_128, "UPDATE"),
            channel(47, activity.getString(R.string.about_us_header), R.drawable.man_ski_128, "ABOUT"),
            channel(48, activity.getString(R.string.contact_us_header), R.drawable.add_email_128, "CONTACT"),
            channel(49, activity.getString(R.string.app_request_header), R.drawable.request_128, "REQUEST_APP"),
            channel(50, activity.getString(R.string.privacy), R.drawable.privacy_read_128, "PRIVACY"),
            channel(51, activity.getString(R.string.restart), R.drawable.restart_128, "RESTART"),
            channel(52, activity.getString(R.string.close_app), R.drawable.close_48, "EXIT")
        )
    }
}
