// Stands in for the list-dialog library's item listener (not served): told the text and index of the item picked in a dialogs.ListDialogBuilder.
package listeners;

public interface StringChoiceListener {
    void onListItemChosen(String text, int index);
}
