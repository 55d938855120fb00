// Stands in for the search-dialog library's result listener (not served): told the dialog, the item picked and its position in the list shown.
package picker;

public interface ItemActionListener {
    void onItemClick(ListAdapter dialog, Object item, int position);
}
