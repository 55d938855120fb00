/*
 * Loads a lesson's markdown text from the app assets under the channel's path and passes it, or a
 * markdown error notice, to a MarkdownView. a() builds the asset path from the channel path and
 * the lesson link. A link containing '#' names a file whose text is cut into '## ' sections, and
 * only the section whose heading best matches the lesson title is returned. c() receives a result
 * string and b() receives a throwable. Both make the view visible, and each error notice is also
 * stored in AppState.lastTitle.
 */
package app.article.download

import android.view.View
import br.tiagohm.markdownview.MarkdownView
import app.prefs.AppState
import com.silencedut.taskscheduler.Task
import app.model.Lesson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * channel and view may be null, but a() throws when channel or its path is null or when
 * lesson.title is null; b() and c() skip the view when it is null.
 */
class ArticleLoadTask(
    private val channel: AbstractVideoListView.ChannelInfo?,
    private val lesson: Lesson,
    private val activity: AbstractVideoListView,
    private val view: MarkdownView?
) : Task<String>() {

    override fun a(): String {
        var buffer: StringBuffer?
        var sourceLine: String?
        var path = channel?.path
        val id = lesson.link
        val title = lesson.title!!
        val sections: MutableMap<String, String> = HashMap()
        // Drops one trailing slash so that appending "/name.md" does not produce a double slash.
        if (path!!.endsWith("/")) {
            path = path.removeSuffix("/")
        }
        // A link such as "basics#Loops" reads basics.md. The section is then chosen by the lesson
        // title, not by the part after '#'.
        if (lesson.link.contains("#")) {
            val id = lesson.link.split("#")[1]
            val file = lesson.link.split("#")[0]
            path = "$path/${file}.md"
            buffer = StringBuffer()
            sourceLine = try {
                val br = BufferedReader(InputStreamReader(activity.assets.open(path), "UTF-8"))
                 // Each line is re-joined with '\n'. On IOException the text read so far is
                 // returned, which may be empty.
                 br.useLines { it.forEach { line -> buffer?.append(line)?.append('\n') } }
                buffer.toString()
            } catch (e: IOException) {
                e.printStackTrace()
                buffer.toString()
            }
            var sb = StringBuffer()
            // lines read before the first section is stored
            val preamble = ArrayList<String>()
            // Holds the raw heading of the section being collected. Text above the first heading
            // is stored under this starting value once it is normalized.
            var splitKey = ".."
            var reloaded = false
            val sourceLines = sourceLine!!.split("\n")
            sourceLines.forEachIndexed { index, splitValue ->
                if (sections.isEmpty()) {
                    preamble.add("${splitValue}\n")
                    reloaded = true
                }
                // Only lines starting with "## " open a new section. Lines with "#" or "###" stay
                // inside the current section's text.
                if (splitValue.startsWith("#")) {
                    if (splitValue.startsWith("## ")) {
                        // Closes the previous section under its normalized heading, e.g. "## Loops
                        // (for)" becomes "loops for". A repeated normalized heading overwrites the
                        // earlier entry in the map.
                        splitKey = splitKey.replace("#","").replace("`","").replace("(","").replace(")","").replace(",","").replace(".","").replace("|","").trim().lowercase()
                        sections[splitKey] = sb.toString()
                        // Only at the first heading is reloaded still true, so the buffer is kept
                        // and the first section's text also holds the lines above it. Later
                        // headings start a fresh buffer, and the heading line itself goes into its
                        // own section below.
                        if(reloaded) {
                            reloaded = false
                        } else {
                            sb = StringBuffer()
                        }
                        splitKey = splitValue
                    }
                }
                sb.append("${splitValue}\n")

                // The last line flushes the still-open section, including when that line is itself
                // a heading.
                if(index == sourceLines.size -1) {
                    splitKey = splitKey.replace("#","").replace("`","").replace("(","").replace(")","").replace(",","").replace(".","").replace("|","").trim().lowercase()
                    sections[splitKey] = sb.toString()
                }
            }
            // The shortest matching key wins, so a heading equal to the title beats one containing it.
            val value = sections.keys.sortedBy { it.length }.firstOrNull {
                // The title is normalized like the keys. A key matches when it is equal or
                // contains the title, ignoring case and treating spaces as hyphens, so title
                // "Loops" picks "loops" over "while loops".
                val valueTitle = (title).replace("#","").replace("`","").replace("(","").replace(")","").replace(",","").replace(".","").replace("|","").trim().lowercase()
                it == valueTitle
                    || it.replace(" ", "-") == valueTitle.replace(" ", "-")
                    || it.contains(valueTitle, true)
                    || it.replace(" ", "-").contains(valueTitle.replace(" ", "-"), true)
            }?.let { sections.getValue(it) } ?: sourceLine
            // The whole file is returned when no heading matches or the matched section is empty.
            return if (value.isNotEmpty()) value else sourceLine
        }
        // A link without '#' loads the whole file named by the link.
        path = "$path/${id}.md"
        buffer = StringBuffer()
        sourceLine = try {
            val br = BufferedReader(InputStreamReader(activity.assets.open(path), "UTF-8"))
            br.useLines { it.forEach { buffer?.append(it)?.append('\n') } }
            buffer.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            buffer.toString()
        }
        // When the read fails this returns whatever was buffered; c() turns an empty result into
        // an error notice.
        return sourceLine!!
    }

    /**
     * Builds a markdown error notice carrying the link, the channel path and the throwable's
     * message, keeps it in AppState.lastTitle and passes it to view.b.
     */
    override fun b(throwable: Throwable) {
        view?.visibility = View.VISIBLE
        val message = "## <strong>Whoops</strong> Throwable Error!\n\n> Hello, sorry we couldn't properly load this article. Please [EMAIL US HERE](https://support.example/app_loading_error) so that we can fix it. Article ID: ${lesson.link} Path : ${channel?.path} Error message: ${throwable.message}.\nThanks for understanding."
        AppState.lastTitle = message
        view?.b(message)
    }

    override fun c(result: String) {
        var content = result
        view?.visibility = View.VISIBLE
        // A non-empty result is passed through unchanged; only an empty one is replaced and
        // recorded in AppState.lastTitle.
        if(content.isNotEmpty()) {
        } else {
            content = "## <strong>Whoops</strong> Loading Error!\n\n> Hello, sorry we couldn't properly load this article. Please [EMAIL US HERE](https://support.example/app_loading_error) so that we can fix it. Article ID: ${lesson.link} Path : ${channel?.path}.\nThanks for understanding."
            AppState.lastTitle = content
        }
        view ?: return
        view?.b(content)
    }
}
