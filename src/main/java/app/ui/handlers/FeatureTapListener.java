/*
 * Reacts to taps on paged items in one of two hosts, picked by the variant. Variant 0 casts the
 * host to AnimationsActivity and the item to an Animation; any other value casts them to
 * SubTopicActivity and Topic. Each path first restyles the tapped holder's title, then either
 * shows a message, opens the unlock dialog or hands the topic to onTopicSelected.
 */
package app.ui.handlers;

import android.view.View;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import info.belnolor.realmadrid.view.activities.SubTopicActivity;

import app.prefs.AppState;
import app.article.download.AbstractVideoListView;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureTapListener implements View.OnClickListener {
    public final int variant;
    public final Object host;
    /**
     * Position of the tapped holder in itemHolders; it must be a valid index in that list.
     */
    public final int position;
    public final Object item;

    /**
     * Argument order is host, position, item, then variant.
     */
    public FeatureTapListener(AbstractVideoListView abstractVideoListView, int i, Object obj, int i2) {
        this.variant = i2;
        this.host = abstractVideoListView;
        this.position = i;
        this.item = obj;
    }

    @Override
    public final void onClick(View

 view) {
        switch (this.variant) {
            case 0:
                AnimationsActivity simulationActivity2 = (AnimationsActivity) this.host;
                int i = this.position;
                AnimationsActivity.Animation animation = (AnimationsActivity.Animation) this.item;
                int i2 = AnimationsActivity.initMarker;
                Intrinsics.checkNotNullParameter(simulationActivity2, "this$0");
                Intrinsics.checkNotNullParameter(animation, "$feature");
                // Style 3 is Typeface.BOLD_ITALIC, the same style the other listeners set by name.
                simulationActivity2.itemHolders.get(i).title.setTypeface(simulationActivity2.itemHolders.get(i).title.getTypeface(), 3);
                // Any key other than exactly "split" leads to showUnlockDialog.
                if (Intrinsics.areEqual(animation.key, "split")) {
                    // With an animation titled T, the header reads T plus a space plus the
                    // animation string, and the body adds the did-you-notice string in front of
                    // that.
                    String str = animation.title + ' ' + simulationActivity2.getResources().getString(R.string.animation);
                    String str2 = simulationActivity2.getString(R.string.did_you_notice_animation) + ' ' + animation.title + ' ' + simulationActivity2.getResources().getString(R.string.animation);
                    String string = simulationActivity2.getResources().getString(R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.ok)");
                    simulationActivity2.openMessage("SUCCESS", "BACK", str, str2, string, "", AppState.lastUrl, R.drawable.split_128);
                    return;
                }
                simulationActivity2.showUnlockDialog(animation);
                return;
            default:
                SubTopicActivity subTopicActivity = (SubTopicActivity) this.host;
                int i3 = this.position;
                SubTopicActivity.Topic topic = (SubTopicActivity.Topic) this.item;
                int i4 = SubTopicActivity.initMarker;
                Intrinsics.checkNotNullParameter(subTopicActivity, "this$0");
                Intrinsics.checkNotNullParameter(topic, "$subtopic");
                subTopicActivity.itemHolders.get(i3).title.setTypeface(subTopicActivity.itemHolders.get(i3).title.getTypeface(), 3);
                subTopicActivity.onTopicSelected(topic);
                return;
        }
    }
}
