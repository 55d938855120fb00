package info.belnolor.realmadrid.view.activities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.d_2;

import databinding.VideoModelBinding;

import xd.q_2;

import yd.h_2;

/**
 * Wraps VideoModelBinding.inflate as a three-argument function taking an inflater, a parent and an
 * attach flag, so callers can create the binding generically.
 */
public final class VideoModelInflater extends h_2 implements q_2 {
    public static final VideoModelInflater INSTANCE = new VideoModelInflater();

    public VideoModelInflater() {
        super(3, VideoModelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Linfo/belnolor/realmadrid/databinding/VideoModelBinding;", 0);
    }

    @Override
    public Object e(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attach = (Boolean) attachArg;
        androidx.databinding.b_2 defaultComponent = d_2.a;
        return VideoModelBinding.inflate(inflater, parent, attach);
    }
}
