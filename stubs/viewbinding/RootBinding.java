// Stand-in for androidx.viewbinding.ViewBinding (not served on Maven Central), under the name the app's bindings implement.
package viewbinding;

import android.view.View;

/**
 * A class that holds the views of one layout; getRoot returns the layout's outermost view.
 */
public interface RootBinding {
    View getRoot();
}
