// Stands in for SuperShapeView's SuperShapeEditText (the library is not served): a EditText whose background is a rounded shape kept by its SuperManager.
package com.kingja.supershapeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SuperShapeEditText extends EditText {
    private final SuperManager superManager;

    public SuperShapeEditText(Context context) {
        this(context, null);
    }

    public SuperShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        superManager = new SuperManager(this);
    }

    public SuperShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        superManager = new SuperManager(this);
    }

    public SuperManager getSuperManager() {
        return superManager;
    }
}
