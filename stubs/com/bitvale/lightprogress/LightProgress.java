// Stands in for bitvale's LightProgress (the library is not served): a loading light, a glowing dot that runs round a ring while it is on.
package com.bitvale.lightprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The callers' names are kept: {@link #e()} turns the light on, {@link #d()} turns it off and
 * {@link #c()} tells whether it is on.
 */
public class LightProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;
    // A light in a layout is on from the start: loading screens only turn it off.
    private boolean on = true;

    public LightProgress(Context context) {
        this(context, null);
    }

    public LightProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(60, 255, 255, 255));
        lightPaint.setColor(Color.rgb(255, 214, 90));
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (Float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /** Turns the light on. */
    public void e() {
        on = true;
        if (isAttachedToWindow() && !animator.isStarted()) animator.start();
        invalidate();
    }

    /** Turns the light off; the view stays visible, dark. */
    public void d() {
        on = false;
        animator.cancel();
        invalidate();
    }

    /** Whether the light is on. */
    public boolean c() {
        return on;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (on && !animator.isStarted()) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight());
        if (side <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float dot = side / 10f;
        float radius = side / 2f - dot;
        ringPaint.setStrokeWidth(dot / 2);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        if (!on) return;
        double a = Math.toRadians(angle - 90);
        float x = cx + (float) (radius * Math.cos(a)), y = cy + (float) (radius * Math.sin(a));
        lightPaint.setAlpha(70);
        canvas.drawCircle(x, y, dot * 1.8f, lightPaint);
        lightPaint.setAlpha(255);
        canvas.drawCircle(x, y, dot, lightPaint);
    }
}
