/*
 * Holds a list row's root LinearLayout together with its title, avatar and subtitle views, so
 * callers reach them as fields. There is no inflate method, so whoever builds the row looks the
 * views up and passes them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.kingja.supershapeview.view.SuperShapeTextView;

import viewbinding.RootBinding;

public final class ListItemBinding implements RootBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperShapeTextView titleText;

  @NonNull
  public final ShapedImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull SuperShapeTextView titleText,
      @NonNull ShapedImageView avatarImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the row's own root LinearLayout, as passed to the constructor.
    return rootView;
  }
}
