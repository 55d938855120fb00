package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ui.RootBinding;

/**
 * This has the same shape as PrndVideoBinding, but the player type comes from the
 * androidyoutubeplayer library.
 */
public final class VideoPlayerBinding implements RootBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YouTubePlayerView playerView;

  /**
   * Both views are required and are stored unchanged.
   */
  public VideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull YouTubePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
