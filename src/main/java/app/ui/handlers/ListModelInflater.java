/*
 * Wraps ListModelBinding.inflate as a three-argument Kotlin function taking a LayoutInflater, a
 * parent ViewGroup and an attach flag, shared through one static instance.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ListModelBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ListModelInflater extends FunctionReferenceImpl implements Function3 {
    public static final ListModelInflater instance = new ListModelInflater();

    public ListModelInflater() {
        super(3, ListModelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Linfo/belnolor/realmadrid/databinding/ListModelBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast in order, and the third is unboxed, so a null flag throws
        // NullPointerException.
        return ListModelBinding.inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
