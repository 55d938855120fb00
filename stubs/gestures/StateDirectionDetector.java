// Stands in for the photo viewer library's direction detector bound to its touch handler (the library is not served): the detected direction goes to handler.state.
package gestures;

import android.content.Context;

import direction.DirectionDetector;

public class StateDirectionDetector extends DirectionDetector {
    public final TouchEventHandler handler;

    public StateDirectionDetector(Context context, TouchEventHandler handler) {
        super(context);
        this.handler = handler;
    }
}
