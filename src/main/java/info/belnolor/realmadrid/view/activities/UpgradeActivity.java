/*
 * Shows the list of paid features and an upgrade button, and reacts to billing callbacks as a
 * PurchaseListener. onCreate looks up each required view, builds the binding, fills a RecyclerView
 * adapter with one of two fixed feature lists chosen by the inherited isLoading flag, and
 * registers itself as an observer of the BillingController. onResume shows or hides the upgrade
 * button from two sources of premium state: the static AppState.isPremium and the title stored
 * through AppPreferences. The purchase callbacks write "full_edition" to both of these. onDestroy
 * removes the activity from the billing controller.
 */
package info.belnolor.realmadrid.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;

import text.ItemTextBuilder;

import app.prefs.AppPreferences;

import kotlin.properties.ReadWriteProperty;

import app.prefs.AppState;

import factories.AdapterFactory;

import kotlin.reflect.KProperty;

import app.binding.ActivityUpgradeBinding;

import dialogs.LoadingDialogBuilder;

import db.CongratsListener;

import app.ui.handlers.UpgradeItemExtractor;
import app.ui.handlers.UpgradeModelInflater;
import app.ui.handlers.UpgradeBindingLambda;
import app.ui.handlers.BindingUnitLambda;
import app.ui.handlers.UpgradeItemBinder;
import app.ui.handlers.UpgradeClickListener;

import app.article.download.AbstractVideoListView;

import kotlin.collections.CollectionsKt;

import java.util.Map;

import billing.IapKeyPrice;
import billing.PurchaseInfo;
import billing.BillingController;
import billing.PurchaseListener;

import recycler.ComponentBuilder;
import recycler.ModelAdapter;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Billing events arrive through the PurchaseListener methods below; only onPurchaseRestored and
 * onPurchaseCompleted change state, while onPricesUpdated does nothing.
 */
public final class UpgradeActivity extends AbstractVideoListView implements PurchaseListener {

    /**
     * Assigned only after every required view is found in onCreate; onResume and
     * onPurchaseCompleted dereference it without a null check, so they rely on onCreate having
     * finished.
     */
    public ActivityUpgradeBinding b;

    /**
     * Stays null if onCreate throws before reaching createEditionAdapter, which is why onDestroy
     * checks it.
     */
    public BillingController billingManager;

    /**
     * Filled from R.array.common_colors in onCreate, then aliased by mColors.
     */
    public int[] colors;

    // the same colours, under the name UpgradeItemBinder reads
    public int[] mColors;

    // keeps the full edition when it is already active, otherwise records the free edition
    @Override
    public void onPurchaseRestored(PurchaseInfo purchaseInfo) {
        // Intrinsics.areEqual compares null-safely, so a null productId counts as "not
        // full_edition" instead of throwing.
        if (!Intrinsics.areEqual(purchaseInfo.productId, "full_edition")) {
            AppPreferences prefs = new AppPreferences(this);
            // A true code status overrides the product id. For example, a restored product "other"
            // with getCodeStatus() true falls through and is recorded as full_edition, just like a
            // real full_edition restore.
            if (!prefs.getCodeStatus()) {
                //free edition
                AppPreferences freePrefs = new AppPreferences(this);
                freePrefs.setTitle("free_edition");
                return;
            }
        }
        // Reached when the restored product is full_edition or when the code status is true; both
        // the stored title and the static flag are set, which is what onResume checks.
        AppPreferences prefs = new AppPreferences(this);
        prefs.setTitle("full_edition");
        AppState.isPremium = true;
    }

    @Override
    public void onCreate(Bundle state) {
        enableFullscreen();
        super.onCreate(state);
        // Inflated with no parent and attachToRoot false; the tree is attached later by
        // setContentView(root).
        View view = getLayoutInflater().inflate(R.layout.upgrade, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // id always holds the ID being looked up at that moment, so if a lookup returns null, the
        // exception at the end names that view. For example, a missing recyclerView leaves id at
        // R.id.recyclerView.
        int id = R.id.bottomLayout;
        LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bottomLayout);
        if (bottomLayout != null) {
            id = R.id.headerTV;
            SuperShapeTextView headerTV = (SuperShapeTextView) ViewFinder.findChildViewById(view, R.id.headerTV);
            if (headerTV != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.searchImg;
                    ImageView searchImg = (ImageView) ViewFinder.findChildViewById(view, R.id.searchImg);
                    if (searchImg != null) {
                        id = R.id.topCard;
                        SuperShapeLinearLayout topCard = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view, R.id.topCard);
                        if (topCard != null) {
                            id = R.id.upgradeBtn;
                            SuperShapeTextView upgradeBtn = (SuperShapeTextView) ViewFinder.findChildViewById(view, R.id.upgradeBtn);
                            if (upgradeBtn != null) {
                                // The root layout is passed twice; onResume later reads b.bg from
                                // this binding.
                                b = new ActivityUpgradeBinding(root, root, bottomLayout, headerTV, recyclerView, searchImg, topCard, upgradeBtn);
                                setContentView(root);

                                colors = getResources().getIntArray(R.array.common_colors);
                                // Both fields point to the same array object, so a change made
                                // through either name is seen through the other.
                                mColors = colors;

                                // The item builder is keyed by UpgradeItem's Kotlin class; the
                                // selector, inflater, binding lambda and binder are all supplied
                                // here, and the last two capture this activity.
                                ComponentBuilder builder = AdapterFactory.create(false, 1);
                                ComponentBuilder.ItemBuilder itemBuilder = builder.new ItemBuilder<>(Reflection.getOrCreateKotlinClass(UpgradeItem.class));
                                itemBuilder.selector = UpgradeItemExtractor.instance;
                                ModelAdapter mAdapter = itemBuilder
                                        .configure(UpgradeModelInflater.instance, new UpgradeBindingLambda(this), BindingUnitLambda.INSTANCE, new UpgradeItemBinder(this), 1)
                                        .build();

                                // Java evaluates constructor arguments left to right, so each
                                // title assignment inside the argument list happens before
                                // resolveString reads title in that same call.
                                String title;
                                // isLoading picks the list: true gives 11 video-oriented items
                                // with ids 1 to 11, false gives 15 content and code items with ids
                                // 1 to 15. The last item in each list is tagged "lifetime".
                                if (isLoading) {
                                    mAdapter.setData(CollectionsKt.listOf(new UpgradeItem[]{
                                            new UpgradeItem(1, title = getString(R.string.unlock_all_videos), ItemTextBuilder.resolveString(title, "getString(R.string.unlock_all_videos)", this, R.string.unlock_all_videos_msg, "getString(R.string.unlock_all_videos_msg)"), R.drawable.unlock_keys_72, "unlock"),
                                            new UpgradeItem(2, title = getString(R.string.fetch_latest_videos), ItemTextBuilder.resolveString(title, "getString(R.string.fetch_latest_videos)", this, R.string.fetch_latest_videos_msg, "getString(R.string.fetch_latest_videos_msg)"), R.drawable.tv_play_118, "latest"),
                                            new UpgradeItem(3, title = getString(R.string.search_content), ItemTextBuilder.resolveString(title, "getString(R.string.search_content)", this, R.string.search_content_msg, "getString(R.string.search_content_msg)"), R.drawable.search_icon_round_128, "search"),
                                            new UpgradeItem(4, title = getString(R.string.create_playlist), ItemTextBuilder.resolveString(title, "getString(R.string.create_playlist)", this, R.string.create_playlist_msg, "getString(R.string.create_playlist_msg)"), R.drawable.bookmark_folder, "bookmarks"),
                                            new UpgradeItem(5, title = getString(R.string.unlimitted_themes), ItemTextBuilder.resolveString(title, "getString(R.string.unlimitted_themes)", this, R.string.unlimited_themes_msg, "getString(R.string.unlimited_themes_msg)"), R.drawable.colors_square_64, "themes"),
                                            new UpgradeItem(6, title = getString(R.string.app_backgrounds), ItemTextBuilder.resolveString(title, "getString(R.string.app_backgrounds)", this, R.string.app_backgrounds, "getString(R.string.app_backgrounds)"), R.drawable.bg_128, "background"),
                                            new UpgradeItem(7, title = getString(R.string.no_ads), ItemTextBuilder.resolveString(title, "getString(R.string.no_ads)", this, R.string.no_ad_msg, "getString(R.string.no_ad_msg)"), R.drawable.ads_round_128, "ads"),
                                            new UpgradeItem(8, title = getString(R.string.transition_animations), ItemTextBuilder.resolveString(title, "getString(R.string.transition_animations)", this, R.string.transition_animation_msg, "getString(R.string.transition_animation_msg)"), R.drawable.flip_page, "animation"),
                                            new UpgradeItem(9, title = getString(R.string.fullscreens), ItemTextBuilder.resolveString(title, "getString(R.string.fullscreens)", this, R.string.fullscreen_msg, "getString(R.string.fullscreen_msg)"), R.drawable.fullscreen_128, "fullscreen"),
                                            new UpgradeItem(10, title = getString(R.string.take_notes), ItemTextBuilder.resolveString(title, "getString(R.string.take_notes)", this, R.string.take_notes_msg, "getString(R.string.take_notes_msg)"), R.drawable.edit2_48, "take_notes"),
                                            new UpgradeItem(11, title = getString(R.string.lifetime_pro), ItemTextBuilder.resolveString(title, "getString(R.string.lifetime_pro)", this, R.string.lifetime_msg, "getString(R.string.lifetime_msg)"), R.drawable.lifetime_128, "lifetime")}));

                                } else {
                                    mAdapter.setData(CollectionsKt.listOf(new UpgradeItem[]{
                                            new UpgradeItem(1, title = getString(R.string.unlock_all_content), ItemTextBuilder.resolveString(title, "getString(R.string.unlock_all_content)", this, R.string.unlock_all_content, "getString(R.string.unlock_all_content)"), R.drawable.unlock_keys_72, "unlock"),
                                            new UpgradeItem(2, title = getString(R.string.compile_code), ItemTextBuilder.resolveString(title, "getString(R.string.compile_code)", this, R.string.compiler_msg, "getString(R.string.compiler_msg)"), R.drawable.syntax_highlight_128, "compile"),
                                            new UpgradeItem(3, title = getString(R.string.search_content), ItemTextBuilder.resolveString(title, "getString(R.string.search_content)", this, R.string.search_content_msg, "getString(R.string.search_content_msg)"), R.drawable.search_icon_round_128, "search"),
                                            new UpgradeItem(4, title = getString(R.string.create_reading_lists), ItemTextBuilder.resolveString(title, "getString(R.string.create_reading_lists)", this, R.string.create_reading_lists_msg, "getString(R.string.create_reading_lists_msg)"), R.drawable.bookmark_folder, "bookmarks"),
                                            new UpgradeItem(5, title = getString(R.string.unlimitted_themes), ItemTextBuilder.resolveString(title, "getString(R.string.unlimitted_themes)", this, R.string.unlimited_themes_msg, "getString(R.string.unlimited_themes_msg)"), R.drawable.colors_square_64, "themes"),
                                            new UpgradeItem(6, title = getString(R.string.app_backgrounds), ItemTextBuilder.resolveString(title, "getString(R.string.app_backgrounds)", this, R.string.app_backgrounds, "getString(R.string.app_backgrounds)"), R.drawable.bg_128, "background"),
                                            new UpgradeItem(7, title = getString(R.string.no_ads), ItemTextBuilder.resolveString(title, "getString(R.string.no_ads)", this, R.string.no_ad_msg, "getString(R.string.no_ad_msg)"), R.drawable.ads_round_128, "ads"),
                                            new UpgradeItem(8, title = getString(R.string.transition_animations), ItemTextBuilder.resolveString(title, "getString(R.string.transition_animations)", this, R.string.transition_animation_msg, "getString(R.string.transition_animation_msg)"), R.drawable.flip_page, "animation"),
                                            new UpgradeItem(9, title = getString(R.string.unlock_syntax_highlighter), ItemTextBuilder.resolveString(title, "getString(R.string.unlock_syntax_highlighter)", this, R.string.unlock_syntax_highlighter_msg, "getString(R.string.unlock_syntax_highlighter_msg)"), R.drawable.code_128, "syntax"),
                                            new UpgradeItem(10, title = getString(R.string.copy_code), ItemTextBuilder.resolveString(title, "getString(R.string.copy_code)", this, R.string.copy_code_description, "getString(R.string.copy_code_description)"), R.drawable.copy_128, "copy"),
                                            new UpgradeItem(11, title = getString(R.string.create_reading_lists), ItemTextBuilder.resolveString(title, "getString(R.string.create_reading_lists)", this, R.string.create_reading_lists_msg, "getString(R.string.create_reading_lists_msg)"), R.drawable.bookmark_folder, "bookmarks"),
                                            new UpgradeItem(12, title = getString(R.string.dark_mode), ItemTextBuilder.resolveString(title, "getString(R.string.dark_mode)", this, R.string.dark_mode_msg, "getString(R.string.dark_mode_msg)"), R.drawable.dark_mode_mobile_round_128, "dark"),
                                            new UpgradeItem(13, title = getString(R.string.new_content), ItemTextBuilder.resolveString(title, "getString(R.string.new_content)", this, R.string.new_content_msg, "getString(R.string.new_content_msg)"), R.drawable.update_128, "latest"),
                                            new UpgradeItem(14, title = getString(R.string.take_notes), ItemTextBuilder.resolveString(title, "getString(R.string.take_notes)", this, R.string.take_notes_msg, "getString(R.string.take_notes_msg)"), R.drawable.edit2_48, "take_notes"),
                                            new UpgradeItem(15, title = getString(R.string.lifetime_pro), ItemTextBuilder.resolveString(title, "getString(R.string.lifetime_pro)", this, R.string.lifetime_msg, "getString(R.string.lifetime_msg)"), R.drawable.lifetime_128, "lifetime")}));

                                }

                                // Vertical and not reversed, so items appear in id order from the
                                // top.
                                b.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                b.recyclerView.setAdapter(mAdapter);

                                // The search icon is part of the shared layout but is not used on
                                // this screen.
                                b.searchImg.setVisibility(View.GONE);

                                // The controller comes from the inherited createEditionAdapter();
                                // this activity is appended straight to its observer list and
                                // later removed through removeListener in onDestroy.
                                billingManager = createEditionAdapter();
                                //add billing manager observer
                                billingManager.getObserverHolder().observers.add(this);

                                // The listener holds this activity; its text is changed to go_back
                                // after a purchase, but the same listener stays attached.
                                b.upgradeBtn.setOnClickListener(new UpgradeClickListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the six lookups above returned null;
        // getResourceName turns the remembered id into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The background is reapplied on every resume, so a value of AppState.backgroundUrl
        // changed elsewhere shows up when the user comes back.
        String backgroundUrl = AppState.backgroundUrl;

        setBackground(backgroundUrl, b.bg);

        // The button stays visible only if both sources say not premium. Either AppState.isPremium
        // being true or the stored title being "full_edition" is enough to hide it and switch the
        // header to app_features.
        if (!AppState.isPremium && !Intrinsics.areEqual(new AppPreferences(this).getTitle(), "full_edition")) {
            //visible
            b.upgradeBtn.setVisibility(View.VISIBLE);

        } else {
            //invisible
            b.upgradeBtn.setVisibility(View.GONE);
            // The header is changed only in the premium branch; in the other branch it keeps
            // whatever text it already has.
            b.headerTV.setText(getString(R.string.app_features));
        }

    }

    // purchase/subscription has been verified, show appropriate UI
    @Override
    public void onPurchaseCompleted(PurchaseInfo purchaseInfo) {
        // Any other product id is ignored here, with no state change and no UI update.
        if (Intrinsics.areEqual(purchaseInfo.productId, "full_edition")) {
            //full version
            AppPreferences prefs = new AppPreferences(this);
            // The same title and static flag that onPurchaseRestored writes, so a later onResume
            // hides the upgrade button.
            prefs.setTitle("full_edition");
            AppState.isPremium = true;

            b.headerTV.setText(getString(R.string.full_version_activated));

            // The dialog text is congrats_full_version, and its confirm action is a
            // CongratsListener bound to this activity.
            LoadingDialogBuilder.create(this, getString(R.string.congrats_full_version), 2).confirmListener = new CongratsListener(this);

            // Only the label changes; clicks still go to the UpgradeClickListener set in onCreate.
            b.upgradeBtn.setText(getString(R.string.go_back));
        }
    }

    /**
     * Prices are received but not shown anywhere on this screen.
     */
    @Override
    public void onPricesUpdated(Map<String, IapKeyPrice> iapKeyPrices) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is copied to a local and null-checked because onCreate may have thrown before
        // billingManager was assigned.
        BillingController controller = billingManager;
        if (controller != null) {
            controller.removeListener(this);
        }
    }

    /**
     * One row of the feature list: itemId is its position starting at 1, title and description are
     * resolved strings, iconRes is a drawable id, and tag is a short key such as "unlock" or
     * "themes".
     */
    public static final class UpgradeItem {
        public int itemId;
        public String title;
        public String description;
        public int iconRes;
        public String tag;

        public UpgradeItem(int itemId, String title, String description, int iconRes, String tag) {
            this.itemId = itemId;
            this.title = title;
            this.description = description;
            this.iconRes = iconRes;
            this.tag = tag;
        }
    }

}
