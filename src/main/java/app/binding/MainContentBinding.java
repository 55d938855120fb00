/*
 * Holds typed references to a screen built from a content ConstraintLayout and eight similar
 * slots. Each slot has a SuperShapeLinearLayout, a ShapedImageView, a TextView and a divider View,
 * and only the first three slots also have a text label. No inflate or bind method appears here,
 * so whoever builds it must find the views and pass them to the constructor. getRoot then returns
 * rootLayout for the caller to attach.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

public final class MainContentBinding implements viewbinding.RootBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Fields are listed per slot, but the constructor takes them grouped by kind, so each nth
     * field is filled from the nth parameter of its kind.
     */
    public final ShapedImageView firstImage;
    public final SuperShapeTextView firstLabel;
    public final TextView firstText;
    public final View firstDivider;
    public final SuperShapeLinearLayout firstLayout;
    public final ShapedImageView secondImage;
    public final SuperShapeTextView secondLabel;
    public final TextView secondText;
    public final View secondDivider;
    public final SuperShapeLinearLayout secondLayout;
    public final ShapedImageView thirdImage;
    public final SuperShapeTextView thirdLabel;
    public final TextView thirdText;
    public final View thirdDivider;
    public final SuperShapeLinearLayout thirdLayout;
    /**
     * From the fourth slot on there is no label field, only image, text, divider and layout.
     */
    public final ShapedImageView fourthImage;
    public final TextView fourthText;
    public final View fourthDivider;
    public final SuperShapeLinearLayout fourthLayout;
    public final ShapedImageView fifthImage;
    public final TextView fifthText;
    public final View fifthDivider;
    public final SuperShapeLinearLayout fifthLayout;
    public final ShapedImageView sixthImage;
    public final TextView sixthText;
    public final View sixthDivider;
    public final SuperShapeLinearLayout sixthLayout;
    public final ShapedImageView seventhImage;
    public final TextView seventhText;
    public final View seventhDivider;
    public final SuperShapeLinearLayout seventhLayout;
    public final ShapedImageView eighthImage;
    public final TextView eighthText;
    public final View eighthDivider;
    public final SuperShapeLinearLayout eighthLayout;
    /**
     * A lone divider kept apart from the eight per-slot dividers.
     */
    public final View dividerView;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Arguments are positional and many share a type. The eight SuperShapeLinearLayouts, eight
     * ShapedImageViews, eight TextViews and eight divider Views each come as an unbroken run, so
     * swapping two inside a run compiles but wires the wrong view, for example passing the sixth
     * layout as seventhLayout.
     */
    public MainContentBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, LinearLayout headerLayout, SuperShapeLinearLayout firstLayout, SuperShapeLinearLayout secondLayout, SuperShapeLinearLayout thirdLayout, SuperShapeLinearLayout fourthLayout, SuperShapeLinearLayout fifthLayout, SuperShapeLinearLayout sixthLayout, SuperShapeLinearLayout seventhLayout, SuperShapeLinearLayout eighthLayout, ImageView headerImage, GridLayout gridLayout, ShapedImageView firstImage, ShapedImageView secondImage, ShapedImageView thirdImage, ShapedImageView fourthImage, ShapedImageView fifthImage, ShapedImageView sixthImage, ShapedImageView seventhImage, ShapedImageView eighthImage, SuperShapeTextView firstLabel, SuperShapeTextView secondLabel, SuperShapeTextView thirdLabel, View dividerView, LinearLayout footerLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, View fifthDivider, View sixthDivider, View seventhDivider, View eighthDivider) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        // Taken from the parameter between thirdLabel and footerLayout, not from the run of
        // per-slot dividers.
        this.dividerView = dividerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        // Divider references are plain View, so any view type passed here is accepted without a
        // type check.
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
        this.eighthDivider = eighthDivider;
    }
}
