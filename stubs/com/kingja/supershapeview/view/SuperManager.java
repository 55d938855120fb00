// Stands in for SuperShapeView's shape manager (the library is not served): the rounded shape a SuperShape view draws as its background, with its solid/stroke colours, stroke width and corner radius.
package com.kingja.supershapeview.view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Held by every SuperShape view: {@link #attrs} are the shape's settings and {@link #shape} puts
 * them on the view. Kotlin callers also read them as {@code b} and {@code c}, with
 * {@code b.o} the solid colour and {@code c.c()} the refresh.
 */
public class SuperManager {

    /** The shape's settings; change them and call {@code shape.refresh()}. */
    public static class Attrs {
        public int solidColor;
        public int strokeColor;
        public int strokeWidth;
        public float cornerRadius;

        /** Other spelling of {@link #solidColor} (PlaylistsActivity: {@code superManager.b.o}). */
        public int getO() {
            return solidColor;
        }

        public void setO(int color) {
            solidColor = color;
        }
    }

    /** Draws the settings of {@link #attrs} as the view's background. */
    public class Shape {
        public void refresh() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(attrs.solidColor);
            drawable.setCornerRadius(attrs.cornerRadius);
            drawable.setStroke(attrs.strokeWidth, attrs.strokeColor);
            view.setBackground(drawable);
        }

        /** Other spelling of {@link #refresh()} (PlaylistsActivity: {@code superManager.c.c()}). */
        public void c() {
            refresh();
        }
    }

    public final Attrs attrs = new Attrs();
    public final Shape shape = new Shape();
    private final View view;

    /**
     * Takes the view's own background colour (android:background) as the solid colour, with
     * corners of 8dp and a 1dp stroke that starts transparent.
     */
    SuperManager(View view) {
        this.view = view;
        // The library takes these from the view's XML attributes; this stub ignores them.
        float density = view.getResources().getDisplayMetrics().density;
        Drawable background = view.getBackground();
        attrs.solidColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        attrs.strokeColor = 0;
        attrs.strokeWidth = Math.max(1, Math.round(density));
        attrs.cornerRadius = 8 * density;
        shape.refresh();
    }

    public void setStrokeColor(int color) {
        attrs.strokeColor = color;
        shape.refresh();
    }

    /** Other spelling of {@link #setStrokeColor(int)} (FrontChannelActivity, CardClickListener). */
    public void d(int color) {
        setStrokeColor(color);
    }

    /** Other name of {@link #attrs}. */
    public Attrs getB() {
        return attrs;
    }

    /** Other name of {@link #shape}. */
    public Shape getC() {
        return shape;
    }
}
