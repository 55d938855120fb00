package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.tbuonomo.creativeviewpager.CreativeViewPager;

import ui.RootBinding;

/**
 * The root and contentLayout are both LinearLayoutCompat, and the constructor keeps both.
 */
public final class PagerBinding implements RootBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CreativeViewPager pager;

  @NonNull
  public final SuperShapeTextView labelText;

  @NonNull
  public final View divider;

  /**
   * extraLayout is accepted but not stored. divider is a plain View, so any view type fits in that
   * position.
   */
  public PagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull ImageView imageView,
      @NonNull CreativeViewPager pager, @NonNull SuperShapeTextView labelText,
      @NonNull View divider, @NonNull LinearLayout extraLayout) {
    // Six of the seven arguments are kept, each in the field with the same name.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.pager = pager;
    this.labelText = labelText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
