/*
 * Binding action for one listing row. Given the row's ListModelBinding and its ListingItem, it
 * marks the row title bold italic and opens a message dialog with the item's title, the item's
 * message and an OK button.
 */
package app.ui.handlers;

import android.graphics.Typeface;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.ListingActivity;

import app.binding.ListModelBinding;
import app.prefs.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ListingBindingAction extends Lambda implements Function2 {
    /**
     * Activity that opens the message dialog for every row this action is applied to.
     */
    public final ListingActivity activity;

    public ListingBindingAction(ListingActivity listingActivity) {
        super(2);
        this.activity = listingActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ListModelBinding listModelBinding2 = (ListModelBinding) obj;
        ListingActivity.ListingItem listingItem2 = (ListingActivity.ListingItem) obj2;
        Intrinsics.checkNotNullParameter(listModelBinding2, "$this$binding");
        Intrinsics.checkNotNullParameter(listingItem2, "it");
        SuperShapeTextView actionText = listModelBinding2.titleText;
        actionText.setTypeface(actionText.getTypeface(), Typeface.BOLD_ITALIC);
        ListingActivity listingActivity = this.activity;
        // The dialog header comes from the item's getTitle() and the body from its message field,
        // both passed through unchanged.
        String str = listingItem2.getTitle();
        String str2 = listingItem2.message;
        String string = listingActivity.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ok)");
        listingActivity.openMessage("SUCCESS", "BACK", str, str2, string, "", AppState.lastUrl, R.drawable.ok_thumbs_128);
        // Unit is returned because the action is run only for its effects.
        return Unit.INSTANCE;
    }
}
