package info.belnolor.realmadrid.view.activities;

import databinding.VideoModelListBinding;

import xd.l_2;

import yd.j_2;
import yd.k_2;

/**
 * No-op binding block for the list layout. It checks that the binding is non-null and returns
 * Unit.
 */
public final class VideoModelListBinder extends k_2 implements l_2 {
    public static final VideoModelListBinder INSTANCE = new VideoModelListBinder();

    public VideoModelListBinder() {
        super(1);
    }

    @Override
    public Object h(Object value) {
        j_2.i((VideoModelListBinding) value, "$this$binding");
        return od.j_2.a;
    }
}
