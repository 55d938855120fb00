/*
 * Holds typed references to the views of R.layout.card_header so callers can reach them without
 * repeated lookups. The static inflate method creates the layout with no parent, finds each child
 * by id through ViewFinder, casts it and passes it to the constructor. The constructor copies the
 * views into public final fields, and getRoot hands back the top RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;

import views.ViewFinder;

public final class CardHeaderBinding implements viewbinding.RootBinding {
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final RelativeLayout contentLayout;
    public final SuperShapeTextView actionText;
    public final SuperShapeTextView firstButton;
    public final ShapedImageView avatarImage;
    public final SuperShapeTextView secondButton;

    /**
     * Returns the top view that inflate cast to RelativeLayout and passed first.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Parameters are positional, so inflate must pass them in this order. For example, the view
     * with id cancelTV becomes firstButton, headerTV becomes secondButton, mMsgTV becomes
     * titleText and okTV becomes actionText.
     */
    public CardHeaderBinding(RelativeLayout rootLayout, RelativeLayout contentLayout, SuperShapeTextView firstButton, SuperShapeTextView secondButton, LinearLayoutCompat headerLayout, ShapedImageView avatarImage, TextView titleText, SuperShapeTextView actionText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    /**
     * Inflates R.layout.card_header without a parent and hands its views over in constructor order.
     */
    public static CardHeaderBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view unattached, so the caller decides
        // where to add getRoot().
        View root = inflater.inflate(R.layout.card_header, null, false);
        return new CardHeaderBinding((RelativeLayout) root,
                (RelativeLayout) ViewFinder.findChildViewById(root, R.id.bg),
                (SuperShapeTextView) ViewFinder.findChildViewById(root, R.id.cancelTV),
                (SuperShapeTextView) ViewFinder.findChildViewById(root, R.id.headerTV),
                (LinearLayoutCompat) ViewFinder.findChildViewById(root, R.id.linearLayout),
                (ShapedImageView) ViewFinder.findChildViewById(root, R.id.mLogo),
                (TextView) ViewFinder.findChildViewById(root, R.id.mMsgTV),
                (SuperShapeTextView) ViewFinder.findChildViewById(root, R.id.okTV));
    }
}
