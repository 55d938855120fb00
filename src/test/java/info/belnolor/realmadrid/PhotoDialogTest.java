/*
 * Builds a TopicActivity, sets an ImageViewerClickListener on a plain view and clicks it twice.
 * With no image URLs no dialog opens; with two URLs a viewer dialog shows one pager page per URL,
 * starting at the first. It then checks how a drag reaches the photo during a pinch, and that back
 * closes the viewer.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.article.download.ImageViewerClickListener;
import info.belnolor.realmadrid.view.activities.TopicActivity;
import kotlin.jvm.internal.Ref;
import photos.viewer.PhotoViewerLayout;

/** The image viewer (photos.viewer) opened by its click listener. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDialogTest {
    @Test
    public void viewerShowsOnePageAPhotoAndBackClosesIt() {
        TopicActivity screen = Robolectric.buildActivity(TopicActivity.class).setup().get();
        // The listener holds the Ref itself, so changing element later changes what the next click
        // shows.
        Ref.ObjectRef<String[]> images = new Ref.ObjectRef<>();
        images.element = new String[0];
        View photo = new View(screen);
        photo.setOnClickListener(new ImageViewerClickListener(images, screen));
        photo.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        images.element = new String[]{"https://example.org/a.jpg", "https://example.org/b.jpg"};
        photo.performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        PhotoViewerLayout layout = TopicActivityTest.find(viewer.getWindow().getDecorView(), PhotoViewerLayout.class);
        assertEquals(2, layout.pager.getAdapter().getCount());
        assertEquals("https://example.org/a.jpg", layout.getUrl());

        // an upward drag while a pinch holds the gesture reaches the photo once per move
        shadowOf(Looper.getMainLooper()).idle();
        int[] moves = {0};
        // Counts the moves that reach the first page's image view. Returning true claims the
        // events.
        layout.adapter.items.get(0).imageView.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_MOVE) moves[0]++;
            return true;
        });
        // A press at y 300 followed by a move to y 100 is an upward drag. handled is set between
        // the two events, and the move must still reach the photo exactly once.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
        layout.touchEventHandler.handled = true;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
        assertEquals(1, moves[0]);

        // A back key-up event alone dismisses the viewer.
        viewer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(viewer.isShowing());
    }
}
