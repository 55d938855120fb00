/*
 * Builds the layout holding the androidyoutubeplayer library's YouTubePlayerView. inflate creates
 * it without a parent and looks up the player by id. The constructor keeps the RelativeLayout root
 * and the player as fields, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import info.belnolor.realmadrid.R;

import viewbinding.RootBinding;
import views.ViewFinder;

public final class VideoPlayerBinding implements RootBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YouTubePlayerView playerView;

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

  /**
   * Inflates R.layout.video_player without a parent.
   */
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.video_player, null, false);
    // The root must be a RelativeLayout and R.id.playerView must hold this library's player class.
    // The kr.co.prnd class with the same simple name, used by PrndVideoBinding, would fail this
    // cast with ClassCastException.
    return new VideoPlayerBinding((RelativeLayout) root,
        (YouTubePlayerView) ViewFinder.findChildViewById(root, R.id.playerView));
  }
}
