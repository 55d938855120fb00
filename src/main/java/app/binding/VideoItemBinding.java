/*
 * Declares the data-binding base for a video list item, holding its description, card, name,
 * options image and thumbnail as final fields. The static inflate inflates the item layout and
 * casts the binding it gets back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;

public abstract class VideoItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView descText;

  @NonNull
  public final CardView card;

  @NonNull
  public final SuperShapeTextView nameText;

  @NonNull
  public final ImageView optionsImg;

  @NonNull
  public final AppCompatImageView thumbImg;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Subclasses pass the five views in exactly this order, and each is stored under its parameter
   * name.
   */
  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
    TextView descText, CardView card, SuperShapeTextView nameText, ImageView optionsImg,
    AppCompatImageView thumbImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.card = card;
    this.nameText = nameText;
    this.optionsImg = optionsImg;
    this.thumbImg = thumbImg;
  }

  // Inflates R.layout.video_model, which DataBinderMapperImpl binds to VideoItemBindingImpl.
  public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // A layout bound to any class other than a subclass of this type would throw
    // ClassCastException at this cast.
    return (VideoItemBinding) q(inflater, R.layout.video_model, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
