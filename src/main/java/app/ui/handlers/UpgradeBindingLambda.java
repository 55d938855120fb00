/*
 * Two-argument callback for the upgrade screen's list. Given an item's binding and its
 * UpgradeItem, it restyles the label bold italic and opens a success message built from the item's
 * title, description and icon. Lambda is constructed with arity 2 to match Function2, and every
 * call returns Unit. It keeps the activity it was built with and reads AppState.lastUrl at the
 * moment it is invoked.
 */
package app.ui.handlers;

import android.graphics.Typeface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.ListItemBinding2;
import app.prefs.AppState;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

/**
 * Implementation of {@link kotlin.jvm.internal.Lambda}
 * which handles item action at the upgrade screen.
 */
public final class UpgradeBindingLambda extends Lambda<Unit> implements Function2<ListItemBinding2, UpgradeActivity.UpgradeItem, Unit> {

    public final UpgradeActivity activity;

    public UpgradeBindingLambda(
            UpgradeActivity activity
    ){
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(
            ListItemBinding2 $this$binding,
            UpgradeActivity.UpgradeItem it
    ) {
        UpgradeActivity that = this.activity;

        // Both arguments are required; a null binding or item throws before any view is touched.
        Intrinsics.checkNotNullParameter(
                $this$binding,
                "$this$binding"
        );
        Intrinsics.checkNotNullParameter(
                it,
                "it"
        );

        $this$binding.label.setTypeface(
                $this$binding.label.getTypeface(),
                Typeface.BOLD_ITALIC
        );

        // The item's own icon resource is shown, and an empty string fills the negative-text slot
        // beside the OK text.
        that.openMessage(
                "SUCCESS",
                "BACK",
                it.title,
                it.description,
                that.getString(
                        R.string.ok
                ),
                "",
                AppState.lastUrl,
                it.iconRes
        );

        return Unit.INSTANCE;
    }

}
