// Stands in for LetterIconView (the library is not served): a view that draws one or two letters in white on a coloured circle or rounded square.
package com.kishannareshpal.lettericonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import b9.a_2;

/**
 * The callers' names are kept: {@link #t} is the shape, {@link #v} the letter size in pixels (0
 * means a size that fits the view), {@link #c(int)} sets that size, {@link #f(String, boolean)}
 * sets the letters. {@link #e(String)}, {@link #d(String, boolean)} and {@link #b(int)} are
 * other spellings of setLetter, f and setShapeColor.
 */
public class LetterIconView extends View {
    public a_2 t = a_2.CIRCLE;
    public int v;

    private String letters = "";
    private int shapeColor = Color.GRAY;
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterIconView(Context context) {
        this(context, null);
    }

    public LetterIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        letterPaint.setColor(Color.WHITE);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Shows the text itself when it has at most two characters or is a number (such as "01"),
     * else its first letter.
     */
    public void setLetter(String text) {
        f(text, false);
    }

    /**
     * With several true, a text of two or more words shows the first letters of the first two
     * ("Real Madrid" gives "RM"); otherwise the rule of {@link #setLetter(String)} applies.
     */
    public void f(String text, boolean several) {
        String s = text == null ? "" : text.trim();
        String[] words = s.split("\\s+");
        if (several && words.length > 1) {
            s = words[0].substring(0, 1) + words[1].substring(0, 1);
        } else if (s.length() > 2 && !s.matches("\\d+")) {
            s = s.substring(0, 1);
        }
        letters = s.toUpperCase(Locale.ROOT);
        invalidate();
    }

    public void e(String text) {
        setLetter(text);
    }

    public void d(String text, boolean several) {
        f(text, several);
    }

    public void c(int size) {
        v = size;
        invalidate();
    }

    public void setShapeColor(int color) {
        shapeColor = color;
        invalidate();
    }

    public void b(int color) {
        setShapeColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float side = Math.min(w, h);
        if (side <= 0) return;
        float left = (w - side) / 2, top = (h - side) / 2;
        shapePaint.setColor(shapeColor);
        if (t == a_2.ROUNDED_SQUARE) {
            float r = side / 5;
            canvas.drawRoundRect(left, top, left + side, top + side, r, r, shapePaint);
        } else {
            canvas.drawCircle(w / 2, h / 2, side / 2, shapePaint);
        }
        // The automatic size fills about half the shape, a little less for two letters.
        letterPaint.setTextSize(v > 0 ? v : side * (letters.length() > 1 ? 0.42f : 0.5f));
        float baseline = h / 2 - (letterPaint.descent() + letterPaint.ascent()) / 2;
        canvas.drawText(letters, w / 2, baseline, letterPaint);
    }
}
