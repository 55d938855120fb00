/*
 * Collects the views of an already inflated intro layout. bind finds each child by id under the
 * given root and casts it, and the constructor only stores the nine references in final fields
 * that callers read directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import info.belnolor.realmadrid.R;

import viewbinding.RootBinding;
import views.ViewFinder;

/**
 * Holds the views of R.layout.activity_intro: the title, the intro pager with its tab strip, the
 * bottom bar with the skip text and the intro switch, and the loading image shown before them.
 */
public final class IntroBinding implements RootBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SwitchCompat enableIntroSwitch;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final SuperShapeTextView skipIntroTV;

  @NonNull
  public final SmartTabLayout tabs;

  @NonNull
  public final SuperShapeTextView titleText;

  @NonNull
  public final SuperShapeLinearLayout topCard;

  @NonNull
  public final ViewPager vp;

  public IntroBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull SwitchCompat enableIntroSwitch, @NonNull ImageView loadingImg,
      @NonNull SuperShapeTextView skipIntroTV, @NonNull SmartTabLayout tabs,
      @NonNull SuperShapeTextView titleText, @NonNull SuperShapeLinearLayout topCard,
      @NonNull ViewPager vp) {
    // Plain assignments in parameter order; no view is looked up or checked here.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.enableIntroSwitch = enableIntroSwitch;
    this.loadingImg = loadingImg;
    this.skipIntroTV = skipIntroTV;
    this.tabs = tabs;
    this.titleText = titleText;
    this.topCard = topCard;
    this.vp = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that bind received, not a new one.
    return rootView;
  }

  /**
   * rootView must itself be the RelativeLayout at the top of the layout, or the first cast throws
   * ClassCastException.
   */
  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // Each child is cast to the class its field declares. A view of another class at one of these
    // ids throws ClassCastException here, before the constructor runs, so a layout change must be
    // matched in both the ids and the casts.
    return new IntroBinding((RelativeLayout) rootView,
        (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.bottomLayout),
        (SwitchCompat) ViewFinder.findChildViewById(rootView, R.id.enableIntroSwitch),
        (ImageView) ViewFinder.findChildViewById(rootView, R.id.loadingImg),
        (SuperShapeTextView) ViewFinder.findChildViewById(rootView, R.id.skipIntroTV),
        (SmartTabLayout) ViewFinder.findChildViewById(rootView, R.id.tabs),
        (SuperShapeTextView) ViewFinder.findChildViewById(rootView, R.id.titleText),
        (SuperShapeLinearLayout) ViewFinder.findChildViewById(rootView, R.id.topCard),
        (ViewPager) ViewFinder.findChildViewById(rootView, R.id.vp));
  }
}
