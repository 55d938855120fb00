// Stand-in for androidx.viewbinding.ViewBindings (not served on Maven Central), under the name the bindings and screens call.
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks a view up by id among the descendants of a root view (the root itself is not matched).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The same lookup under the name the bindings of the sub-topic screens call. */
    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
