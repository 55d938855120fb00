/*
 * Builds the layout holding a kr.co.prnd YouTubePlayerView. inflate creates it without a parent
 * and looks up the player by id. The constructor keeps the RelativeLayout root and the player as
 * fields, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import kr.co.prnd.YouTubePlayerView;

import info.belnolor.realmadrid.R;

import viewbinding.RootBinding;
import views.ViewFinder;

public final class PrndVideoBinding implements RootBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YouTubePlayerView playerView;

  public PrndVideoBinding(@NonNull RelativeLayout rootView,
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
   * Inflates R.layout.prnd_video without a parent.
   */
  @NonNull
  public static PrndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.prnd_video, null, false);
    // The root must be a RelativeLayout and R.id.playerView must hold the kr.co.prnd player class,
    // or these casts throw ClassCastException.
    return new PrndVideoBinding((RelativeLayout) root,
        (YouTubePlayerView) ViewFinder.findChildViewById(root, R.id.playerView));
  }
}
