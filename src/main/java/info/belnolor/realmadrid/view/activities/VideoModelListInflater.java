/*
 * Function object of three arguments that inflates a TitleCardBinding from a LayoutInflater, a
 * parent ViewGroup and an attach flag. One shared INSTANCE is exposed, and each call returns a new
 * binding from TitleCardBinding.inflate.
 */
package info.belnolor.realmadrid.view.activities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.TitleCardBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VideoModelListInflater extends FunctionReferenceImpl implements Function3 {
    public static final VideoModelListInflater INSTANCE = new VideoModelListInflater();

    public VideoModelListInflater() {
        // The arity 3, owner class, method name and signature describe the referenced function to
        // Kotlin's function reference support.
        super(3, TitleCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Linfo/belnolor/realmadrid/databinding/VideoModelListBinding;", 0);
    }

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // The third argument must be a non-null Boolean; null fails when it is unboxed.
        boolean attach = (Boolean) attachArg;
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return TitleCardBinding.inflate(inflater, parent, attach);
    }
}
