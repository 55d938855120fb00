/*
 * Wraps an already inflated view. bind finds the header text, the read-all button, the
 * RecyclerView and the search image by id through ViewFinder and passes them with the root to the
 * constructor. The root is cast to ConstraintLayout and used as both rootLayout and contentLayout,
 * so the two fields refer to one view, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;

import views.ViewFinder;

public final class RecyclerBinding implements viewbinding.RootBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView searchImg;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SuperShapeTextView headerTV;
    public final SuperShapeTextView readAllBtn;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Positional parameters: bind passes headerTV as firstText, readAllBtn as secondText and
     * searchImg as imageView, which end up in fields named after those ids.
     */
    public RecyclerBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, LinearLayout headerLayout, SuperShapeTextView firstText, SuperShapeTextView secondText, RecyclerView recyclerView, ImageView imageView, SuperShapeLinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerTV = firstText;
        this.readAllBtn = secondText;
        this.recyclerView = recyclerView;
        this.searchImg = imageView;
    }

    /**
     * Binds an inflated R.layout.listing, whose root (id bg) is both rootLayout and contentLayout.
     */
    public static RecyclerBinding bind(View rootView) {
        // The root cast throws ClassCastException if rootView is not a ConstraintLayout. bind
        // inflates nothing, so the caller must supply the inflated view.
        return new RecyclerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
                (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.bottomLayout),
                (SuperShapeTextView) ViewFinder.findChildViewById(rootView, R.id.headerTV),
                (SuperShapeTextView) ViewFinder.findChildViewById(rootView, R.id.readAllBtn),
                (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recyclerView),
                (ImageView) ViewFinder.findChildViewById(rootView, R.id.searchImg),
                (SuperShapeLinearLayout) ViewFinder.findChildViewById(rootView, R.id.topCard));
    }
}
