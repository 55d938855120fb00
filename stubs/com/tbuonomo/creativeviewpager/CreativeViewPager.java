// Stands in for tbuonomo's CreativeViewPager (the library is not served): pages that slide with the next one peeking in, under a strip of header images centred on the page shown, over a background that can follow the page.
package com.tbuonomo.creativeviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


/**
 * The pages and the header images will come from a pager.CreativeViewPagerAdapter, laid out by the
 * app's app.creative.CreativePagerAdapter and CreativeRecyclerAdapter; setCreativeViewPagerAdapter
 * joins them once app/creative is in the default build.
 */
public class CreativeViewPager extends ConstraintLayout {
    private final ImageView background;
    private final Guideline guideline;
    private final RecyclerView headers;
    private final ViewPager pager;
    private final float gutterSize;
    private final float pageMargin;

    public CreativeViewPager(Context context) {
        this(context, null);
    }

    public CreativeViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreativeViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = context.getResources().getDisplayMetrics().density;
        gutterSize = 96 * dp;
        pageMargin = 16 * dp;

        background = new ImageView(context);
        background.setId(View.generateViewId());
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(background);

        guideline = new Guideline(context);
        guideline.setId(View.generateViewId());
        addView(guideline);

        headers = new RecyclerView(context);
        headers.setId(View.generateViewId());
        headers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(headers);

        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setPageMargin(Math.round(pageMargin));
        addView(pager);

        ConstraintSet set = new ConstraintSet();
        set.constrainWidth(background.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.constrainHeight(background.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.connect(background.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(background.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(background.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.connect(background.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        set.create(guideline.getId(), ConstraintSet.VERTICAL_GUIDELINE);
        set.setGuidelinePercent(guideline.getId(), 0.5f);
        set.constrainWidth(headers.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.constrainHeight(headers.getId(), ConstraintSet.WRAP_CONTENT);
        set.connect(headers.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(headers.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(headers.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.constrainWidth(pager.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.constrainHeight(pager.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.connect(pager.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(pager.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(pager.getId(), ConstraintSet.TOP, headers.getId(), ConstraintSet.BOTTOM);
        set.connect(pager.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        set.applyTo(this);
    }
}
