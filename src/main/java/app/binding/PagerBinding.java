/*
 * Wraps the pager layout's views as fields. inflate builds the layout, attaches it to the parent
 * only when asked, looks up each child by id and passes the results to the constructor. The
 * constructor keeps the root, the image, the CreativeViewPager, the title text and the divider as
 * final fields, and getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.tbuonomo.creativeviewpager.CreativeViewPager;

import info.belnolor.realmadrid.R;

import views.ViewFinder;

import viewbinding.RootBinding;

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
  public final SuperShapeTextView titleTV;

  /**
   * Typed as plain View because inflate fills it from R.id.topCard without a cast.
   */
  @NonNull
  public final View divider;

  public PagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull ImageView imageView,
      @NonNull CreativeViewPager pager, @NonNull SuperShapeTextView labelText,
      @NonNull View divider, @NonNull LinearLayout extraLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.pager = pager;
    // The title field takes the labelText argument, which inflate fills from R.id.titleTV.
    this.titleTV = labelText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.pager; its root (id bg) is both rootView and contentLayout.
   */
  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent generate the root's LayoutParams.
    // The addView call below then attaches the view with those params when attachToParent is true.
    View root = inflater.inflate(R.layout.pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Casts check classes at run time: a root that is not a LinearLayoutCompat, or a child of the
    // wrong class, throws ClassCastException here.
    return new PagerBinding((LinearLayoutCompat) root, (LinearLayoutCompat) root,
        (ImageView) ViewFinder.findChildViewById(root, R.id.colorsImg),
        (CreativeViewPager) ViewFinder.findChildViewById(root, R.id.creativeViewPagerView),
        (SuperShapeTextView) ViewFinder.findChildViewById(root, R.id.titleTV),
        ViewFinder.findChildViewById(root, R.id.topCard),
        (LinearLayout) ViewFinder.findChildViewById(root, R.id.topLinearLayout));
  }
}
