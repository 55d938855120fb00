/*
 * Holds a web item row as fields: its ConstraintLayout root, an ImageView and a WebView. There is
 * no inflate method, so the caller finds every view the constructor asks for and passes them in;
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

import viewbinding.RootBinding;

public final class WebItemBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WebView webView;

  /**
   * Takes ten views by position. Several share a type, such as the three SuperShapeTextViews, so
   * argument order is what matches each view to its parameter.
   */
  public WebItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout imageLayout,
      @NonNull SuperShapeLinearLayout contentLayout, @NonNull SuperShapeTextView nameText,
      @NonNull ImageView imageView, @NonNull SuperShapeTextView titleText,
      @NonNull SuperShapeTextView descText, @NonNull SuperShapeLinearLayout textLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
