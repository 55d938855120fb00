/*
 * List item callback for the videos screen that casts the clicked item to Video and hands it to
 * AppUtils.launchPlayerCore, together with the activity and MyPlayerActivity as the target class.
 * The adapter and position arguments are ignored.
 */
package app.ui.handlers;

import picker.ItemActionListener;
import picker.ListAdapter;
import app.prefs.AppUtils;
import info.belnolor.realmadrid.view.activities.MyPlayerActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;
import app.model.Video;

public final class VideoItemClickListener implements ItemActionListener 
{
  public final VideosActivity activity;

  public VideoItemClickListener(final VideosActivity activity)
  {
    this.activity = activity;
  }

  @Override public final void onItemClick(ListAdapter binder, Object item, int position)
  {
    final VideosActivity videosActivity = activity;
    final Video video = (Video) item;
    AppUtils.launchPlayerCore(videosActivity, video, MyPlayerActivity.class);
  }
}
