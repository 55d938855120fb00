/*
 * Click handler for one video item whose behaviour depends on kind. Kind 0 shows a yes/no dialog
 * built from the remove_from_playlist strings on a ListingActivity, and the yes button gets a
 * ListingItemClickListener for the same activity and item. Any other kind passes the activity and
 * item straight to the static VideosActivity.removeVideo, with no confirmation.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.article.download.AbstractVideoListView;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;
import app.model.Video;

/**
 * Tracks clicks for all the video items.
 */
public final class ItemActionClickListener implements View.OnClickListener 
{
  public final int kind;
  public final Object target;
  public final Video item;

  public ItemActionClickListener(AbstractVideoListView activity, Video item, int kind)
  {
    this.kind = kind;
    this.target = activity;
    this.item = item;
  }

  @Override public final void onClick(View view)
  {
    switch (this.kind)
    {
      case 0:
      {
        // Kind 0 requires a ListingActivity target; any other activity type makes this cast throw
        // ClassCastException.
        ListingActivity activity = (ListingActivity) this.target;
        Video item = this.item;
        /* ask before removing the item from the playlist */
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.remove_from_playlist));
        builder.setMessage(activity.getString(R.string.remove_from_playlist_msg));
        // Nothing happens to the item until yes is pressed; the activity and item are then handed
        // to ListingItemClickListener.
        builder.setPositiveButton(activity.getResources().getString(R.string.yes), new ListingItemClickListener(activity, item));
        // No uses the shared dismiss listener, which only closes the dialog.
        builder.setNegativeButton(activity.getResources().getString(R.string.no), DismissDialogListener.INSTANCE);
        builder.create().show();
        return;
      }

      default:
      {
        // Every kind other than 0 requires a VideosActivity target.
        VideosActivity activity = (VideosActivity) this.target;
        Video item = this.item;
        VideosActivity.removeVideo(activity, item);
        return;
      }
    }
  }
}
