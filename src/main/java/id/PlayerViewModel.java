package id;

import androidx.lifecycle.ViewModel;

import app.model.Video;

/**
 * Keeps the video being played and its position (seconds) across recreation of the player
 * screens.
 */
public final class PlayerViewModel extends ViewModel {
    public Video video;
    public float position;
}
