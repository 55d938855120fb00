/*
 * Validates the note title. When the title has visible text, it shows a loading dialog and
 * launches a coroutine that runs CreateNoteAction with the screen, the dialog, the original note
 * and both fields. The coroutine runs in the screen's lifecycle scope on the IO dispatcher, so it
 * is cancelled along with that lifecycle. The note reference, which may be null, is passed through
 * unchanged.
 */
package app.article.download;

import android.view.View;
import android.widget.TextView;

import com.kingja.supershapeview.view.SuperShapeEditText;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.model.Note;

import dialogs.LoadingDialogBuilder;

import kotlin.text.StringsKt;

/**
 * Starts saving the note once a non-blank title has been entered.
 */
public final class SaveNoteClickListener implements View.OnClickListener {
    public final SuperShapeEditText titleField;
    public final AbstractVideoListView owner;
    public final Note note;
    public final SuperShapeEditText contentField;

    public SaveNoteClickListener(final SuperShapeEditText superShapeEditText,
                                 final AbstractVideoListView screen,
                                 final Note note2,
                                 final SuperShapeEditText superShapeEditText2) {
        titleField = superShapeEditText;
        owner = screen;
        note = note2;
        contentField = superShapeEditText2;
    }

    @Override
    public final void onClick(View it) {
        final SuperShapeEditText titleField = this.titleField;
        final AbstractVideoListView owner = this.owner;
        final Note note = this.note;
        final SuperShapeEditText contentField = this.contentField;
        // Example: a title of two spaces has length 2 but is blank, so it fails and the field
        // shows the "Title Needed" error. A title of "Trip" passes.
        if (titleField.getText() != null
                && titleField.getText().length() != 0
                && titleField.getText() != null
                && !StringsKt.isBlank(titleField.getText())) {
            final LoadingDialogBuilder loading =
                    LoadingDialogBuilder.with(owner);
            // The message is stored on the builder and also written into messageView when that
            // view already exists.
            loading.message = "Loading Notes..";
            loading.toString();
            final TextView messageView = loading.messageView;
            if (messageView != null) {
                messageView.setText("Loading Notes..");
            }
            // The dialog is shown before the launch, so it is already visible while the IO work
            // runs.
            loading.show();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new CreateNoteAction(owner,
                    loading, note, titleField,
                    contentField).run(continuation));
            return;
        }
        titleField.setError("Title Needed");
    }
}
