// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served on Maven Central), under the minified member names the app's bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import viewbinding.RootBinding;

/**
 * Base of the data-binding classes: t maps a layout's views by id (mapBindings), q inflates a
 * layout and binds it through the mappers (inflateInternal), v asks for a rebind (requestRebind),
 * n runs the bindings (executeBindings) and p tells whether some are pending (hasPendingBindings).
 */
public abstract class ViewDataBinding implements RootBinding {
    protected final DataBindingComponent mBindingComponent;

    private final View mRoot;

    /**
     * localFieldCount is ignored: nothing is observed, unlike the library, which keeps one
     * observer per local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void n();

    public abstract boolean p();

    /** The stand-in has no frame scheduler: pending bindings run at once. */
    public void v() {
        if (p()) {
            n();
        }
    }

    /**
     * Slot 0 holds the root; each view below it whose id is in viewsWithIds goes to its slot.
     */
    public static Object[] t(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, viewsWithIds, bindings);
        return bindings;
    }

    private static void mapViews(View view, SparseIntArray viewsWithIds, Object[] bindings) {
        int index = viewsWithIds.get(view.getId(), 0);
        if (index > 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), viewsWithIds, bindings);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T q(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }
}
