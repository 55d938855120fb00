/*
 * Builds the full-screen photo pager from ViewerOptions and sends every touch event through
 * gesture handling before, or instead of, the normal view dispatch. The constructor inflates the
 * layout, binds a PhotoPagerAdapter and a page indicator to the pager, and hands these views to a
 * TouchEventHandler. dispatchTouchEvent feeds each event to the handler's swipe listener, gesture
 * detectors and direction detector, and stores a swipe state on the handler. It then either passes
 * the event to onGesture or replays it through RelativeLayout's own dispatch via
 * ItemActionCallback.
 */
package photos.viewer;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sha.photoviewer.pager.MultiTouchViewPager;

import direction.Direction;
import direction.DirectionDetector;

import enums.IntEnums;

import androidx.core.view.GestureDetectorCompat;

import gestures.StateDirectionDetector;
import gestures.TouchEventHandler;

import info.belnolor.realmadrid.R;

import me.relex.circleindicator.CircleIndicator;

import photopager.PhotoPagerAdapter;

public class PhotoViewerLayout extends RelativeLayout {

    public ViewGroup container;
    public PhotoPagerAdapter adapter;
    public TouchEventHandler touchEventHandler;
    public MultiTouchViewPager pager;

    public ViewerOptions options;

    public PhotoViewerLayout(ViewerOptions options) {
        super(options.context);
        this.options = options;

        inflate(getContext(), R.layout.photos_view, this);
        container = findViewById(R.id.container);
        View backgroundView = findViewById(R.id.backgroundView);
        backgroundView.setBackgroundColor(-16777216);
        pager = findViewById(R.id.pager);
        pager.setPageMargin(0);
        // The four padding values are applied in left, top, right, bottom order.
        pager.setPadding(this.options.padding[0], this.options.padding[1],
                this.options.padding[2], this.options.padding[3]);
        adapter = new PhotoPagerAdapter(this.options);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        CircleIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(pager);
        // Registering the indicator's observer keeps its dots in step when the adapter's item set
        // changes.
        pager.getAdapter().registerDataSetObserver(indicator.getDataSetObserver());

        TouchEventHandler.Builder builder = new TouchEventHandler.Builder();
        builder.options = this.options;
        builder.context = getContext();
        builder.pager = pager;
        builder.dismissView = findViewById(R.id.dismissView);
        builder.container = container;
        builder.backgroundView = backgroundView;
        builder.adapter = adapter;
        // The handler receives the same pager, container and adapter instances this layout holds,
        // so both act on shared views.
        touchEventHandler = new TouchEventHandler(builder);

    }

    /**
     * Lets ItemActionCallback reach the private superclass dispatch from outside the instance.
     */
    public static void dispatchSuperTouch(PhotoViewerLayout layout, MotionEvent event) {
        layout.superDispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        TouchEventHandler handler = this.touchEventHandler;
        // Wraps this layout and the event so that either branch below can hand the event on to the
        // plain RelativeLayout dispatch.
        ItemActionCallback superTouch = new ItemActionCallback(this, event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            handler.swipeListener.onTouch(handler.builder.container, event);
            handler.builder.pager.dispatchTouchEvent(event);
        }
        // A new press resets the handler's state and handled flag. Here the pager sees the event
        // before the swipe listener, the reverse of the ACTION_UP order above.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handler.state = 1;
            handler.handled = false;
            handler.builder.pager.dispatchTouchEvent(event);
            handler.swipeListener.onTouch(handler.builder.container, event);
        }
        handler.gestureDetector.onTouchEvent(event);
        ((GestureDetectorCompat) handler.compatDetector).onTouchEvent(event);
        DirectionDetector detector = handler.directionDetector;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            detector.startX = event.getX();
            detector.startY = event.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!detector.detected) {
                // Uses pointer 0 and the straight-line distance from the press point. A direction
                // is chosen only once, the first time this distance exceeds touchSlop.
                float dx = event.getX(0) - detector.startX;
                float dy = event.getY(0) - detector.startY;
                double distance = Math.sqrt(dy * dy + dx * dx);
                if ((float) distance > detector.touchSlop) {
                    detector.detected = true;
                    float x = event.getX();
                    float y = event.getY();
                    // swipe angle in degrees, 0 to 360
                    double angle = ((Math.atan2(detector.startY - y, x - detector.startX) + Math.PI) * 180.0
                            / Math.PI + 180.0) % 360.0;
                    // With up at 90, an angle in 45–135 gives 2, in 0–45 or 315–360 gives 5, and
                    // in 225–315 keeps 3; anything else gives 4. A pure rightward swipe has atan2
                    // of 0, so (0+π)·180/π + 180 = 360, which is 0 mod 360, giving state 5. A pure
                    // upward swipe gives 270 + 180 = 450, which is 90 mod 360, giving state 2.
                    int direction = 3;
                    if (Direction.inRange(angle, 45.0F, 135.0F)) {
                        direction = 2;
                    } else if (!Direction.inRange(angle, 0.0F, 45.0F) && !Direction.inRange(angle, 315.0F, 360.0F)) {
                        if (!Direction.inRange(angle, 225.0F, 315.0F)) {
                            direction = 4;
                        }
                    } else {
                        direction = 5;
                    }
                    ((StateDirectionDetector) detector).handler.state = direction;
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A release with no detected direction returns the state to 1. The start point and
            // flag are cleared for the next gesture.
            if (!detector.detected) {
                ((StateDirectionDetector) detector).handler.state = 1;
            }
            detector.startY = 0.0F;
            detector.startX = 0.0F;
            detector.detected = false;
        }
        int stateOrdinal = IntEnums.ordinal(handler.state);
        // Ordinal 0 goes to onGesture(1) and is then replayed. Ordinals 1 and 2 go to onGesture(2)
        // without a replay only if the handler has not handled the gesture and the pager's u0 is
        // set. All other cases are simply replayed.
        if (stateOrdinal != 0) {
            if (stateOrdinal == 1 || stateOrdinal == 2) {
                if (!handler.handled && handler.builder.pager.u0) {
                    handler.onGesture(2, event, superTouch);
                    return true;
                }
                superTouch.replayTouch();
                return true;
            }
        } else {
            handler.onGesture(1, event, superTouch);
        }
        superTouch.replayTouch();
        // The event is always reported as consumed.
        return true;
    }

    public String getUrl(){
        return adapter.items.get(pager.getCurrentItem()).url;
    }

    /**
     * Calls RelativeLayout's dispatch directly, since calling dispatchTouchEvent here would
     * re-enter the override above.
     */
    private boolean superDispatchTouchEvent(MotionEvent event){
        return super.dispatchTouchEvent(event);
    }
}
