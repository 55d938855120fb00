/*
 * Configures the navigation drawer for the videos screen when invoked with the drawer DSL
 * receiver. It hands over saved state, binds the activity toolbar and a transparent background,
 * then builds the account header in place and attaches it to both the drawer builder and the
 * activity. The header build inflates the header layout if no container was supplied, sizes it
 * from the screen and drawer widths, and wires its text, arrow and profile image views. It then
 * assigns up to four selectable profiles to the current and small slots and restores a saved
 * header selection. Afterwards it adds a Home item, a divider, the category items (numbered from
 * the activity's title list or one per map entry, depending on the current app title) and a
 * closing divider. The activity's binding must be initialized before invocation.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.mikepenz.materialize.util.UIUtils;
import com.mikepenz.materialdrawer.view.BezelImageView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import app.article.download.AbstractVideoListView;
import app.binding.MainActivityBinding;
import app.prefs.AppState;

import kotlin.Unit;
import app.model.Video;
import divider.DividerItemBuilder;
import drawerkit.AccountHeader;
import drawerkit.AccountHeaderBuilder;
import drawerkit.Drawer;
import drawerkit.DrawerBuilder;
import dsl.AccountHeaderBuilderKt;
import dsl.DrawerBuilderKt;
import co.zsmb.materialdrawerkt.UtilsKt;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItemList;
import kotlin.jvm.functions.Function1;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.materialdrawer.icons.MaterialDrawerFont;
import info.belnolor.realmadrid.view.activities.VideosActivity;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import co.zsmb.materialdrawerkt.draweritems.badgeable.PrimaryDrawerItemKtKt;
import com.mikepenz.materialdrawer.model.ContainerDrawerItem;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import co.zsmb.materialdrawerkt.draweritems.badgeable.PrimaryDrawerItemKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;

/**
 * Single-argument function whose argument is the drawer DSL receiver; the three fields are
 * captured at construction and read on every invocation.
 */
public final class AccountDrawerInit extends Lambda implements Function1 {
    /**
     * Saved instance state; given to the drawer builder only when non-null, but passed to the
     * header initializer as is.
     */
    public final Bundle savedState;
    public final VideosActivity activity;
    /**
     * Category name to its videos; only the keys are read here, as drawer titles and as the page
     * key handed to each item's action.
     */
    public final Map<String, List<Video>> categories;

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be the drawer DSL object; any other type fails with ClassCastException
        // before the null check runs.
        DrawerBuilderKt drawerDsl = (DrawerBuilderKt) receiver;
        Intrinsics.checkNotNullParameter(drawerDsl, "$this$drawer");
        Bundle savedState = this.savedState;
        if (savedState != null) {
            // Set only when state exists, so a fresh start leaves the builder's saved-instance
            // field untouched.
            drawerDsl.builder.savedInstance = savedState;
        }
        VideosActivity activity = this.activity;
        MainActivityBinding binding = activity.binding;
        TypedArray array = null;
        // The binding is a late-initialized property; invoking before the activity sets it throws
        // here, before anything is configured.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // The title comes from the activity's screen title, the same value the category condition
        // further down tests for "202" and "201".
        binding.toolbar.setTitle(activity.getScreenTitle());
        MainActivityBinding binding1 = this.activity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        Toolbar toolbar = binding1.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "b.toolbar");
        DrawerBuilder drawerBuilder = drawerDsl.builder;
        Objects.requireNonNull(drawerBuilder);
        drawerBuilder.toolbar = toolbar;
        drawerDsl.builder.backgroundColorRes = info.belnolor.realmadrid.R.color.transparent;
        final VideosActivity activity1 = this.activity;
        // The header DSL is created on the drawer's activity and filled by the initializer first;
        // everything from here on reads whatever builder fields that initializer set.
        AccountHeaderInitializer initializer = new AccountHeaderInitializer(this.savedState);
        AccountHeaderBuilderKt headerDsl = new AccountHeaderBuilderKt(drawerDsl.activity);
        initializer.invoke(headerDsl);
        Objects.requireNonNull(headerDsl.activity);

        // Builds the account header view
        AccountHeaderBuilder header = headerDsl.builder;
        Activity headerActivity = header.activity;
        // The build needs an activity for inflation, resources and theme lookups, so a builder
        // without one fails at once.
        if (headerActivity == null) {
            throw new RuntimeException("please pass an activity first to use this call");
        }
        View container = header.accountHeaderContainer;
        int i = 0;
        // A container supplied by the initializer is kept. Otherwise the header layout is inflated
        // without a parent, so it has no layout params until attached, which is why the height
        // update below checks for null params.
        if (container == null) {
            View inflated = headerActivity.getLayoutInflater()
                    .inflate(info.belnolor.realmadrid.R.layout.material_drawer_header, null, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "it.layoutInflater.inflat\u2026awer_header, null, false)");
            header.accountHeaderContainer = inflated;
        }
        View container1 = header.accountHeaderContainer;
        if (container1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeaderContainer");
            throw null;
        }
        // accountHeader is the inner header view; the profile image, name and email views are
        // looked up inside it rather than in the outer container.
        View accountHeaderView = container1.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header);
        Intrinsics.checkExpressionValueIsNotNull(accountHeaderView, "accountHeaderContainer.f\u2026al_drawer_account_header)");
        header.accountHeader = accountHeaderView;
        View container2 = header.accountHeaderContainer;
        if (container2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeaderContainer");
            throw null;
        }
        View guidelineView = container2.findViewById(info.belnolor.realmadrid.R.id.material_drawer_statusbar_guideline);
        Intrinsics.checkExpressionValueIsNotNull(guidelineView, "accountHeaderContainer.f\u2026awer_statusbar_guideline)");
        header.statusBarGuideline = (Guideline) guidelineView;
        int headerMinHeight = headerActivity.getResources()
                .getDimensionPixelSize(info.belnolor.realmadrid.R.dimen.material_drawer_account_header_height);
        int statusBarHeight = UIUtils.getStatusBarHeight(headerActivity, true);
        int widthPixels = headerActivity.getResources().getDisplayMetrics().widthPixels;
        int actionBarSize;
        try {
            // The styled-attribute array is recycled on both paths, inside the catch before
            // rethrowing and after the try on success. actionBarSize is 0 when the theme gives no
            // value.
            array = headerActivity.getTheme().obtainStyledAttributes(new int[]{info.belnolor.realmadrid.R.attr.actionBarSize});
            actionBarSize = array.getDimensionPixelSize(0, 0);
        } catch (Throwable error) {
            if (array != null) {
                array.recycle();
            }
            throw error;
        }
        array.recycle();
        // Drawer width is the screen width minus one action bar height (the theme value, or the
        // default material height when the theme gave 0), capped at the drawer width dimension.
        // E.g. 1080 px wide with a 168 px bar gives 912, then min(912, 840) = 840 if that
        // dimension is 840 px.
        double drawerWidth = Math.min(widthPixels - (actionBarSize == 0
                ? headerActivity.getResources()
                .getDimensionPixelSize(info.belnolor.realmadrid.R.dimen.abc_action_bar_default_height_material)
                : actionBarSize),
                headerActivity.getResources().getDimensionPixelSize(info.belnolor.realmadrid.R.dimen.material_drawer_width));
        Double.isNaN(drawerWidth);
        Double.isNaN(drawerWidth);
        Double.isNaN(drawerWidth);
        Double.isNaN(drawerWidth);
        Double.isNaN(drawerWidth);
        Double.isNaN(drawerWidth);
        // Header height follows a 16:9 ratio of the drawer width
        int headerHeight = (int) (drawerWidth * 0.5625);
        // On API 21 and up the guideline starts at the status bar height and the header keeps more
        // than the minimum height below it. With 472 total, a 72 px status bar and a 148 px
        // minimum, 400 > 148 keeps 472; with 200 total, 128 ≤ 148 raises it to 148 + 72 = 220.
        // Below API 21 the ratio height is used unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            Guideline guideline = header.statusBarGuideline;
            if (guideline == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusBarGuideline");
                throw null;
            }
            guideline.setGuidelineBegin(statusBarHeight);
            if (headerHeight - statusBarHeight <= headerMinHeight) {
                headerHeight = headerMinHeight + statusBarHeight;
            }
        }
        View container3 = header.accountHeaderContainer;
        if (container3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeaderContainer");
            throw null;
        }
        // Params are null for a freshly inflated, unattached container, so its height is set only
        // when they exist; the inner header and background views are sized separately below so
        // they get the same height either way.
        ViewGroup.LayoutParams layoutParams = container3.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = headerHeight;
            View container4 = header.accountHeaderContainer;
            if (container4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountHeaderContainer");
                throw null;
            }
            container4.setLayoutParams(layoutParams);
        }
        View container4 = header.accountHeaderContainer;
        if (container4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeaderContainer");
            throw null;
        }
        View headerView = container4.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header);
        if (headerView != null) {
            ViewGroup.LayoutParams headerParams = headerView.getLayoutParams();
            if (headerParams != null) {
                headerParams.height = headerHeight;
                headerView.setLayoutParams(headerParams);
            }
        }
        View container5 = header.accountHeaderContainer;
        if (container5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeaderContainer");
            throw null;
        }
        View backgroundContainer = container5.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header_background);
        // Only the background view's presence is checked here; it must carry layout params for the
        // height to be written.
        if (backgroundContainer != null) {
            ViewGroup.LayoutParams backgroundParams = backgroundContainer.getLayoutParams();
            backgroundParams.height = headerHeight;
            backgroundContainer.setLayoutParams(backgroundParams);
        }
        View container6 = header.accountHeaderContainer;
        if (container6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeaderContainer");
            throw null;
        }
        View backgroundViewFound = container6.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header_background);
        Intrinsics.checkExpressionValueIsNotNull(backgroundViewFound, "accountHeaderContainer.f\u2026ccount_header_background)");
        ImageView backgroundView = (ImageView) backgroundViewFound;
        ImageHolder headerBackground = header.headerBackground;
        // The background image is applied only when the initializer set one; otherwise the
        // layout's own image stays.
        if (headerBackground != null) {
            headerBackground.applyTo(backgroundView, "ACCOUNT_HEADER");
        }
        // Each color comes from the theme attribute when set, else from the color resource; the
        // subtext color is reused for the dropdown arrow below.
        int textColor = UIUtils.getThemeColorFromAttrOrRes(headerActivity,
                info.belnolor.realmadrid.R.attr.material_drawer_header_selection_text,
                info.belnolor.realmadrid.R.color.material_drawer_header_selection_text);
        int subtextColor = UIUtils.getThemeColorFromAttrOrRes(headerActivity,
                info.belnolor.realmadrid.R.attr.material_drawer_header_selection_subtext,
                info.belnolor.realmadrid.R.color.material_drawer_header_selection_subtext);
        TypedValue value = new TypedValue();
        // Resolves the selectable background with references followed, hence true, and keeps only
        // its resource id for the text section.
        headerActivity.getTheme().resolveAttribute(info.belnolor.realmadrid.R.attr.selectableItemBackground, value, true);
        header.textSectionBackgroundRes = value.resourceId;
        // This runs before the slot assignment below, so it sees whatever current profile the
        // initializer left, possibly null.
        header.handleSelectionView(header.currentProfile, true);
        View container7 = header.accountHeaderContainer;
        if (container7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeaderContainer");
            throw null;
        }
        View switcherView = container7.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header_text_switcher);
        Intrinsics.checkExpressionValueIsNotNull(switcherView, "accountHeaderContainer.f\u2026unt_header_text_switcher)");
        ImageView switcherArrow = header.accountSwitcherArrow = (ImageView) switcherView;
        // The arrow is sized and padded from dimensions and tinted with the subtext color.
        // setState with its own state returns true only when the drawable reports a change, and
        // only then is it invalidated to redraw.
        IconicsDrawable arrowIcon = new IconicsDrawable(headerActivity, MaterialDrawerFont.Icon.mdf_arrow_drop_down);
        arrowIcon.sizeRes(info.belnolor.realmadrid.R.dimen.material_drawer_account_header_dropdown);
        arrowIcon.paddingRes(info.belnolor.realmadrid.R.dimen.material_drawer_account_header_dropdown_padding);
        arrowIcon.color(ColorStateList.valueOf(subtextColor));
        if (arrowIcon.setState(arrowIcon.getState())) {
            arrowIcon.invalidateSelf();
        }
        switcherArrow.setImageDrawable(arrowIcon);
        View accountHeader1 = header.accountHeader;
        if (accountHeader1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeader");
            throw null;
        }
        // Each lookup must find its view, or the following not-null check throws.
        View currentView = accountHeader1.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header_current);
        Intrinsics.checkExpressionValueIsNotNull(currentView, "accountHeader.findViewBy\u2026r_account_header_current)");
        header.currentProfileView = (BezelImageView) currentView;
        View accountHeader2 = header.accountHeader;
        if (accountHeader2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeader");
            throw null;
        }
        View nameView = accountHeader2.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header_name);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "accountHeader.findViewBy\u2026awer_account_header_name)");
        header.currentProfileName = (TextView) nameView;
        View accountHeader3 = header.accountHeader;
        if (accountHeader3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeader");
            throw null;
        }
        View emailView = accountHeader3.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header_email);
        Intrinsics.checkExpressionValueIsNotNull(emailView, "accountHeader.findViewBy\u2026wer_account_header_email)");
        header.currentProfileEmail = (TextView) emailView;
        TextView profileName = header.currentProfileName;
        if (profileName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProfileName");
            throw null;
        }
        // The name uses the primary selection text color and the email the subtext color.
        profileName.setTextColor(textColor);
        TextView profileEmail = header.currentProfileEmail;
        if (profileEmail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProfileEmail");
            throw null;
        }
        profileEmail.setTextColor(subtextColor);
        View accountHeader4 = header.accountHeader;
        if (accountHeader4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeader");
            throw null;
        }
        // Three small profile images, matching the profileFirst, profileSecond and profileThird
        // slots assigned below.
        View firstView = accountHeader4.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header_small_first);
        Intrinsics.checkExpressionValueIsNotNull(firstView, "accountHeader.findViewBy\u2026count_header_small_first)");
        header.profileFirstView = (BezelImageView) firstView;
        View accountHeader5 = header.accountHeader;
        if (accountHeader5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeader");
            throw null;
        }
        View secondView = accountHeader5.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header_small_second);
        Intrinsics.checkExpressionValueIsNotNull(secondView, "accountHeader.findViewBy\u2026ount_header_small_second)");
        header.profileSecondView = (BezelImageView) secondView;
        View accountHeader6 = header.accountHeader;
        if (accountHeader6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountHeader");
            throw null;
        }
        View thirdView = accountHeader6.findViewById(info.belnolor.realmadrid.R.id.material_drawer_account_header_small_third);
        Intrinsics.checkExpressionValueIsNotNull(thirdView, "accountHeader.findViewBy\u2026count_header_small_third)");
        header.profileThirdView = (BezelImageView) thirdView;

        // Assigns the selectable profiles to the current and the three small slots
        if (header.profiles == null) {
            // Guarantees a non-null list. An empty list then assigns nothing when there is no
            // current profile, and clears all four slots when there is one.
            header.profiles = new ArrayList<>();
        }
        List profiles = header.profiles;
        if (profiles != null) {
            IProfile current = header.currentProfile;
            // Without a current profile, selectable profiles fill the slots in list order, each
            // only if still empty. Non-selectable ones use no slot, and any past the fourth
            // selectable one are ignored. E.g. [A not selectable, B, C] gives current B and first
            // C.
            if (current == null) {
                int size = profiles.size();
                int slot = 0;
                for (int index = 0; index < size; index++) {
                    // Size was read once before the loop, so this recheck keeps get in range if
                    // the list shrinks while iterating.
                    if (profiles.size() > index && ((IProfile) profiles.get(index)).isSelectable()) {
                        if (slot == 0 && header.currentProfile == null) {
                            header.currentProfile = (IProfile) profiles.get(index);
                        } else if (slot == 1 && header.profileFirst == null) {
                            header.profileFirst = (IProfile) profiles.get(index);
                        } else if (slot == 2 && header.profileSecond == null) {
                            header.profileSecond = (IProfile) profiles.get(index);
                        } else if (slot == 3 && header.profileThird == null) {
                            header.profileThird = (IProfile) profiles.get(index);
                        }
                        // slot counts selectable profiles only and keeps rising past 3, where
                        // nothing more is assigned.
                        slot++;
                    }
                }
            } else {
                // Previously shown profiles keep their slots, the others fill the free ones
                IProfile[] previousProfiles = {current, header.profileFirst, header.profileSecond, header.profileThird};
                // newProfiles keeps each previously shown profile at its old index; the stack
                // collects selectable profiles that were not shown before.
                IProfile[] newProfiles = new IProfile[4];
                Stack stack = new Stack<>();
                int size = profiles.size();
                int index = 0;
                while (index < size) {
                    IProfile profile = (IProfile) profiles.get(index);
                    if (profile.isSelectable()) {
                        while (true) {
                            int found;
                            if (i <= 3) {
                                // Matching is by reference, so an equal but distinct profile
                                // object counts as new. i is the counter declared near the top of
                                // the method; it starts at 0 and is reset after each profile.
                                if (previousProfiles[i] != profile) {
                                    i++;
                                    continue;
                                }
                                newProfiles[i] = profile;
                                found = 1;
                            } else {
                                found = 0;
                            }
                            if (found == 0) {
                                stack.push(profile);
                            }
                            break;
                        }
                    }
                    index++;
                    i = 0;
                }
                Stack ordered = new Stack<>();
                // Each slot takes its kept profile, else the most recently pushed unmatched one. A
                // slot with neither is skipped, so later entries move up, and unmatched profiles
                // left on the stack get no slot. E.g. previous [A, B, C, D] and selectable [A, C,
                // E]: kept [A, -, C, -] and stack [E] give the order A, E, C.
                for (int slot = 0; slot <= 3; slot++) {
                    Object next;
                    if (newProfiles[slot] != null) {
                        next = newProfiles[slot];
                    } else {
                        if (stack.isEmpty()) {
                            continue;
                        }
                        next = stack.pop();
                    }
                    ordered.push(next);
                }
                // Reversing puts the slot-0 entry on top, so the pops below hand entries out in
                // slot order and any slot without one becomes null; the example above ends with
                // current A, first E, second C, third null.
                Stack reversed = new Stack<>();
                while (!ordered.empty()) {
                    reversed.push(ordered.pop());
                }
                if (reversed.isEmpty()) {
                    header.currentProfile = null;
                } else {
                    header.currentProfile = (IProfile) reversed.pop();
                }
                if (reversed.isEmpty()) {
                    header.profileFirst = null;
                } else {
                    header.profileFirst = (IProfile) reversed.pop();
                }
                if (reversed.isEmpty()) {
                    header.profileSecond = null;
                } else {
                    header.profileSecond = (IProfile) reversed.pop();
                }
                if (reversed.isEmpty()) {
                    header.profileThird = null;
                } else {
                    header.profileThird = (IProfile) reversed.pop();
                }
            }
        }
        // Profile views are built only after the slots are final.
        header.buildProfiles();
        Bundle headerState = header.savedInstance;
        if (headerState != null) {
            // The saved selection is a list index, with -1 meaning none, and an index outside the
            // list is ignored. Because it runs after the slot assignment, the profile at that
            // index is passed to switchProfiles after the current profile was chosen above.
            int selection = headerState.getInt("bundle_selection_header", -1);
            if (selection != -1) {
                List profiles1 = header.profiles;
                if (profiles1 != null && selection > -1 && selection < profiles1.size()) {
                    header.switchProfiles((IProfile) profiles1.get(selection));
                }
            }
        }
        Drawer drawer = header.drawer;
        // Only when a drawer is already linked: its header adapter is cleared, using the count of
        // items ordered before it (0 without a parent adapter). It then gets one top-positioned
        // container item wrapping the header, with a divider and no fixed height, and the list's
        // top padding is set to 0 while the other sides are kept.
        if (drawer != null) {
            View container8 = header.accountHeaderContainer;
            if (container8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountHeaderContainer");
                throw null;
            }
            ItemAdapter headerAdapter = drawer.drawerBuilder.headerAdapter;
            IItemList itemList = headerAdapter.getItemList();
            FastAdapter fastAdapter = headerAdapter.getFastAdapter();
            itemList.clear(fastAdapter != null ? fastAdapter.getPreItemCountByOrder(headerAdapter.getOrder()) : 0);
            ItemAdapter headerAdapter1 = drawer.drawerBuilder.headerAdapter;
            IDrawerItem[] headerItems = new IDrawerItem[1];
            ContainerDrawerItem containerItem = new ContainerDrawerItem();
            containerItem.withView(container8);
            containerItem.withDivider(true);
            containerItem.withHeight(null);
            containerItem.withViewPosition(ContainerDrawerItem.Position.TOP);
            headerItems[0] = containerItem;
            headerAdapter1.add(headerItems);
            drawer.drawerBuilder.getRecyclerView().setPadding(drawer.drawerBuilder.getRecyclerView().getPaddingLeft(), 0,
                    drawer.drawerBuilder.getRecyclerView().getPaddingRight(),
                    drawer.drawerBuilder.getRecyclerView().getPaddingBottom());
        }
        // The activity reference is dropped only once the build has finished, since every lookup
        // above needs it.
        header.activity = null;
        AccountHeader accountHeader = new AccountHeader(header);
        DrawerBuilder drawerBuilder1 = drawerDsl.builder;
        Objects.requireNonNull(drawerBuilder1);
        // The built header goes to the drawer as a non-sticky header and is also kept on the
        // activity.
        drawerBuilder1.accountHeader = accountHeader;
        drawerBuilder1.accountHeaderSticky = false;
        activity1.accountHeader = accountHeader;

        // Home item with an empty description; its click action is the pager initializer bound to
        // this activity.
        PrimaryDrawerItemKtKt.primaryItem(drawerDsl, "Home", "", new VideosPagerInitializer(this.activity));
        // White divider between Home and the category items.
        DividerItemBuilder divider1 = new DividerItemBuilder();
        divider1.setColorRes(info.belnolor.realmadrid.R.color.white);
        drawerDsl.attachItem((DividerDrawerItem) divider1.item);

        // This reduces to: the current title equals "CATEGORY" and the screen title matches
        // neither "202" nor "201" (StringsKt.contains).
        if (Intrinsics.areEqual(AppState.currentTitle, "CATEGORY") && (!Intrinsics.areEqual(AppState.currentTitle, "CATEGORY")
                || !StringsKt.contains(this.activity.getScreenTitle(), "202", false)
                && !StringsKt.contains(this.activity.getScreenTitle(), "201", false))) {
            // An absent selected item is treated like an absent id.
            AbstractVideoListView.ChannelInfo selectedItem = AppState.selectedItem;
            String selectedId;
            if (selectedItem == null) {
                selectedId = null;
            } else {
                selectedId = selectedItem.id;
            }
            // The ternary is 0 when the id is non-null and non-empty, so the localized latest
            // title is added only for such an id while the current title is not CATEGORY.
            if ((selectedId != null && selectedId.length() != 0 ? 0 : 1) == 0 && !Intrinsics.areEqual(AppState.currentTitle, "CATEGORY")) {
                VideosActivity activity3 = this.activity;
                activity3.categoryTitles.add(activity3.getString(info.belnolor.realmadrid.R.string.latest));
            }
            // Keys are appended in the map's iteration order after the titles already in the list.
            // The list lives on the activity and is not cleared here, so existing entries stay and
            // a repeated name is added again.
            Set<String> keys = categories.keySet();
            Intrinsics.checkNotNull(keys);
            for (String category1 : keys) {
                this.activity.categoryTitles.add(category1);
            }
            for (String category2 : this.activity.categoryTitles) {
                // The position is the index of the first title equal to this one, found by a
                // linear scan, and -1 only if none matches. Repeated titles therefore share the
                // first index: [Goals, Goals] gives "0. Goals" twice.
                Iterator<String> iterator = this.activity.categoryTitles.iterator();
                int position = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        Object title = iterator.next();
                        // position counts up from 0, so this check trips only on int overflow.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (!Intrinsics.areEqual((String) title, category2)) {
                            position++;
                            continue;
                        }
                    } else {
                        position = -1;
                    }
                    // Labels are zero-based, e.g. "0. Latest", and the same position and title go
                    // to the item's click action.
                    PrimaryDrawerItemKtKt.primaryItem(drawerDsl, position + ". " + category2, null,
                            new VideoPagerItemLambda(this.activity, position, category2));
                    break;
                }
            }
        } else {
            // Outside that case each map entry becomes an unnumbered item named by its key, with a
            // page initializer for that key; toString throws on a null key. The returned item is
            // not kept.
            for (Map.Entry<String, List<Video>> pair : categories.entrySet()) {
                String name = pair.getKey().toString();
                VideosPageInitializer action = new VideosPageInitializer(this.activity, pair.getKey());
                Intrinsics.checkParameterIsNotNull(name, "name");
                PrimaryDrawerItem categoryItem = (PrimaryDrawerItem) UtilsKt.createItem(drawerDsl, new PrimaryDrawerItemKt(), name, null, action);
            }
        }

        // Closing white divider after the category items; Unit is the function's only result.
        DividerItemBuilder divider2 = new DividerItemBuilder();
        divider2.setColorRes(info.belnolor.realmadrid.R.color.white);
        drawerDsl.attachItem((DividerDrawerItem) divider2.item);
        return Unit.INSTANCE;
    }

    public AccountDrawerInit(Bundle savedInstanceState, VideosActivity activity, Map<String, ? extends List<Video>> categories) {
        // super(1) gives the lambda an arity of one, matching invoke's single receiver.
        super(1);
        this.savedState = savedInstanceState;
        this.activity = activity;
        // The map is stored through an unchecked cast without copying, so later changes to it show
        // up on the next invocation.
        this.categories = (Map<String, List<Video>>) (Map) categories;
    }
}
