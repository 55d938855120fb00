package info.belnolor.realmadrid.view.activities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.d_2;

import databinding.VideoModelListBinding;

import xd.q_2;

import yd.h_2;

/**
 * Wraps VideoModelListBinding.inflate as a three-argument function taking an inflater, a parent
 * and an attach flag, so callers can create the binding generically.
 */
public final class VideoModelListInflater extends h_2 implements q_2 {
    public static final VideoModelListInflater INSTANCE = new VideoModelListInflater();

    public VideoModelListInflater() {
        super(3, VideoModelListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Linfo/belnolor/realmadrid/databinding/VideoModelListBinding;", 0);
    }

    @Override
    public Object e(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attach = (Boolean) attachArg;
        androidx.databinding.b_2 defaultComponent = d_2.a;
        return VideoModelListBinding.inflate(inflater, parent, attach);
    }
}
