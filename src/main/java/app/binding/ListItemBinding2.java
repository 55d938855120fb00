/*
 * Declares the data-binding base for a list item, holding its card, image, label and letter icon
 * as final fields. The static inflate inflates the item layout and casts the binding it gets back
 * to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.kishannareshpal.lettericonview.LetterIconView;

import info.belnolor.realmadrid.R;

public abstract class ListItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SuperShapeTextView label;

  @NonNull
  public final LetterIconView letterIcon;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Subclasses pass views in this order. optionsImg is stored as image and titleTV as label, so
   * those two fields hold the layout's views under different names.
   */
  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
    LetterIconView letterIcon, CardView card, LinearLayout nameLayout, ImageView optionsImg,
    SuperShapeTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterIcon = letterIcon;
    this.card = card;
    this.image = optionsImg;
    this.label = titleTV;
  }

  // Inflates R.layout.upgrade_model, which DataBinderMapperImpl binds to ListItemBindingImpl.
  public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast assumes the layout is bound to a subclass of this type; a binding of any other
    // class would throw ClassCastException here.
    return (ListItemBinding2) q(inflater, R.layout.upgrade_model, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
