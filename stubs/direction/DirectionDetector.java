// Stands in for the photo viewer library's swipe direction detector (the library is not served): the start point of a gesture, whether its direction is fixed, and the touch slop a move must pass.
package direction;

import android.content.Context;
import android.view.ViewConfiguration;

/** The viewer's layout reads and writes these fields itself as the gesture goes on. */
public class DirectionDetector {
    public float startX;
    public float startY;
    public boolean detected;
    public final float touchSlop;

    public DirectionDetector(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
