package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bitvale.lightprogress.LightProgress;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.view.custom.MyMarkdownView;

/**
 * Holds the views of the progress content layout, with a markdown view, an action button and a
 * progress bar.
 */
public final class ProgressContentBinding implements viewbinding.RootBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final MyMarkdownView markdownView;
    public final RelativeLayout headerLayout;
    public final ImageView firstImage;
    public final SuperShapeTextView actionButton;
    public final ImageView secondImage;
    public final LightProgress progressBar;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * actionLayout and extraLayout are taken to match the layout's view list but get no field.
     */
    public ProgressContentBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, RelativeLayout headerLayout, SuperShapeLinearLayout actionLayout, SuperShapeTextView actionButton, LightProgress progressBar, MyMarkdownView markdownView, ImageView firstImage, ImageView secondImage, SuperShapeLinearLayout extraLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.markdownView = markdownView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
