/*
 * Holds the five views of a data-bound grid card as typed final fields on top of the binding
 * library's ViewDataBinding. A subclass finds the views and passes them to the constructor by
 * position. The static inflate builds the card layout through the default binding component and
 * casts the result back to this type, so callers reach the card and its image and text views as
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import info.belnolor.realmadrid.R;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Zero is the slot CardItemBindingImpl reads the CardView from, bindings[0].
     */
    public static final int ROOT_INDEX = 0;

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView descText;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView card;
    @androidx.annotation.NonNull
    public final com.kingja.supershapeview.view.SuperShapeTextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView thumbImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView optionsImage;

    public CardItemBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , android.widget.TextView descText
        , androidx.cardview.widget.CardView card
        , com.kingja.supershapeview.view.SuperShapeTextView nameText
        , android.widget.ImageView thumbImage
        , androidx.appcompat.widget.AppCompatImageView optionsImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.card = card;
        this.nameText = nameText;
        this.thumbImage = thumbImage;
        this.optionsImage = optionsImage;
    }

    // Inflates R.layout.video_model_grid, which DataBinderMapperImpl binds to CardItemBindingImpl.
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // If the layout were tied to a class outside this hierarchy, this cast would throw
        // ClassCastException here rather than at a later field access.
        return (CardItemBinding) q(inflater, R.layout.video_model_grid, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
