package info.belnolor.realmadrid.view.activities;

import databinding.VideoModelBinding;

import xd.l_2;

import yd.j_2;
import yd.k_2;

/**
 * No-op binding block for the model layout. It checks that the binding is non-null and returns
 * Unit.
 */
public final class VideoModelBinder extends k_2 implements l_2 {
    public static final VideoModelBinder INSTANCE = new VideoModelBinder();

    public VideoModelBinder() {
        super(1);
    }

    @Override
    public Object h(Object value) {
        j_2.i((VideoModelBinding) value, "$this$binding");
        return od.j_2.a;
    }
}
