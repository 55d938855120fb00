package app.ui.handlers;

import android.graphics.Typeface;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.ListingActivity;

import app.binding.ListModelBinding;
import app.prefs.AppState;
import core.UnitValue;
import functions.BinaryFunction;
import runtime.BaseLambda;
import runtime.Checks;

/**
 * Row action for listing items: it marks the tapped row and shows that item's title and message.
 */
public final class ListingBindingAction extends BaseLambda implements BinaryFunction {
    public final ListingActivity activity;

    public ListingBindingAction(ListingActivity listingActivity) {
        super(2);
        this.activity = listingActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ListModelBinding listModelBinding2 = (ListModelBinding) obj;
        ListingActivity.ListingItem listingItem2 = (ListingActivity.ListingItem) obj2;
        Checks.checkNotNullParameter(listModelBinding2, "$this$binding");
        Checks.checkNotNullParameter(listingItem2, "it");
        SuperShapeTextView actionText = listModelBinding2.actionText;
        // Bold-italic marks the tapped row's action text; nothing here resets it.
        actionText.setTypeface(actionText.getTypeface(), Typeface.BOLD_ITALIC);
        ListingActivity listingActivity = this.activity;
        String str = listingItem2.title;
        String str2 = listingItem2.message;
        String string = listingActivity.getString(R.string.ok);
        Checks.checkNotNullExpressionValue(string, "getString(R.string.ok)");
        listingActivity.openMessage("SUCCESS", "BACK", str, str2, string, "", AppState.lastUrl, R.drawable.ok_thumbs_128);
        return UnitValue.INSTANCE;
    }
}
