package app.article.download;

import android.view.View;
import android.widget.ImageView;

import com.kingja.supershapeview.view.SuperShapeEditText;

import dialogs.DialogBuilder;

import app.ui.handlers.CardClickListener;

import app.model.Note;

import info.belnolor.realmadrid.R;

/**
 * Fills the note edit layout with the given note (if any) and wires up its
 * save and delete buttons.
 */
public final class NoteDialogBinder implements DialogBuilder.ViewBinder {
    /**
     * This is null for a new note, and it is passed unchanged to both the save and the delete
     * listener.
     */
    public final Note note;
    public final AbstractVideoListView owner;

    public NoteDialogBinder(final Note note2, final AbstractVideoListView screen) {
        note = note2;
        owner = screen;
    }

    /**
     * A null note means a new note: the fields stay empty, save shows the add icon and delete
     * shows the close icon. For an existing note the delete button keeps the icon set in the
     * layout.
     */
    @Override
    public final void bind(final DialogBuilder dialogBuilder, final View view) {
        final Note note = this.note;
        final AbstractVideoListView owner = this.owner;
        final ImageView imageView = (ImageView) view.findViewById(R.id.saveBtn);
        // Both buttons and both fields must exist in the inflated layout, since none of them is
        // checked for null.
        final ImageView imageView2 = (ImageView) view.findViewById(R.id.deleteBtn);
        /*
         * titleField field to enter note title
         */
        final SuperShapeEditText titleField = (SuperShapeEditText) view.findViewById(R.id.noteTitle);
        /*
         * contentField field to enter note content
         */
        final SuperShapeEditText contentField = (SuperShapeEditText) view.findViewById(R.id.contentTxt);
        // new note
        if (note == null) {
            // set save button
            imageView.setImageResource(
                    R.drawable.add_48);
            // set the delete button
            imageView2.setImageResource(
                    R.drawable.close_48
            );
        } else {
            /*
             * set save image
             */
            imageView.setImageResource(
                    R.drawable.save_48);
            // set title
            titleField.setText(note.title);
            // set content
            contentField.setText(note.content);
        }
        // listener save btn
        imageView.setOnClickListener(
                new SaveNoteClickListener(
                        titleField,
                        owner, note, contentField)
        );
        //  listener delete button
        imageView2.setOnClickListener(
                new CardClickListener(
                        note, dialogBuilder,
                        owner, 1
                )
        );
    }
}
