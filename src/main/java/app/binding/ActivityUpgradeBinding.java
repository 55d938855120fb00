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

/**
 * Binding for a ConstraintLayout root. The public field names do not follow the constructor
 * parameter names.
 */
public final class ActivityUpgradeBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final SuperShapeTextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView thumbImg;

  @NonNull
  public final SuperShapeTextView footerText;

  /**
   * Mapping: constraintLayout becomes contentView, the first SuperShapeTextView becomes
   * headerText, the second becomes footerText, and imageView becomes thumbImg. Swapping the two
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
    this.contentView = constraintLayout;
    this.headerText = superShapeTextView;
    this.recyclerView = recyclerView;
    this.thumbImg = imageView;
    this.footerText = superShapeTextView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
