package info.belnolor.realmadrid.view.activities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.d_2;

import databinding.VideoModelGridBinding;

import xd.q_2;

import yd.h_2;

/**
 * Wraps VideoModelGridBinding.inflate as a three-argument function taking an inflater, a parent
 * and an attach flag, so callers can create the binding generically.
 */
public final class VideoModelGridInflater extends h_2 implements q_2 {
    public static final VideoModelGridInflater INSTANCE = new VideoModelGridInflater();

    public VideoModelGridInflater() {
        super(3, VideoModelGridBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Linfo/belnolor/realmadrid/databinding/VideoModelGridBinding;", 0);
    }

    @Override
    public Object e(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attach = (Boolean) attachArg;
        androidx.databinding.b_2 defaultComponent = d_2.a;
        return VideoModelGridBinding.inflate(inflater, parent, attach);
    }

}
