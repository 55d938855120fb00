/*
 * Saves the title and content typed into two inputs as a new note or as changes to an existing
 * one, in the note list kept in AppPreferences. The stored list is read on the caller's
 * dispatcher. All list and view work then runs on the main thread while a progress dialog is
 * shown. The updated list is written back on a separate IO coroutine, and a toast reports the
 * result.
 */
package app.article.download

import androidx.lifecycle.lifecycleScope
import app.prefs.AppPreferences
import com.kingja.supershapeview.view.SuperShapeEditText
import dialogs.LoadingDialogBuilder
import app.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateNoteAction(private val activity: AbstractVideoListView, private val progressDialog: LoadingDialogBuilder, private val editingNote: Note?, private val titleInput: SuperShapeEditText, private val contentInput: SuperShapeEditText) {
    suspend fun run() {
        val prefs = AppPreferences(activity)
        val list = prefs.notes
        // The dialog, the inputs and the toast are touched only inside this block, so callers can
        // invoke run from a background dispatcher.
        withContext(Dispatchers.Main) {
            var notes = ArrayList<Note>()
            progressDialog.show()
            if (!list.isNullOrEmpty()) {
                // The stored list is only cast, not copied, so the additions and replacements
                // below change that same list object before it is saved.
                notes = list as ArrayList<Note>
            }
            if (editingNote == null) {
                val note = Note()
                // The first note gets id "0", later ones the list size plus one
                note.id = if (list.isNullOrEmpty()){"0"} else (list.size+1).toString()
                // After a delete that id can be a stored note's: then it is one above the highest.
                if (notes.contains(note)) note.id = (notes.maxOf { it.id.toIntOrNull() ?: 0 } + 1).toString()
                note.title=titleInput.text.toString()
                note.content=contentInput.text.toString()
                notes.add(note)
            }
            else {
                run {
                    editingNote.title = titleInput.text.toString()
                    editingNote.content = contentInput.text.toString()
                    // The note is found by equality. Removing it and inserting at the same index
                    // swaps the stored element for this edited instance in place. If no element
                    // matches, the edit is not added to the list.
                    if (notes.contains(editingNote)) {
                        val index = notes.indexOf(editingNote)
                        notes.remove(editingNote)
                        notes.add(index, editingNote)
                    }
                }
            }
            // The write is launched and not awaited, so the toast and dismiss below run before the
            // save has finished.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val prefs = AppPreferences(activity)
                prefs.notes = notes
            }

            // Only a new note clears the inputs; an edited note stays on screen.
            if (editingNote == null) {
                titleInput.setText("")
                contentInput.setText("")
                LoadingDialogBuilder.showToast(activity, "Successfully CREATED note.", 2)
            } else {
                LoadingDialogBuilder.showToast(activity, "Successfully UPDATED note.", 2)
            }
            progressDialog.dismiss()
        }
    }
}
