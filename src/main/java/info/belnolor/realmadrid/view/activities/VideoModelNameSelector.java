package info.belnolor.realmadrid.view.activities;

import model.Video;

import xd.l_2;

import yd.j_2;
import yd.k_2;

/**
 * Maps a video to its name, which is used as the selection value.
 */
public final class VideoModelNameSelector extends k_2 implements l_2 {
    public static final VideoModelNameSelector INSTANCE = new VideoModelNameSelector();

    public VideoModelNameSelector() {
        super(1);
    }

    @Override
    public Object h(Object value) {
        Video it = (Video) value;
        j_2.i(it, "it");
        return it.name;
    }
}
