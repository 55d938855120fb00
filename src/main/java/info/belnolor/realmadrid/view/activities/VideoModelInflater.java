/*
 * Function object of three arguments that inflates a VideoItemBinding from a LayoutInflater, a
 * parent ViewGroup and an attach flag. One shared INSTANCE is exposed, and each call returns a new
 * binding from VideoItemBinding.inflate.
 */
package info.belnolor.realmadrid.view.activities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.VideoItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VideoModelInflater extends FunctionReferenceImpl implements Function3 {
    public static final VideoModelInflater INSTANCE = new VideoModelInflater();

    public VideoModelInflater() {
        // The arity 3, owner class, method name and signature describe the referenced function to
        // Kotlin's function reference support.
        super(3, VideoItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Linfo/belnolor/realmadrid/databinding/VideoModelBinding;", 0);
    }

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // The third argument must be a non-null Boolean; null fails when it is unboxed.
        boolean attach = (Boolean) attachArg;
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return VideoItemBinding.inflate(inflater, parent, attach);
    }
}
