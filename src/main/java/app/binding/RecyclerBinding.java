package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

/**
 * Holds the views of a screen built around a RecyclerView, with two shaped text views and an
 * image.
 */
public final class RecyclerBinding implements viewbinding.RootBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SuperShapeTextView firstText;
    public final SuperShapeTextView secondText;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * headerLayout and footerLayout are accepted but have no matching field.
     */
    public RecyclerBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, LinearLayout headerLayout, SuperShapeTextView firstText, SuperShapeTextView secondText, RecyclerView recyclerView, ImageView imageView, SuperShapeLinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }
}
