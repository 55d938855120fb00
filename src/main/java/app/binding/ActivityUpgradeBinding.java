/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, and
 * exposes that root through getRoot as RootBinding requires. Nothing here looks views up. The
 * caller finds them and passes them in parameter order, and the constructor only copies the
 * references into final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

import viewbinding.RootBinding;

public final class ActivityUpgradeBinding implements RootBinding {
  /**
   * The root passed in; getRoot hands it back unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final SuperShapeTextView headerTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final SuperShapeTextView upgradeBtn;

  /**
   * Mapping: constraintLayout becomes bg, the first SuperShapeTextView becomes
   * headerTV, the second becomes upgradeBtn, and imageView becomes searchImg. Swapping the two
   * text views compiles but exchanges header and footer.
   */
  public ActivityUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
      @NonNull SuperShapeTextView superShapeTextView,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView imageView,
      @NonNull SuperShapeLinearLayout superShapeLinearLayout,
      @NonNull SuperShapeTextView superShapeTextView2) {
    this.rootView = rootView;
    this.bg = constraintLayout;
    this.headerTV = superShapeTextView;
    this.recyclerView = recyclerView;
    this.searchImg = imageView;
    this.upgradeBtn = superShapeTextView2;
  }

  /**
   * Always returns the stored rootView, so the bound views are reached through the fields rather
   * than by searching down from this root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
