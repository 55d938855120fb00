// Stands in for the search-dialog library's dialog handle (not served): what an ItemActionListener is given to close the dialog.
package picker;

public interface ListAdapter {
    void dismiss();
}
