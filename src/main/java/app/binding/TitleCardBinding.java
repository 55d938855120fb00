/*
 * Declares typed fields for a data-bound list card on top of the binding library's
 * ViewDataBinding. A subclass finds the views and passes them to the constructor by position, and
 * the constructor stores them in final fields. The static inflate builds the card layout through
 * the default binding component and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import info.belnolor.realmadrid.R;

public abstract class TitleCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Zero is the slot TitleCardBindingImpl reads the CardView from, bindings[0].
     */
    public static final int ROOT_INDEX = 0;

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView card;
    @androidx.annotation.NonNull
    public final com.kingja.supershapeview.view.SuperShapeTextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView menuImage;

    /**
     * Arguments are taken by position, not by the view ids they came from. TitleCardBindingImpl,
     * for instance, passes the view with id descTV as titleText.
     */
    public TitleCardBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.cardview.widget.CardView card
        , android.widget.LinearLayout nameLayout
        , com.kingja.supershapeview.view.SuperShapeTextView statusText
        , android.widget.ImageView iconImage
        , androidx.appcompat.widget.AppCompatImageView menuImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.card = card;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.menuImage = menuImage;
    }

    // Inflates R.layout.video_model_list, which DataBinderMapperImpl binds to TitleCardBindingImpl.
    public static TitleCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout resolves to a binding outside this
        // hierarchy.
        return (TitleCardBinding) q(inflater, R.layout.video_model_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
