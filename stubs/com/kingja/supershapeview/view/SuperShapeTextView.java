// Stands in for SuperShapeView's SuperShapeTextView (the library is not served): a TextView whose background is a rounded shape kept by its SuperManager.
package com.kingja.supershapeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperShapeTextView extends TextView {
    private final SuperManager superManager;

    public SuperShapeTextView(Context context) {
        this(context, null);
    }

    public SuperShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        superManager = new SuperManager(this);
    }

    public SuperShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        superManager = new SuperManager(this);
    }

    public SuperManager getSuperManager() {
        return superManager;
    }
}
