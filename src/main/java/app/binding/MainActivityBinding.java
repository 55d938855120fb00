/*
 * Declares typed fields for the main screen's views, from the ad banner and toolbar to the tab
 * strip, pager and lists, on top of the binding library's ViewDataBinding. A subclass finds the
 * views and hands them to the constructor by position, and the constructor stores them in final
 * fields that callers use directly. The class is abstract and has no inflate method, so instances
 * come only from such subclasses.
 */
package app.binding;

import android.view.View;

public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Both subclasses read slot 0 as the root and pass it on as contentLayout.
     */
    public static final int ROOT_INDEX = 0;

    // views
    @androidx.annotation.NonNull
    public final com.google.android.gms.ads.AdView adView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @androidx.annotation.NonNull
    public final com.yarolegovich.discretescrollview.DiscreteScrollView discreteScroll;
    /**
     * Filled from slot 12, the view with id flip.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView flipButton;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout frameContainer;
    @androidx.annotation.NonNull
    public final com.kingja.supershapeview.view.SuperShapeTextView headerText;
    /**
     * Set from the constructor parameter loadingIndicator; in both subclasses this is slot 13, id
     * light.
     */
    @androidx.annotation.NonNull
    public final com.bitvale.lightprogress.LightProgress loadingView;
    /**
     * Filled from slot 3, id mLogo.
     */
    @androidx.annotation.NonNull
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView logoImage;
    /**
     * Filled from slot 2, id photoView.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView photoImage;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * In both subclasses this is slot 6, the view with id tabs.
     */
    @androidx.annotation.NonNull
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Filled from slot 1, id topFramelayout.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout topFrame;
    /**
     * Set from the parameter pager, which is slot 10, id vp.
     */
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Fifteen views arrive by position. tabsLayout and tabsyLayout are both SmartTabLayout, so
     * swapping them at the call site would still compile. Only tabsLayout is stored (as tabLayout).
     */
    public MainActivityBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , com.yarolegovich.discretescrollview.DiscreteScrollView discreteScroll
        , androidx.appcompat.widget.AppCompatImageView flipButton
        , android.widget.RelativeLayout frameContainer
        , com.kingja.supershapeview.view.SuperShapeTextView headerText
        , com.bitvale.lightprogress.LightProgress loadingIndicator
        , cn.gavinliu.android.lib.shapedimageview.ShapedImageView logoImage
        , androidx.appcompat.widget.AppCompatImageView photoImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.ogaclejapan.smarttablayout.SmartTabLayout tabsLayout
        , com.ogaclejapan.smarttablayout.SmartTabLayout tabsyLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.FrameLayout topFrame
        , androidx.viewpager.widget.ViewPager pager
    ) {
        // _localFieldCount passes straight to ViewDataBinding; both subclasses pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.contentLayout = contentLayout;
        this.discreteScroll = discreteScroll;
        this.flipButton = flipButton;
        this.frameContainer = frameContainer;
        this.headerText = headerText;
        this.loadingView = loadingIndicator;
        this.logoImage = logoImage;
        this.photoImage = photoImage;
        this.recyclerView = recyclerView;
        this.tabLayout = tabsLayout;
        this.toolbar = toolbar;
        this.topFrame = topFrame;
        this.viewPager = pager;
    }
}
