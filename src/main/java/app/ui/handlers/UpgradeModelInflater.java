/*
 * Function reference to ListItemBinding2.inflate, exposed as a three-argument function with a
 * shared static instance. The arguments arrive untyped and are cast in order, so callers must pass
 * a LayoutInflater, a ViewGroup and a Boolean.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ListItemBinding2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Implementation of {@link FunctionReferenceImpl} for item
 * binding at the upgrade screen.
 */
public final class UpgradeModelInflater extends FunctionReferenceImpl implements Function3 {

    public static final UpgradeModelInflater instance = new UpgradeModelInflater();

    public UpgradeModelInflater(){
        // The arity 3, owner class, name and signature string describe the referenced inflate
        // method; a final 0 is passed as given.
        super(
                3,
                ListItemBinding2.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Linfo/belnolor/realmadrid/databinding/UpgradeModelBinding;",
                0
        );
    }

    @Override
    public final Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        LayoutInflater inflater = (LayoutInflater)p1;
        ViewGroup parent = (ViewGroup)p2;
        // A null attach flag throws NullPointerException on unboxing, and a wrong type in any slot
        // throws ClassCastException.
        boolean attach = (Boolean)p3;

        return ListItemBinding2.inflate(
                inflater,
                parent,
                attach
        );
    }

}
