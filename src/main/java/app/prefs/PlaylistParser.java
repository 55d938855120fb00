package app.prefs;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.Video;

/**
 * Reads a video index: a year list ("2023.txt"), a playlist ("playlists/name.txt") or the list of
 * playlists ("playlists.txt").
 *
 * Format: one entry per line, in UTF-8. An entry is a row of fields separated by "|"; each field
 * is name=value, names in any order, spaces around "|" and "=" ignored. Blank lines and lines
 * starting with "#" are skipped, and so is a line with neither videoId nor title.
 *   videoId   YouTube id of the video (the player and the thumbnail use it)
 *   title     title shown in the lists
 *   category  season or playlist group; the category cards are made from it
 *   group     heading inside a category
 *   path      path of the playlist file, relative to the index (entries of playlists.txt)
 *   image     picture of a playlist
 *   tags      comma-separated tags
 *   value     upload date, yyyy-MM-dd; the video lists are headed by its month
 *   version   whole number, higher is newer
 * The position of an entry is its order in the file, from 0.
 * Example: videoId=abc123XYZ_0 | title=Final | category=2022-2023 | group=Cup | value=2023-05-06
 */
public final class PlaylistParser {

    private PlaylistParser() {
    }

    public static ArrayList<Video> parseVideos(List<String> lines, Context context) {
        ArrayList<Video> videos = new ArrayList<>();
        for (String line : lines) {
            // Blank and "#" lines are skipped before any Video is made.
            Map<String, String> fields = fields(line);
            if (fields == null) {
                continue;
            }
            Video video = new Video();
            // The map keeps one value per name, so a repeated name keeps its last value.
            for (Map.Entry<String, String> field : fields.entrySet()) {
                String value = field.getValue();
                switch (field.getKey()) {
                    case "videoId": video.videoId = value; break;
                    case "title": video.title = value; break;
                    case "category": video.category = value; break;
                    case "group": video.group = value; break;
                    case "path": video.path = value; break;
                    case "image": video.imageUrl = value; break;
                    case "tags":
                        // Example: "a, b,,c" gives the tags a, b and c. Empty pieces are dropped.
                        for (String tag : Arrays.asList(value.split(","))) {
                            if (!tag.trim().isEmpty()) video.tags.add(tag.trim());
                        }
                        break;
                    case "value": video.value = value; break;
                    case "version":
                        try {
                            // A value that is no whole number, such as "1.0", leaves version as it
                            // was.
                            video.version = Integer.parseInt(value);
                        } catch (NumberFormatException ignored) {
                        }
                        break;
                    default: break;
                }
            }
            // An entry with neither id nor title is skipped before it takes a position.
            if (video.videoId.isEmpty() && video.title.isEmpty()) {
                continue;
            }
            // Positions count kept entries only. Three entries with a comment line between two of
            // them get 0, 1 and 2.
            video.position = videos.size();
            videos.add(video);
        }
        return videos;
    }

    /**
     * The name=value fields of one line of a list, in their order, or null for a line that holds
     * none (blank, or a comment starting with "#"). Fields without "=" are skipped.
     */
    static Map<String, String> fields(String line) {
        // Trimming first means an indented "#" line is still a comment.
        String row = line.trim();
        if (row.isEmpty() || row.startsWith("#")) {
            return null;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        // "|" is escaped because split takes a regex. No value can hold a "|", and split drops
        // empty fields at the end.
        for (String field : row.split("\\|")) {
            // Only the first "=" splits, so "url=a?b=c" gives the name "url" and the value
            // "a?b=c".
            int eq = field.indexOf('=');
            // A line that is not a comment and has no "=" gives an empty map, not null.
            if (eq >= 0) {
                // "=x" is stored under the name "", which no caller's switch matches.
                fields.put(field.substring(0, eq).trim(), field.substring(eq + 1).trim());
            }
        }
        return fields;
    }
}
