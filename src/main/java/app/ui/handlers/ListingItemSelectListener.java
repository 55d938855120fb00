package app.ui.handlers;

import app.model.Lesson;
import picker.ItemActionListener;
import picker.ListAdapter;

import info.belnolor.realmadrid.view.activities.ListingActivity;

/**
 * Implementation of {@link ItemActionListener} for
 * on click of item on multi search listing dialog.
 */
public final class ListingItemSelectListener implements ItemActionListener {

    public final ListingActivity activity;

    public ListingItemSelectListener(
        ListingActivity activity
    ) {
        this.activity = activity;
    }

    /**
     * Closes the dialog before opening the lesson. Throws ClassCastException if the item is not a
     * Lesson.
     */
    @Override
    public void onItemClick(
            final ListAdapter adapter,
            Object item_,
            int p
    ) {
        ListingActivity that = this.activity;
        Lesson item = (Lesson) item_;

        // close the dialog
        adapter.dismiss();

        // open the selected item
        that.openItem(
                item
        );
    }

}
