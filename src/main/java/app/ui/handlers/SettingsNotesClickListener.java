/*
 * Click handler on the settings screen that opens the user's notes. The matches label is restyled
 * bold italic on its current typeface, and then the listing screen is started with the single key
 * "NOTE".
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

import kotlin.collections.CollectionsKt;

/**
 * Implementation of {@link android.view.View.OnClickListener}
 * for opening user's notes.
 */
public final class SettingsNotesClickListener implements View.OnClickListener{

    public final SettingsActivity activity;

    public SettingsNotesClickListener(
            SettingsActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingsActivity that = this.activity;

        that.binding.matchesText.setTypeface(
                that.binding.matchesText.getTypeface(),
                Typeface.BOLD_ITALIC
        );

        // "NOTE" is the same literal that ListingMultiActionClickListener compares listType
        // against to open the note editor, so the two must stay equal.
        that.startActivityWithKeys(
                CollectionsKt.arrayListOf(new String[]{ "NOTE" }),
                ListingActivity.class
        );
    }

}
