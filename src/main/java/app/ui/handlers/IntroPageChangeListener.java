/*
 * Keeps the intro pager's visible page in step with its selection. Each newly selected page
 * becomes the activity's currentPageView and its child views are looked up. The page is then
 * filled either as a described page or as the closing page. Described pages get a description,
 * formatted with a read-more toggle, and an image from parallel arrays indexed by page. The
 * closing page hides the description group, shows the start button and sets the activity title.
 * Any start button found is wired to IntroToggleListener variant 0, which opens FrontActivity and
 * finishes the intro.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.IntroActivity;

import app.binding.IntroBinding;
import app.prefs.AppState;
import app.article.download.AbstractVideoListView;
import androidx.core.content.ContextCompat;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import readmore.ReadMoreFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Updates the intro page views when the selected page changes. Index pagesRef.element.size() is the
 * closing page, one past the last described page.
 */
public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroActivity activity;
    public final ViewPagerItemAdapter adapter;
    /**
     * Shared reference whose element is read on every selection, so replacing the list through it
     * moves the closing-page index without rebuilding this listener.
     */
    public final Ref.ObjectRef<List<AbstractVideoListView.ChannelInfo>> pagesRef;
    public final String[] descriptions;
    public final Integer[] images;

    public IntroPageChangeListener(IntroActivity introActivity, ViewPagerItemAdapter pagerAdapter, Ref.ObjectRef<List<AbstractVideoListView.ChannelInfo>> messageAction, String[] strArr, Integer[] numArr) {
        this.activity = introActivity;
        this.adapter = pagerAdapter;
        this.pagesRef = messageAction;
        this.descriptions = strArr;
        this.images = numArr;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        // Stored on the activity so the lookups below, and anything else reading currentPageView,
        // see the page now selected.
        this.activity.currentPageView = this.adapter.getPage(i);
        TextView topView = null;
        TextView descriptionView = null;
        ImageView imageView = null;
        TextView startView = null;
        ViewGroup group = null;
        // views that the page does not provide stay null
        try {
            View view = this.activity.currentPageView;
            // Lookups run in order, so an exception partway keeps the views already found and
            // leaves the later ones null. If getPage returned null, this first check throws and
            // all five stay null.
            Intrinsics.checkNotNull(view);
            topView = (TextView) view.findViewById(R.id.tvTop);
            View view2 = this.activity.currentPageView;
            Intrinsics.checkNotNull(view2);
            descriptionView = (TextView) view2.findViewById(R.id.tvOne);
            View view3 = this.activity.currentPageView;
            Intrinsics.checkNotNull(view3);
            imageView = (ShapedImageView) view3.findViewById(R.id.img);
            View view4 = this.activity.currentPageView;
            Intrinsics.checkNotNull(view4);
            startView = (SuperShapeTextView) view4.findViewById(R.id.startTV);
            View view5 = this.activity.currentPageView;
            Intrinsics.checkNotNull(view5);
            group = (LinearLayoutCompat) view5.findViewById(R.id.linearLayout);
        } catch (Exception unused) {
        }
        // With three described pages, indices 0 to 2 take the described branch and index 3 is the
        // closing page.
        if (i == this.pagesRef.element.size()) {
            if (group != null) {
                group.setVisibility(View.GONE);
            }
            if (startView != null) {
                startView.setVisibility(View.VISIBLE);
            }
            // The title gets the " (PRO)" suffix only when AppState.isPremium is set; titleText is
            // changed only on the closing page.
            if (AppState.isPremium) {
                IntroActivity introActivity = this.activity;
                IntroBinding introBinding = introActivity.binding;
                if (introBinding != null) {
                    introBinding.titleText.setText(introActivity.getResources().getString(R.string.app_name) + " (PRO)");
                } else {
                    Intrinsics.throwUninitializedProperty("b");
                    throw null;
                }
            } else {
                IntroActivity introActivity2 = this.activity;
                IntroBinding introBinding2 = introActivity2.binding;
                if (introBinding2 != null) {
                    introBinding2.titleText.setText(String.valueOf(introActivity2.getResources().getString(R.string.app_name)));
                } else {
                    Intrinsics.throwUninitializedProperty("b");
                    throw null;
                }
            }
        } else {
            if (topView != null) {
                // The top text is cleared on every described page.
                topView.setText("");
            }
            if (descriptionView != null) {
                // descriptions and images must each have at least pagesRef.element.size() entries,
                // or this index throws.
                descriptionView.setText(this.descriptions[i]);
            }
            if (imageView != null) {
                imageView.setImageResource(this.images[i].intValue());
            }
            if (group != null) {
                // 0 is View.VISIBLE and 8 below is View.GONE, the reverse of the closing page's
                // settings.
                group.setVisibility(0);
            }
            if (startView != null) {
                startView.setVisibility(8);
            }
            if (descriptionView != null) {
                ReadMoreFormatter.Builder builder = new ReadMoreFormatter.Builder(this.activity);
                // The description was already set as plain text above and is set again here
                // through the formatter with the same string. Length settings 5 and type 1 go to
                // the builder, and the labels get accent and pink_200 colors, underlines and an
                // animated toggle.
                builder.textLength = 5;
                builder.textLengthType = 1;
                builder.moreLabel = this.activity.getString(R.string.more);
                builder.lessLabel = this.activity.getString(R.string.less);
                builder.moreLabelColor = ContextCompat.getColor(this.activity, R.color.colorAccent);
                builder.lessLabelColor = ContextCompat.getColor(this.activity, R.color.pink_200);
                builder.underlineLabels = true;
                builder.animateToggle = true;
                new ReadMoreFormatter(builder, null).applyTo(descriptionView, this.descriptions[i]);
            }
        }
        if (startView != null) {
            // A fresh listener is set on each selection and replaces any earlier one on that view,
            // so a tap on start leaves for FrontActivity.
            startView.setOnClickListener(new IntroToggleListener(this.activity, 0));
        }
    }
}
