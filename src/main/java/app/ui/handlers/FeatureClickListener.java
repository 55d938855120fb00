/*
 * Handles a tap on one item of a paged list, and the variant chooses the host. Variant 0 treats
 * the host as an AnimationsActivity and the item as an Animation; any other value treats them as a
 * SubTopicActivity and a Topic. Both paths first mark the tapped holder's title bold italic. They
 * then open a message, show an unlock dialog or pass the topic to onTopicSelected.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import info.belnolor.realmadrid.view.activities.SubTopicActivity;

import app.prefs.AppState;
import app.article.download.AbstractVideoListView;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureClickListener implements View.OnClickListener {
    public final int variant;
    public final Object host;
    /**
     * Index into the host's itemHolders, so it must be below that list's size when tapped.
     */
    public final int position;
    public final Object item;

    /**
     * Parameters come as host, holder position, item and variant, with the variant last.
     */
    public FeatureClickListener(AbstractVideoListView abstractVideoListView, int i, Object obj, int i2) {
        this.variant = i2;
        this.host = abstractVideoListView;
        this.position = i;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AnimationsActivity animationsActivity = (AnimationsActivity) this.host;
                int i = this.position;
                AnimationsActivity.Animation animation = (AnimationsActivity.Animation) this.item;
                int i2 = AnimationsActivity.initMarker;
                Intrinsics.checkNotNullParameter(animationsActivity, "this$0");
                Intrinsics.checkNotNullParameter(animation, "$feature");
                animationsActivity.itemHolders.get(i).title.setTypeface(animationsActivity.itemHolders.get(i).title.getTypeface(), Typeface.BOLD_ITALIC);
                // Only an animation whose key is exactly "split" gets the message dialog; any
                // other key goes to showUnlockDialog.
                if (Intrinsics.areEqual(animation.key, "split")) {
                    // For an animation titled T, the header is T, a space and the animation
                    // string; the body puts the did-you-notice string and a space before that same
                    // phrase.
                    String str = animation.title + ' ' + animationsActivity.getResources().getString(R.string.animation);
                    String str2 = animationsActivity.getString(R.string.did_you_notice_animation) + ' ' + animation.title + ' ' + animationsActivity.getResources().getString(R.string.animation);
                    String string = animationsActivity.getResources().getString(R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.ok)");
                    animationsActivity.openMessage("SUCCESS", "BACK", str, str2, string, "", AppState.lastUrl, R.drawable.split_128);
                    return;
                }
                animationsActivity.showUnlockDialog(animation);
                return;
            default:
                SubTopicActivity subTopicActivity = (SubTopicActivity) this.host;
                int i3 = this.position;
                SubTopicActivity.Topic topic = (SubTopicActivity.Topic) this.item;
                int i4 = SubTopicActivity.initMarker;
                Intrinsics.checkNotNullParameter(subTopicActivity, "this$0");
                Intrinsics.checkNotNullParameter(topic, "$subtopic");
                subTopicActivity.itemHolders.get(i3).title.setTypeface(subTopicActivity.itemHolders.get(i3).title.getTypeface(), Typeface.BOLD_ITALIC);
                // The topic is passed on only after the title style changes, so the tapped row is
                // already marked when the activity reacts.
                subTopicActivity.onTopicSelected(topic);
                return;
        }
    }
}
