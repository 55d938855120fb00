// Stands in for the photo viewer library's pager adapter (the library is not served): one zoomable photo page per URL of the viewer's options, loaded with Glide.
package photopager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    /** One entry per photo, in page order. */
    public final List<Item> items = new ArrayList<>();

    /**
     * options is the viewer's options (photos.viewer.ViewerOptions), whose public field tags holds
     * the photo URLs. stubs/ compiles without the app's sources, so the field is read by its name.
     */
    public PhotoPagerAdapter(Object options) {
        Object tags = option(options, "tags");
        if (tags instanceof List) {
            for (Object url : (List<?>) tags) {
                items.add(new Item(String.valueOf(url)));
            }
        }
    }

    /** The value of the viewer options' public field of that name, or null when there is none. */
    public static Object option(Object options, String name) {
        if (options == null) {
            return null;
        }
        try {
            return options.getClass().getField(name).get(options);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Item item = items.get(position);
        item.zoomed = false;
        item.imageView = new PhotoView(container.getContext(), item);
        container.addView(item.imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(container.getContext()).load(item.url).into(item.imageView);
        return item.imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        Item item = items.get(position);
        if (item.imageView == object) {
            item.imageView = null;
            item.zoomed = false;
        }
    }

    /** A photo: its URL, whether it is zoomed in, and its view while its page exists. */
    public static class Item {
        public final String url;
        public boolean zoomed;
        public PhotoView imageView;

        public Item(String url) {
            this.url = url;
        }
    }

    /** The photo's view; its attacher zooms and pans it. */
    public static class PhotoView extends AppCompatImageView {
        public final Attacher attacher;

        public PhotoView(Context context, Item item) {
            super(context);
            setScaleType(ScaleType.FIT_CENTER);
            attacher = new Attacher(this, item);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return attacher.onTouch(event);
        }
    }

    /** Pinch zoom of one photo view (1 to 4 times) and, while it is zoomed, its drag. */
    public static class Attacher extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private static final float MAX_SCALE = 4.0F;

        private final PhotoView view;
        private final Item item;
        private final ScaleGestureDetector detector;
        private float scale = 1.0F;
        private float lastX;
        private float lastY;
        private boolean anchored;

        public Attacher(PhotoView view, Item item) {
            this.view = view;
            this.item = item;
            this.detector = new ScaleGestureDetector(view.getContext(), this);
        }

        /** Zooms the photo to scale about its centre; back at 1 it is also re-centred. */
        public void setScale(float scale, boolean animate) {
            this.scale = Math.max(1.0F, Math.min(scale, MAX_SCALE));
            item.zoomed = this.scale > 1.0F;
            float tx = clamp(view.getTranslationX(), view.getWidth());
            float ty = clamp(view.getTranslationY(), view.getHeight());
            if (animate) {
                view.animate().scaleX(this.scale).scaleY(this.scale).translationX(tx).translationY(ty).start();
            } else {
                view.setScaleX(this.scale);
                view.setScaleY(this.scale);
                view.setTranslationX(tx);
                view.setTranslationY(ty);
            }
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            setScale(scale * detector.getScaleFactor(), false);
            return true;
        }

        boolean onTouch(MotionEvent event) {
            detector.onTouchEvent(event);
            ViewParent parent = view.getParent();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    anchored = false;
                    // A zoomed photo keeps the gesture for its drag instead of turning the page.
                    if (parent != null && item.zoomed) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    anchored = false;
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    anchored = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (anchored && item.zoomed && !detector.isInProgress()) {
                        view.setTranslationX(clamp(view.getTranslationX() + event.getRawX() - lastX, view.getWidth()));
                        view.setTranslationY(clamp(view.getTranslationY() + event.getRawY() - lastY, view.getHeight()));
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    anchored = true;
                    break;
                default:
                    break;
            }
            return true;
        }

        /** Keeps a shift within the part of the zoomed photo that lies outside the view. */
        private float clamp(float shift, int size) {
            float max = (scale - 1.0F) * size / 2.0F;
            return Math.max(-max, Math.min(shift, max));
        }
    }
}
