/*
 * Handles taps for two host screens, chosen by the variant passed at construction. Variant 0 moves
 * an AnimationsActivity to its next page of animations, and any other value handles a tap on a
 * SettingsActivity option. The paging path hides every item holder, fills holders from the front
 * with the next page's animations, and wires each visible holder to a FeatureClickListener. It
 * then sets the pager text views by comparing the new page with lastPage. The settings path marks
 * the tapped text bold italic, then opens a message dialog or starts UpgradeActivity, depending on
 * the stored title.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import app.binding.DetailBinding;
import app.binding.ScrollDetailBinding;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.article.download.AbstractVideoListView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the animation pager and every other value is the
     * settings branch.
     */
    public final int variant;
    /**
     * Stored as Object and cast in each branch, so it must be an AnimationsActivity when variant
     * is 0 and a SettingsActivity otherwise, or onClick throws ClassCastException.
     */
    public final Object host;

    public ActivityClickListener2(AbstractVideoListView abstractVideoListView, int i) {
        this.variant = i;
        this.host = abstractVideoListView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AnimationsActivity animationsActivity = (AnimationsActivity) this.host;
                int i = AnimationsActivity.initMarker;
                Intrinsics.checkNotNullParameter(animationsActivity, "this$0");
                // Every holder is hidden first, so slots the new page does not fill, such as the
                // tail of a short last page, stay invisible.
                Iterator<AbstractVideoListView.ItemViewHolder> it = animationsActivity.itemHolders.iterator();
                while (it.hasNext()) {
                    it.next().layout.setVisibility(View.GONE);
                }
                // The counter is raised before the slice is taken, so the new page is the one
                // shown: with pageSize 4, going from page 0 to page 1 drops the first 4 animations
                // and takes animations 4 to 7.
                animationsActivity.currentPage++;
                // skip the animations of the earlier pages, then take one page
                List<AnimationsActivity.Animation> page = CollectionsKt.take(CollectionsKt.drop(animationsActivity.getAnimations(), animationsActivity.currentPage * animationsActivity.pageSize), animationsActivity.pageSize);
                int i2 = 0;
                for (Object next : page) {
                    int i3 = i2 + 1;
                    // The index can only go negative after int overflow, and then Kotlin's
                    // throwIndexOverflow throws. Holders are indexed by position in the page, so
                    // itemHolders needs at least pageSize entries.
                    if (i2 >= 0) {
                        AnimationsActivity.Animation animation = (AnimationsActivity.Animation) next;
                        animationsActivity.itemHolders.get(i2).layout.setVisibility(View.VISIBLE);
                        animationsActivity.itemHolders.get(i2).title.setText(animation.title);
                        animationsActivity.itemHolders.get(i2).imageView.setImageResource(animation.iconRes);
                        // Normal style removes any bold italic that a FeatureClickListener left on
                        // this title after an earlier tap.
                        animationsActivity.itemHolders.get(i2).title.setTypeface((Typeface) null, Typeface.NORMAL);
                        // Arguments are host, holder position, item and variant; variant 0 selects
                        // the animation branch of FeatureClickListener.
                        animationsActivity.itemHolders.get(i2).layout.setOnClickListener(new FeatureClickListener(animationsActivity, i2, animation, 0));
                        i2 = i3;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // nameText is hidden on the last page and shown on earlier ones; if currentPage
                // has gone past lastPage, neither branch runs and its visibility stays as it was.
                if (animationsActivity.currentPage == animationsActivity.lastPage) {
                    DetailBinding detailBinding = animationsActivity.binding;
                    if (detailBinding == null) {
                        // A null binding means the activity's lateinit binding was never assigned,
                        // so Kotlin's uninitialized-property error is thrown.
                        Intrinsics.throwUninitializedProperty("b");
                        throw null;
                    }
                    detailBinding.nameText.setVisibility(View.GONE);
                } else if (animationsActivity.currentPage < animationsActivity.lastPage) {
                    DetailBinding detailBinding = animationsActivity.binding;
                    if (detailBinding == null) {
                        Intrinsics.throwUninitializedProperty("b");
                        throw null;
                    }
                    detailBinding.nameText.setVisibility(View.VISIBLE);
                }
                DetailBinding detailBinding2 = animationsActivity.binding;
                if (detailBinding2 != null) {
                    // positionText is made visible after every page change, whichever nameText
                    // branch ran.
                    detailBinding2.positionText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("b");
                    throw null;
                }
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.host;
                int i4 = SettingsActivity.initMarker;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ScrollDetailBinding binding = settingsActivity.binding;
                if (binding != null) {
                    // The tapped option's text turns bold italic before any dialog or screen
                    // change.
                    SuperShapeTextView t = binding.ageText;
                    t.setTypeface(t.getTypeface(), Typeface.BOLD_ITALIC);
                    // The stored title is read through a fresh AppPreferences. Only the exact
                    // string "full_edition" opens the message with the syntax highlight icon; any
                    // other value, null included, falls through to UpgradeActivity.
                    if (Intrinsics.areEqual(new AppPreferences(settingsActivity).getTitle(), "full_edition")) {
                        String string = settingsActivity.getString(R.string.code_font_style);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.code_font_style)");
                        String string2 = settingsActivity.getString(R.string.code_font_style_msg);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.code_font_style_msg)");
                        String string3 = settingsActivity.getString(R.string.ok);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ok)");
                        settingsActivity.openMessage("SUCCESS", "BACK", string, string2, string3, "", AppState.lastUrl, R.drawable.syntax_highlight_128);
                        return;
                    }
                    // Starts UpgradeActivity with an empty key list.
                    settingsActivity.startActivityWithKeys(new ArrayList(), UpgradeActivity.class);
                    return;
                }
                Intrinsics.throwUninitializedProperty("b");
                throw null;
        }
    }
}
