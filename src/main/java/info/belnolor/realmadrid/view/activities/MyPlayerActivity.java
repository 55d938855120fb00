/*
 * Hosts a single-video player screen: it inflates its layout, gets a PlayerViewModel and, if it
 * holds no video yet, fills it from the launching intent before starting the player view with that
 * video's id. The player view then reports back through one of two callbacks. Through a, the
 * activity attaches a listener whose handlers are all empty. Through b, it hands the video to
 * PlayerActivity and closes itself. Pressing back restores the screen orientation kept in
 * AppState.
 */
package info.belnolor.realmadrid.view.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.ViewModelProvider;

import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.AppUtils;

import e8.b_2;
import e8.c_2;

import f8.k_2;
import f8.m_2;
import f8.n;

import app.binding.PrndVideoBinding;

import app.article.download.AbstractVideoListView;

import id.PlayerViewModel;

import kr.co.prnd.YouTubePlayerView;

public final class MyPlayerActivity extends AbstractVideoListView {

    public PrndVideoBinding binding;
    public PlayerViewModel viewModel;

    /* -- On create method -- */
    @Override
    public void onCreate(Bundle b) {

        enableFullscreen();
        super.onCreate(b);

        // Make sure we have an appropriate content view
        binding = PrndVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // obtain view models from view model provider
        viewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        // A video already in the view model is kept; otherwise it is read from the intent, and if
        // the intent has none, onCreate stops here with the player never started.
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

        // Reads viewModel.video.videoId directly, so it depends on the block above having put a
        // video in place.
        binding.playerView.a(viewModel.video.videoId, new YouTubePlayerView.a_2() {
            @Override
            public void a(c_2.d_2 provider, c_2 player, boolean restored) {
                c_2.c_3 callback = new c_2.c_3() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b(c_2.a_2 p0) {

                    }

                    @Override
                    public void c() {

                    }

                    @Override
                    public void d() {

                    }

                    @Override
                    public void e(String videoId) {

                    }

                    @Override
                    public void f() {

                    }
                };
                // Assumes the player handed over is an n and reaches its field b, so any other
                // player type fails on this cast.
                n playerImpl = (n) player;
                try {
                    // A RemoteException from registering the callback is rethrown wrapped in k_2
                    // rather than ignored.
                    playerImpl.b.x4(new m_2(playerImpl, callback));
                } catch (RemoteException e) {
                    throw new k_2(e);
                }
            }

            @Override
            public void b(c_2.d_2 provider, b_2 result) {
                // Open the player
                AppUtils.launchPlayerCore(MyPlayerActivity.this, viewModel == null ? null : viewModel.video, PlayerActivity.class);
                // Closing after the launch keeps this screen out of the back stack, so back from
                // PlayerActivity goes to the screen before it.
                finish();
            }
        });
    }

    /* -- On back pressed method -- */
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {

        // Return to the previous screen orientation
        if (AppState.selectedPosition != -1) {
            // The value -1 means no orientation was saved; any other value is passed on as the
            // orientation constant, hence the lint suppression on an int field.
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
