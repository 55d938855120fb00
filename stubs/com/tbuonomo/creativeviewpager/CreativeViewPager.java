// Stands in for tbuonomo's CreativeViewPager (the library is not served): pages that slide with the next one peeking in, under a strip of header images centred on the page shown, over a background that can follow the page.
package com.tbuonomo.creativeviewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.creative.CreativeContentAdapter;
import app.creative.CreativePagerAdapter;
import app.creative.CreativeRecyclerAdapter;
import kotlin.Unit;
import pager.CreativeViewPagerAdapter;

/**
 * The pages and the header images come from a {@link CreativeViewPagerAdapter}, laid out by the
 * app's {@link CreativePagerAdapter} and {@link CreativeRecyclerAdapter}. Tapping a header image
 * opens its page; a page shown scrolls its header image to the centre.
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
        // Page sizes here are fixed at a 96dp gutter and a 16dp page margin (on a 3x screen, 288px
        // and 48px). The attrs argument is only handed to ConstraintLayout, so this stub ignores
        // the sizing attributes the library reads from the layout XML, such as headerItemSize,
        // headerItemMargin and contentMargin.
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

    public void setCreativeViewPagerAdapter(final CreativeViewPagerAdapter adapter) {
        // The page widths are fractions of the pager's width, so the adapters wait for it.
        if (pager.getWidth() == 0) {
            pager.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    if (r - l == 0) return;
                    pager.removeOnLayoutChangeListener(this);
                    pager.post(() -> setCreativeViewPagerAdapter(adapter));
                }
            });
            return;
        }
        CreativeContentAdapter content = new CreativeContentAdapter() {
            @Override
            public View createView(android.view.LayoutInflater inflater, android.view.ViewGroup container, int position) {
                return adapter.createContentItem(inflater, container, position);
            }

            @Override
            public View createImageView(android.view.LayoutInflater inflater, android.view.ViewGroup container, int position) {
                return adapter.createHeaderItem(inflater, container, position);
            }

            @Override
            public int getCount() {
                return adapter.getCount();
            }
        };

        CreativePagerAdapter pages = new CreativePagerAdapter(pager, gutterSize, pageMargin);
        pages.setCreativePagerAdapter(content);
        pager.setAdapter(pages);

        CreativeRecyclerAdapter images = new CreativeRecyclerAdapter(this, guideline, gutterSize, pageMargin, position -> {
            pager.setCurrentItem(position, true);
            return Unit.INSTANCE;
        });
        images.setContentAdapter(content);
        headers.setAdapter(images);

        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                headers.smoothScrollToPosition(position);
                showBackground(adapter, position);
            }
        });
        showBackground(adapter, 0);
    }

    private void showBackground(CreativeViewPagerAdapter adapter, int position) {
        if (!adapter.isBackgroundUpdating() || position >= adapter.getCount()) return;
        Bitmap bitmap = adapter.getHeaderBitmap(position);
        if (bitmap != null) background.setImageBitmap(bitmap);
    }
}
