package app.prefs;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.Lesson;

/**
 * Reads a lesson list: a channel's list in the assets ("sources/<channel id>.txt") or a
 * downloaded one ("<path><id>__<language>.txt").
 *
 * Format: one lesson per line, in UTF-8. A lesson is a row of fields separated by "|"; each field
 * is name=value, names in any order, spaces around "|" and "=" ignored. Blank lines and lines
 * starting with "#" are skipped, and so is a line without a title.
 *   title     title shown in the lists and the reader
 *   subtitle  line under the title in the reader
 *   topic     first level of the topic screens
 *   subtopic  second level of the topic screens
 *   url       address of the markdown text; leave it out for a lesson kept in the assets
 *   link      asset file of the lesson, "file" or "file#section" (read as <channel path>/file.md)
 *   file      key of the lesson in the list; ending in "_free" makes it free
 *   slug      name the lesson is linked by from other lessons
 *   path      folder of the lesson
 *   date      last change, dd-MM-yyyy
 * Example: title=Variables | topic=Basics | subtopic=First steps | link=basics#variables | file=variables_free
 */
public final class ListLoader {

    private ListLoader() {
    }

    /** The lines of an asset file. */
    public static ArrayList<String> readFile(Context context, String path) throws IOException {
        ArrayList<String> lines = new ArrayList<>();
        // The reader is closed even when reading throws. A missing asset throws IOException to the
        // caller.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are kept without their line ends, and in file order. An empty file gives
                // an empty list.
                lines.add(line);
            }
        }
        return lines;
    }

    public static ArrayList<Lesson> parseLessons(List<String> lines) {
        ArrayList<Lesson> lessons = new ArrayList<>();
        for (String line : lines) {
            // The lines are split by PlaylistParser's rules, so both list formats read the same
            // way.
            Map<String, String> fields = PlaylistParser.fields(line);
            if (fields == null) {
                continue;
            }
            // A field absent from the line leaves the Lesson's own value in place.
            Lesson lesson = new Lesson();
            // Each name holds one value, so a name given twice keeps its last value. Unknown names
            // fall to the default case and are ignored.
            for (Map.Entry<String, String> field : fields.entrySet()) {
                String value = field.getValue();
                switch (field.getKey()) {
                    case "title": lesson.title = value; break;
                    case "subtitle": lesson.subtitle = value; break;
                    case "topic": lesson.topic = value; break;
                    case "subtopic": lesson.subTopic = value; break;
                    case "url": lesson.url = value; break;
                    case "link": lesson.link = value; break;
                    case "file": lesson.fileName = value; break;
                    case "slug": lesson.slug = value; break;
                    case "path": lesson.path = value; break;
                    case "date": lesson.date = value; break;
                    default: break;
                }
            }
            // A title of "", as "title=" gives, drops the line. Kept lessons stay in file order.
            if (!lesson.title.isEmpty()) {
                lessons.add(lesson);
            }
        }
        return lessons;
    }
}
