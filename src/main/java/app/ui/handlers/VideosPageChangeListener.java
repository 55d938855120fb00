/*
 * Reacts when a page is selected in the videos pager. Each selection sets the activity's
 * pageChanged flag and the toolbar title, then looks up the selected page's views. On page 0 of a
 * selected channel, outside the "CATEGORY" title, it shows the message and latest button and hides
 * the progress view. On any other page it records the page header, hides those views and hands the
 * views it found to VideoFilterTask on TaskScheduler.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.article.download.AbstractVideoListView;
import app.binding.MainActivityBinding;
import app.prefs.AppState;
import app.prefs.MenuFactory;
import kotlin.collections.CollectionsKt;
import com.bitvale.lightprogress.LightProgress;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.VideosActivity;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Objects;

public final class VideosPageChangeListener implements ViewPager.OnPageChangeListener {
    public final VideosActivity activity;
    /**
     * Shared holder read on each selection, so a title written to it after construction still
     * reaches the toolbar.
     */
    public final Ref.ObjectRef<String> title;
    /**
     * Supplies the page view for each position; a null page leaves every looked-up view null.
     */
    public final ViewPagerItemAdapter viewFactory;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        VideosActivity videosActivity = this.activity;
        // Set on every selection before the binding check, so it stays true even when the method
        // then throws.
        videosActivity.pageChanged = true;
        MainActivityBinding mainActivityBinding = videosActivity.binding;
        if (mainActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        mainActivityBinding.toolbar.setTitle(this.title.element);
        // Views are looked up fresh for the selected page, so nothing from a previous page is
        // reused.
        View view = this.viewFactory.getPage(i);
        DiscreteScrollView discreteScrollView = null;
        RecyclerView recyclerView = null;
        TextView textView = null;
        TextView textView2 = null;
        SuperShapeTextView superShapeTextView = null;
        LightProgress lightProgress = null;
        // A failed lookup keeps the views found so far; the rest stay null
        try {
            discreteScrollView = view == null ? null : (DiscreteScrollView) view.findViewById(R.id.mDiscView);
            recyclerView = view == null ? null : (RecyclerView) view.findViewById(R.id.mRv);
            textView = view == null ? null : (TextView) view.findViewById(R.id.mHeaderTV);
            textView2 = view == null ? null : (TextView) view.findViewById(R.id.mMsgTV);
            superShapeTextView = view == null ? null : (SuperShapeTextView) view.findViewById(R.id.mViewLatestBtn);
            RelativeLayout relativeLayout = view == null ? null : (RelativeLayout) view.findViewById(R.id.mSectionLayout);
            // The background is replaced only for premium users whose page has a section layout.
            if (AppState.isPremium && relativeLayout != null) {
                this.activity.setBackground(AppState.backgroundUrl, relativeLayout);
            }
            lightProgress = view == null ? null : (LightProgress) view.findViewById(R.id.mLight);
            if (lightProgress != null) {
                lightProgress.e();
            }
            AbstractVideoListView.ChannelInfo channelInfo = AppState.selectedItem;
            String str = channelInfo == null ? null : channelInfo.id;
            // With a channel selected and a title other than "CATEGORY", the button is hidden
            // here, and the page-0 branch below shows it again.
            if (!(str == null || str.length() == 0) && !Intrinsics.areEqual(AppState.currentTitle, "CATEGORY") && superShapeTextView != null) {
                superShapeTextView.setVisibility(8);
            }
            if (superShapeTextView != null) {
                // A new ActivityClickListener3 with variant 1 is attached on each selection.
                superShapeTextView.setOnClickListener(new ActivityClickListener3(this.activity, 1));
            }
        } catch (Exception unused) {
        }
        AbstractVideoListView.ChannelInfo channelInfo2 = AppState.selectedItem;
        String str2 = channelInfo2 == null ? null : channelInfo2.id;
        // The page-0 case needs a non-empty channel id and a title other than "CATEGORY"; any
        // other page, or no channel, takes the else branch.
        if (!(str2 == null || str2.length() == 0) && !Intrinsics.areEqual(AppState.currentTitle, "CATEGORY") && i == 0) {
            if (textView2 != null) {
                textView2.setVisibility(0);
            }
            if (superShapeTextView != null) {
                superShapeTextView.setVisibility(0);
            }
            if (AppState.isPremium) {
                if (textView2 != null) {
                    textView2.setText(this.activity.getResources().getString(R.string.grab_message));
                }
            } else {
                MenuFactory menuFactory = MenuFactory.instance;
                if (textView2 != null) {
                    textView2.setText(this.activity.getResources().getString(R.string.grab_message));
                }
            }
            if (lightProgress != null && lightProgress.c()) {
                lightProgress.d();
            }
            if (lightProgress != null && lightProgress.getVisibility() == 0) {
                lightProgress.setVisibility(8);
            }
        } else {
            VideosActivity videosActivity2 = this.activity;
            // pages must have an entry at index i, or elementAt throws; selecting page 3 of a
            // four-entry pages list makes the fourth entry the header.
            videosActivity2.currentHeader = CollectionsKt.elementAt(videosActivity2.pages, i);
            if (textView != null) {
                textView.setVisibility(8);
            }
            VideosActivity videosActivity3 = this.activity;
            MainActivityBinding mainActivityBinding2 = videosActivity3.binding;
            if (mainActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            // The recorded header goes into the activity's own headerText, while the page's header
            // view is hidden.
            mainActivityBinding2.headerText.setText(videosActivity3.currentHeader);
            if (textView2 != null) {
                textView2.setVisibility(8);
            }
            if (superShapeTextView != null) {
                superShapeTextView.setVisibility(8);
            }
            VideosActivity videosActivity4 = this.activity;
            Objects.requireNonNull(videosActivity4);
            // VideoFilterTask receives the scroll view, list and progress view as found, and any
            // of them may be null after a failed or missing lookup.
            com.silencedut.taskscheduler.TaskScheduler.execute(new VideoFilterTask(videosActivity4, discreteScrollView, recyclerView, lightProgress));
        }
    }

    public VideosPageChangeListener(VideosActivity videosActivity, Ref.ObjectRef<String> messageAction, ViewPagerItemAdapter viewFactory2) {
        this.activity = videosActivity;
        this.title = messageAction;
        this.viewFactory = viewFactory2;
    }
}
