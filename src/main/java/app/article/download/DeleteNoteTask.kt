/*
 * Removes the first stored note equal to the given one and writes the list back, on the calling
 * thread.
 */
package app.article.download

import app.prefs.AppPreferences
import app.model.Note

class DeleteNoteTask(private val activity: AbstractVideoListView, private val note: Note) {

    fun run() {
        val prefs = AppPreferences(activity)
        val list = prefs.notes as ArrayList<Note>
        list.remove(note)
        prefs.notes = list
    }
}
