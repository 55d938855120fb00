package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.kingja.supershapeview.view.SuperShapeTextView;

/**
 * Base for video item bindings. descText is filled from the descTV view and nameText from nameTV.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  /**
   * Assigned in a static block, so it is not a compile-time constant.
   */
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
   * Positional arguments: TextView, CardView, SuperShapeTextView, ImageView, AppCompatImageView.
   * The subclass must pass them in exactly this order.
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
}
