/*
 * Abstract data-binding base for R.layout.list_model that exposes five of the row's views as
 * public final fields. The concrete subclass finds the views and passes them up, and inflate
 * obtains an instance through ViewDataBinding.q.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.kishannareshpal.lettericonview.LetterIconView;

import info.belnolor.realmadrid.R;

// Binding for list_model.xml layout
public abstract class ListModelBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final ImageView optionsImage;
    public final LetterIconView letterIcon;
    public final SuperShapeTextView titleText;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and the views are stored by
     * position, so a subclass must pass them in exactly this order.
     */
    public ListModelBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LetterIconView letterIcon, CardView cardView, LinearLayout nameLayout, ImageView optionsImage, SuperShapeTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.letterIcon = letterIcon;
        this.optionsImage = optionsImage;
        this.titleText = titleText;
    }

    /**
     * Passes the list_model layout, the parent and the attach flag to ViewDataBinding.q and casts
     * its result to this type.
     */
    public static ListModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ListModelBinding) ViewDataBinding.q(inflater, R.layout.list_model, root, attachToRoot, null);
    }
}
