/*
 * Keeps typed references to a RelativeLayout root and two of its text views, and returns that root
 * from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.kingja.supershapeview.view.SuperShapeTextView;

import viewbinding.RootBinding;

public final class TestBinding implements RootBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SuperShapeTextView textView;

  @NonNull
  public final SuperShapeTextView cancelTV;

  /**
   * The first SuperShapeTextView parameter becomes cancelTV and the second becomes textView, so
   * callers must pass them in that crossed order.
   */
  public TestBinding(@NonNull RelativeLayout rootView, @NonNull SuperShapeTextView textView2,
      @NonNull SuperShapeTextView textView, @NonNull LinearLayoutCompat lineLayout,
      @NonNull SuperShapeTextView textView3) {
    this.rootView = rootView;
    this.textView = textView;
    this.cancelTV = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
