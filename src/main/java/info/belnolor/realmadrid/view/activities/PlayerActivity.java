/*
 * Plays one video in a lifecycle-aware player view and keeps the playback position in a
 * PlayerViewModel. The video comes from the view model, or from the intent when the view model has
 * none. The listener writes each reported second into viewModel.position. When the player is
 * ready, it loads the video from that position. Because ViewModelProvider returns the same view
 * model after a configuration change, a recreated activity resumes where playback was.
 */
package info.belnolor.realmadrid.view.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.AppUtils;

import app.binding.VideoPlayerBinding;

import app.article.download.AbstractVideoListView;

import id.PlayerViewModel;

public final class PlayerActivity extends AbstractVideoListView {

    public VideoPlayerBinding binding;
    public PlayerViewModel viewModel;

    /* -- On create method -- */
    @Override
    public void onCreate(Bundle b) {

        enableFullscreen();
        super.onCreate(b);

        // Make sure we have an appropriate content view
        binding = VideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // obtain view models from view model provider
        viewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        // When the intent carries no video, onCreate returns before the listener is added, so
        // onReady never runs without one.
        if (viewModel == null || viewModel.video == null) {
            if (AppUtils.getVideoFromIntent(getIntent(), this) == null) return;
            if (viewModel != null) {
                viewModel.video = AppUtils.getVideoFromIntent(getIntent(), this);
            }
        }
        if ((viewModel == null ? null : Float.valueOf(viewModel.position)) == null) {
            if (viewModel != null) viewModel.position = 0F;
        }

        new AppPreferences(this);

        // Registering the player view as a lifecycle observer lets it follow the activity's
        // lifecycle without calls in onStop or onDestroy.
        getLifecycle().addObserver(binding.playerView);
        binding.playerView.addYouTubePlayerListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            @Override
            public void onCurrentSecond(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float seconds) {
                // Remember the playback position
                if (viewModel != null) {
                    // Each progress tick overwrites the stored position, so it trails real
                    // playback by at most one report.
                    viewModel.position = seconds;
                }
            }

            @Override
            public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                // Starts at the stored second: a stored 42.5 starts the video 42.5 seconds in,
                // while a new view model starts at 0.
                youTubePlayer.loadVideo(viewModel.video.videoId, viewModel.position);
            }
        });
    }

    /* -- On back pressed method -- */
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {

        // Return to the previous screen orientation
        if (AppState.selectedPosition != -1) {
            // The value -1 means no orientation was saved; any other value is applied as the
            // orientation constant.
            setRequestedOrientation(AppState.selectedPosition);
        }

        super.onBackPressed();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
