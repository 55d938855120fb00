package info.belnolor.realmadrid.view.activities;

import databinding.VideoModelGridBinding;

import xd.l_2;

import yd.j_2;
import yd.k_2;

/**
 * No-op binding block for the grid layout. It checks that the binding is non-null and returns
 * Unit.
 */
public final class VideoModelGridBinder extends k_2 implements l_2 {
    public static final VideoModelGridBinder INSTANCE = new VideoModelGridBinder();

    public VideoModelGridBinder() {
        super(1);
    }

    @Override
    public Object h(Object value) {
        j_2.i((VideoModelGridBinding) value, "$this$binding");
        return od.j_2.a;
    }

}
