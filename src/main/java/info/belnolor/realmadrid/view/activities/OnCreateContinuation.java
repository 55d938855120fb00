/*
 * Builds the videos screen once a map of string keys to video lists is ready, or reports that
 * nothing came back. With no videos it drops the cached entry for the current subtitle, hides the
 * loading view and asks the user whether to reload. With videos it stores the map on the activity
 * and builds the navigation drawer around the existing content view. It then fills the view pager
 * with one page per category and posts delayed page changes to the activity's handler. Values
 * shared through AppState feed both paths, and each path ends by hiding the loading view.
 */
package info.belnolor.realmadrid.view.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItem;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;

import transform.PagerTransformer;

import app.model.CachedItem;
import app.model.Video;

import app.ui.handlers.AccountDrawerInit;
import app.ui.handlers.DelayedPagerRunnable;
import app.ui.handlers.DismissAlertListener;
import app.ui.handlers.ScrollToPositionTask;
import app.ui.handlers.VideoPagerResetRunnable;
import app.ui.handlers.VideosReloadClickListener;
import app.ui.handlers.VideosLastPageRunnable;
import app.ui.handlers.VideosSecondPageRunnable;
import app.ui.handlers.VideosPageChangeListener;

import kotlinx.coroutines.CoroutineScope;

import dsl.DrawerBuilderKt;

import info.belnolor.realmadrid.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.prefs.AppPreferences;
import app.prefs.AppState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import y9.f_2;
import y9.g_2;

/**
 * Two-argument coroutine body that captures the map holder, the activity and the bundle; each run
 * works on a fresh instance built from these three values.
 */
@DebugMetadata(c = "info.belnolor.realmadrid.view.activities.VideosActivity$onCreate$4$2", f = "VideosActivity.kt", l = {}, m = "invokeSuspend")
public final class OnCreateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holder whose element is read once in invokeSuspend; a null or empty map sends control to the
    // reload dialog.
    public final Ref.ObjectRef<Map<String, List<Video>>> state;
    // Passed unchanged to AccountDrawerInit when the drawer is built.
    public final Bundle bundle;
    public final VideosActivity activity;

    public OnCreateContinuation(Ref.ObjectRef<Map<String, List<Video>>> state, VideosActivity activity, Bundle bundle, Continuation<? super OnCreateContinuation> completion) {
        // The arity 2 given to the superclass matches the scope and continuation arguments that
        // invoke receives.
        super(2, (Continuation) completion);
        this.state = state;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) completionArg;
        OnCreateContinuation next = new OnCreateContinuation(state, activity, bundle, continuation);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OnCreateContinuation(state, activity, bundle, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Rethrows if the previous step ended in failure; otherwise the result value is not used
        // further.
        ResultKt.throwOnFailure(result);

        Map<String, List<Video>> videoMap = state.element;
        // A null map and an empty map are both treated as no data.
        if (videoMap == null || videoMap.isEmpty()) {
            //Cached item
            CachedItem item = new CachedItem();
            // The CachedItem serves only as a lookup key, with the current subtitle as its url;
            // contains and remove below match entries through CachedItem's equals.
            String subtitle = AppState.currentSubtitle;
            // Fails at once if currentSubtitle is null, before any list or view is touched.
            Intrinsics.checkNotNullParameter(subtitle, "<set-?>");
            item.url = subtitle;

            if (AppState.categoryItems != null && !AppState.categoryItems.isEmpty()) {
                // The trimmed list is saved through the item store only when an entry was removed,
                // so a miss writes nothing.
                if (AppState.categoryItems.contains(item)) {
                    AppState.categoryItems.remove(item);
                    VideosActivity.getItemStore(activity).saveItems(AppState.categoryItems);
                }
            }

            if (activity.getB().loadingView.c()) {
                activity.getB().loadingView.d();
            }
            // The loading view is hidden whether or not the check above passed.
            activity.getB().loadingView.setVisibility(View.GONE);

            //##AlertDialog

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            // Yes hands control to VideosReloadClickListener with this activity; No uses the
            // shared dismiss listener.
            builder.setTitle(activity.getString(R.string.force_reload))
                    .setMessage(activity.getString(R.string.force_reload_msg))
                    .setPositiveButton(activity.getResources().getString(R.string.yes), new VideosReloadClickListener(activity))
                    .setNegativeButton(activity.getResources().getString(R.string.no), DismissAlertListener.INSTANCE);

            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            // The map is kept on the activity before the drawer is built, and AccountDrawerInit
            // also receives it.
            activity.videosMap = videoMap;
            AccountDrawerInit drawerBuilder = new AccountDrawerInit(this.bundle, activity, videoMap);
            //Create the drawer
            DrawerBuilderKt builder = new DrawerBuilderKt(activity);
            // AccountDrawerInit is applied to the new builder first, so the build steps below read
            // the fields it sets.
            drawerBuilder.invoke(builder);

            // Build the drawer and wrap the activity's content view in its drawer layout
            Objects.requireNonNull(builder.activity);
            drawerkit.DrawerBuilder innerBuilder = builder.builder;
            // A builder can be built only once: used is set before any view work, so a second
            // build throws.
            if (innerBuilder.used) {
                throw new RuntimeException("you must not reuse a DrawerBuilder builder");
            }
            Activity drawerActivity = innerBuilder.activity;
            if (drawerActivity == null) {
                throw new RuntimeException("please pass an activity first to use this call");
            }
            innerBuilder.used = true;
            if (innerBuilder.drawerLayout == null) {
                // withDrawerLayout(-1) is called when no drawer layout was given, before the field
                // is read below.
                innerBuilder.withDrawerLayout(-1);
            }
            ViewGroup content = (ViewGroup) drawerActivity.findViewById(android.R.id.content);
            ViewGroup rootView = innerBuilder.rootView;
            if (rootView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRootView");
                throw null;
            }
            boolean translucentStatusBar = innerBuilder.translucentStatusBar;
            ViewGroup drawerLayout = innerBuilder.drawerLayout;
            if (drawerLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
                throw null;
            }
            // The root's first child moves into the drawer layout and the drawer layout takes its
            // place in the root, both filling their parent (-1 is MATCH_PARENT). The removal has
            // to come first because a view can have only one parent.
            View contentView = rootView.getChildAt(0);
            rootView.removeView(contentView);
            drawerLayout.addView(contentView, new FrameLayout.LayoutParams(-1, -1));
            rootView.addView(drawerLayout, new ViewGroup.LayoutParams(-1, -1));
            // Both status bar steps run only with a translucent status bar on API 21 or later; the
            // second also sets the status bar color to 0, which is fully transparent.
            if (translucentStatusBar && Build.VERSION.SDK_INT >= 21) {
                drawerActivity.getWindow().addFlags(Integer.MIN_VALUE);
            }
            if (translucentStatusBar && Build.VERSION.SDK_INT >= 21) {
                com.mikepenz.materialize.util.UIUtils.setFlag(drawerActivity, 67108864, false);
                drawerActivity.getWindow().setStatusBarColor(0);
            }
            // One listener object serves the toolbar's navigation button and, when a toggle
            // exists, the toggle's toolbar navigation click.
            y9.h_2 toolbarClickListener = new y9.h_2(innerBuilder);
            // A toggle is created only when toggles are enabled, none was set and a toolbar
            // exists; it is stored on the builder so the listener step below finds it.
            if (innerBuilder.actionBarDrawerToggleEnabled && innerBuilder.actionBarDrawerToggle == null) {
                Toolbar toolbar = innerBuilder.toolbar;
                if (toolbar != null) {
                    DrawerLayout layout = innerBuilder.drawerLayout;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
                        throw null;
                    }
                    ActionBarDrawerToggle toggle = new f_2(innerBuilder, drawerActivity, drawerActivity, layout, toolbar,
                            R.string.material_drawer_open, R.string.material_drawer_close);
                    innerBuilder.actionBarDrawerToggle = toggle;
                    // syncState checks Gravity.START. The arrow starts fully open (1.0) if the start
                    // drawer is already open, otherwise closed (0.0).
                    toggle.syncState();
                }
            }
            Toolbar toolbar = innerBuilder.toolbar;
            if (toolbar != null) {
                toolbar.setNavigationOnClickListener(toolbarClickListener);
            }
            ActionBarDrawerToggle toggle = innerBuilder.actionBarDrawerToggle;
            // The toggle, when present, doubles as the drawer listener; otherwise a g_2 built on
            // the builder is used, so the drawer layout gets exactly one listener here.
            DrawerLayout.DrawerListener drawerListener = toggle;
            DrawerLayout layout;
            if (drawerListener != null) {
                toggle.setToolbarNavigationClickListener(toolbarClickListener);
                layout = innerBuilder.drawerLayout;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
                    throw null;
                }
            } else {
                layout = innerBuilder.drawerLayout;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
                    throw null;
                }
                drawerListener = new g_2(innerBuilder);
            }
            layout.addDrawerListener(drawerListener);
            drawerkit.Drawer drawer = innerBuilder.buildView();
            RelativeLayout sliderLayout = innerBuilder.sliderLayout;
            if (sliderLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSliderLayout");
                throw null;
            }
            // The slider layout gets a fixed id and is inserted at child index 1 of the drawer
            // layout, after the content view added earlier.
            sliderLayout.setId(R.id.material_drawer_slider_layout);
            ViewGroup drawerContainer = innerBuilder.drawerLayout;
            if (drawerContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
                throw null;
            }
            ScrimInsetsRelativeLayout slider = innerBuilder.sliderLayout;
            if (slider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSliderLayout");
                throw null;
            }
            drawerContainer.addView(slider, 1);
            // The built drawer is kept on the activity.
            activity.drawer = drawer;

            Ref.ObjectRef<String> selectedItem = new Ref.ObjectRef<>();
            // Starts as the activity's current title; it is held in a Ref so the page change
            // listener receives the same holder.
            selectedItem.element = activity.getCurrentTitle();
            if (Intrinsics.areEqual(AppState.sessionToken, (String) activity.getString(R.string.latest))) {
                // When sessionToken equals the latest string, a title without "(" becomes the
                // token itself. A title with "(" keeps the text before its first "(" and appends
                // the token in parentheses, so "Goals (old)" with token "Latest" gives "Goals
                // (Latest)".
                selectedItem.element = !StringsKt.contains((CharSequence) selectedItem.element, "(", false)
                        ? AppState.sessionToken
                        : (String) StringsKt.split((CharSequence) selectedItem.element, new String[]{"("}, false, 0).get(0) + "(" + AppState.sessionToken + ")";
            }

            Collection<String> categories = activity.categories;
            // Pager setup runs only when there is at least one category.
            if (categories != null && !categories.isEmpty()) {

                ViewPagerItems adapter = new ViewPagerItems(activity);
                // With a single category, showSingleCategory runs and no pages are added, so the
                // pager adapter built below is empty.
                if (activity.categories.size() < 2) {
                    activity.showSingleCategory();
                } else {

                    for (String categoryName : activity.categories) {
                        // Each category becomes one page, titled by its name and using the same
                        // recycler layout.
                        adapter.add(ViewPagerItem.of(categoryName, R.layout._recycler));
                    }
                }


                ViewPagerItemAdapter pagerAdapter = new ViewPagerItemAdapter(adapter);

                activity.getB().viewPager.setPageTransformer(true, new PagerTransformer());
                activity.getB().viewPager.setAdapter(pagerAdapter);
                activity.smartTabLayout = activity.getB().tabLayout;
                // Theme colors apply only for premium users with a custom theme; a dark theme also
                // switches the toolbar title and the default tab text to the cardBackground color.
                if (AppState.isPremium && activity.getCyanea().isCustomThemeEnabled()) {
                    if (activity.smartTabLayout != null)
                        activity.smartTabLayout.setBackgroundColor(activity.getCyanea().darkColor());
                    activity.getB().toolbar.setBackgroundColor(activity.getCyanea().darkColor());
                    if (activity.getCyanea().isDarkTheme()) {
                        activity.getB().toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.cardBackground));
                        if (activity.getB().tabLayout != null)
                            activity.getB().tabLayout.setDefaultTabTextColor(ContextCompat.getColor(activity, R.color.cardBackground));
                    }
                }

                // The tab layout is bound to the pager before its page change listener is set;
                // both steps are skipped when there is no tab layout.
                if (activity.smartTabLayout != null)
                    activity.smartTabLayout.setViewPager(activity.getB().viewPager);

                if (activity.smartTabLayout != null)
                    activity.smartTabLayout.setOnPageChangeListener(new VideosPageChangeListener(activity, selectedItem, pagerAdapter));


                //Find the page of the category saved in preferences
                Iterator<String> iterator = activity.categories.iterator();
                // Stays -1 when no category equals the saved one, including when nothing is saved.
                int index = -1;
                for (int counter = 0; iterator.hasNext(); ++counter) {
                    String current = (String) iterator.next();
                    // Guards against the counter wrapping past Integer.MAX_VALUE.
                    if (counter < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    AppPreferences preferences = new AppPreferences(activity);
                    String pre = preferences.getSelectedCategory();
                    if (Intrinsics.areEqual(current, pre)) {
                        index = counter;
                        break;
                    }
                }
                // Three or fewer categories post VideosLastPageRunnable after 100 ms. With more,
                // an index of 1 or less (-1 included) posts VideosSecondPageRunnable, an index at
                // or past the size posts VideoPagerResetRunnable, and any other index posts
                // ScrollToPositionTask after 600 ms; DelayedPagerRunnable then follows at 400 ms.
                // For example, 5 categories with saved index 3 give ScrollToPositionTask(3) at 600
                // ms and DelayedPagerRunnable at 400 ms. Nothing is posted when handler is null.
                activity.selectedPage = index;
                //Set page
                if (activity.categories.size() <= 3 && !activity.categories.isEmpty()) {
                    if (activity.handler != null) activity.handler.postDelayed(new VideosLastPageRunnable(activity), 100);
                } else {
                    if (activity.selectedPage <= 1) {
                        if (activity.handler != null)
                            activity.handler.postDelayed(new VideosSecondPageRunnable(activity), 100);
                    } else if (activity.selectedPage >= activity.categories.size()) {
                        if (activity.handler != null) activity.handler.postDelayed(new VideoPagerResetRunnable(activity), 100);
                    } else {
                        // Later than DelayedPagerRunnable's switch to page 1 (500 ms): the saved page stays.
                        if (activity.handler != null) activity.handler.postDelayed(new ScrollToPositionTask(activity, activity.selectedPage), 600);
                    }
                    if (activity.handler != null) activity.handler.postDelayed(new DelayedPagerRunnable(activity), 400);
                }
            }



            // Hidden only after the drawer and pager setup above has finished.
            if (activity.getB().loadingView.c()) {
                activity.getB().loadingView.d();
            }
            activity.getB().loadingView.setVisibility(View.GONE);

            // An ad request is built from a default AdRequest.Builder and made only for
            // non-premium users.
            if (!AppState.isPremium) {
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                activity.getB().adView.a(adRequest);
            }
        }


        // Unit is returned on both paths, so the coroutine completes without suspending.
        return Unit.INSTANCE;
    }


}
