// Stands in for the photo viewer library's touch handler (the library is not served): pinch and double-tap zoom of the photo, and the vertical swipe that drags the photo away and closes the viewer.
package gestures;

import android.content.Context;
import android.content.DialogInterface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;

import com.sha.photoviewer.pager.MultiTouchViewPager;

import direction.DirectionDetector;
import photopager.PhotoPagerAdapter;

/** The viewer's layout feeds every touch event here and picks the path by state and handled. */
public class TouchEventHandler {
    private static final long ANIMATION_MS = 200L;

    public final Builder builder;
    /** The swipe direction of the current gesture as the layout sets it: 1 none yet, 2 up, 3 down, 4 left, 5 right. */
    public int state = 1;
    /** Set when the gesture pinches or starts on a zoomed photo: it then zooms or pans instead of closing the viewer. */
    public boolean handled;
    /** Drags the photo with a vertical swipe and closes the viewer when it is let go far enough. */
    public final View.OnTouchListener swipeListener;
    public final ScaleGestureDetector gestureDetector;
    public final GestureDetectorCompat compatDetector;
    public final DirectionDetector directionDetector;

    public TouchEventHandler(Builder builder) {
        this.builder = builder;
        this.swipeListener = new SwipeToDismissListener();
        this.gestureDetector = new ScaleGestureDetector(builder.context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                handled = true;
                return true;
            }
        });
        this.compatDetector = new GestureDetectorCompat(builder.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap zooms the photo in, or back out when it is zoomed.
                PhotoPagerAdapter.Item item = currentItem();
                if (item != null && item.imageView != null) {
                    item.imageView.attacher.setScale(item.zoomed ? 1.0F : 2.5F, true);
                }
                return true;
            }
        });
        this.directionDetector = new StateDirectionDetector(builder.context, this);
    }

    /**
     * kind 1: the direction is not known yet; a second finger or a zoomed photo marks the gesture
     * handled. kind 2: a vertical swipe, which the photo follows. replay is the layout's own pass
     * of the event to its children, which the layout runs itself where it needs it.
     */
    public void onGesture(int kind, MotionEvent event, Object replay) {
        if (kind == 2) {
            swipeListener.onTouch(builder.container, event);
            return;
        }
        PhotoPagerAdapter.Item item = currentItem();
        if (event.getPointerCount() > 1 || (item != null && item.zoomed)) {
            handled = true;
        }
    }

    private PhotoPagerAdapter.Item currentItem() {
        int position = builder.pager.getCurrentItem();
        if (builder.adapter == null || position < 0 || position >= builder.adapter.items.size()) {
            return null;
        }
        return builder.adapter.items.get(position);
    }

    /** Closes the viewer's dialog, the options' field dialog. */
    private void close() {
        Object dialog = PhotoPagerAdapter.option(builder.options, "dialog");
        if (dialog instanceof DialogInterface) {
            ((DialogInterface) dialog).cancel();
        }
    }

    /** The parts of the viewer the handler works on, filled in by the layout. */
    public static class Builder {
        public Object options;
        public Context context;
        public MultiTouchViewPager pager;
        public View dismissView;
        public ViewGroup container;
        public View backgroundView;
        public PhotoPagerAdapter adapter;
    }

    private class SwipeToDismissListener implements View.OnTouchListener {
        private float startY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int height = view.getHeight();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float dy = event.getRawY() - startY;
                    view.setTranslationY(dy);
                    if (height > 0) {
                        builder.backgroundView.setAlpha(1.0F - Math.min(1.0F, Math.abs(dy) / height));
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    float dy = view.getTranslationY();
                    // Let go past a quarter of the height, the photo leaves the screen and the
                    // viewer closes; short of it, the photo goes back.
                    if (height > 0 && Math.abs(dy) > height / 4.0F) {
                        builder.backgroundView.animate().alpha(0.0F).setDuration(ANIMATION_MS).start();
                        view.animate().translationY(dy > 0 ? height : -height).setDuration(ANIMATION_MS)
                                .withEndAction(TouchEventHandler.this::close).start();
                    } else if (dy != 0.0F) {
                        builder.backgroundView.animate().alpha(1.0F).setDuration(ANIMATION_MS).start();
                        view.animate().translationY(0.0F).setDuration(ANIMATION_MS).start();
                    }
                    return true;
                }
                default:
                    return false;
            }
        }
    }
}
