/*
 * Holds typed references to the views of R.layout.progress_content, including a LightProgress
 * indicator and a MyMarkdownView. inflate creates the layout with no parent, finds each child by
 * id through ViewFinder, casts it to the expected type and passes the results to the constructor.
 * The constructor copies them into public final fields, and getRoot returns the top
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bitvale.lightprogress.LightProgress;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.custom.MyMarkdownView;

import views.ViewFinder;

public final class ProgressContentBinding implements viewbinding.RootBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final MyMarkdownView markdownView;
    public final RelativeLayout headerLayout;
    public final ImageView firstImage;
    public final SuperShapeTextView headerTV;
    public final ImageView secondImage;
    public final LightProgress light;

    /**
     * Returns the inflated top view itself.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Parameter names differ from the fields they fill: actionButton is stored as headerTV and
     * progressBar as light. inflate supplies headerLayout from the bottomLayout id, and firstImage
     * and secondImage from menuImg and moreBtn.
     */
    public ProgressContentBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, RelativeLayout headerLayout, SuperShapeLinearLayout actionLayout, SuperShapeTextView actionButton, LightProgress progressBar, MyMarkdownView markdownView, ImageView firstImage, ImageView secondImage, SuperShapeLinearLayout extraLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.headerTV = actionButton;
        this.light = progressBar;
        this.markdownView = markdownView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    /**
     * Inflates R.layout.progress_content without a parent and hands its views over in constructor
     * order.
     */
    public static ProgressContentBinding inflate(LayoutInflater inflater) {
        // Each cast throws ClassCastException if the view with that id has a different type in the
        // layout, so the layout's view types and these casts must change together.
        View root = inflater.inflate(R.layout.progress_content, null, false);
        return new ProgressContentBinding((ConstraintLayout) root,
                (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.bg),
                (RelativeLayout) ViewFinder.findChildViewById(root, R.id.bottomLayout),
                (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.contentCard),
                (SuperShapeTextView) ViewFinder.findChildViewById(root, R.id.headerTV),
                (LightProgress) ViewFinder.findChildViewById(root, R.id.light),
                (MyMarkdownView) ViewFinder.findChildViewById(root, R.id.markdownView),
                (ImageView) ViewFinder.findChildViewById(root, R.id.menuImg),
                (ImageView) ViewFinder.findChildViewById(root, R.id.moreBtn),
                (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.topCard));
    }
}
