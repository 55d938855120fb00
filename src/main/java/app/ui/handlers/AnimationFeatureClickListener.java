/*
 * Handles a tap on one animation card. The tapped card's title is restyled bold italic, and then
 * the feature's key decides what happens next. Only the key "split" opens a success message, built
 * from the feature title and the animation label and shown with the split icon; every other key
 * goes to the activity's unlock dialog. The activity, card index and feature are fixed at
 * construction, so one listener serves one card.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import app.prefs.AppState;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link android.view.View.OnClickListener}
 * for animation menu card click.
 */
public final class AnimationFeatureClickListener implements View.OnClickListener{

    public final AnimationsActivity activity;
    public final int position;
    public final AnimationsActivity.Animation feature;

    public AnimationFeatureClickListener(
            AnimationsActivity activity,
            int position,
            AnimationsActivity.Animation feature
    ){
        this.activity = activity;
        this.position = position;
        this.feature = feature;
    }

    @Override
    public void onClick(View view) {
        AnimationsActivity that = this.activity;
        int position = this.position;
        AnimationsActivity.Animation feature = this.feature;

        // The position must be this card's index in that.cards, because the same index picks the
        // title to restyle. The style is applied on the title's current typeface, so its family
        // stays and only the style changes.
        that.cards.get(position).title.setTypeface(
                that.cards.get(position).title.getTypeface(),
                Typeface.BOLD_ITALIC
        );

        // Intrinsics.areEqual is null-tolerant equality, so a feature with a null key is not
        // treated as "split" and falls through to the unlock dialog.
        if (Intrinsics.areEqual(
                feature.key,
                "split"
        )) {
            String title = feature.title + " " + that.getResources().getString(
                    R.string.animation
            );
            // The words are joined by spaces, as FeatureClickListener joins them.
            String message = that.getString(
                    R.string.did_you_notice_animation
            ) + " " + feature.title + " " + that.getResources().getString(
                    R.string.animation
            );
            String positiveText = that.getResources().getString(
                    R.string.ok
            );

            // The feature's own title fills the title slot, and an empty string fills the
            // negative-text slot beside the OK text.
            that.openMessage(
                    "SUCCESS",
                    "BACK",
                    title,
                    message,
                    positiveText,
                    "",
                    AppState.lastUrl,
                    R.drawable.split_128
            );

        } else {
            // Any key other than "split" is handled as a locked feature.
            that.showUnlockDialog(feature);
        }
    }

}
