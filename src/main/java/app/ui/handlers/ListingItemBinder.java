/*
 * Binds one ListingActivity item into a list row. The row gets an italic title, a number on the
 * letter icon, a shape color picked at random from the activity's colors, and a do-nothing click
 * on the options image. It returns Unit, acting as a Kotlin two-argument function.
 */
package app.ui.handlers;

import kotlin.collections.ArraysKt;

import com.kishannareshpal.lettericonview.LetterIconView;

import app.binding.ListModelBinding;
import kotlin.jvm.functions.Function2;
import info.belnolor.realmadrid.view.activities.ListingActivity;
import kotlin.random.Random;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListingItemBinder extends Lambda implements Function2 {
    public final ListingActivity activity;

    public ListingItemBinder(ListingActivity listingActivity) {
        super(2);
        this.activity = listingActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String valueOf;
        ListModelBinding listModelBinding = (ListModelBinding) obj;
        ListingActivity.ListingItem listingItem = (ListingActivity.ListingItem) obj2;
        Intrinsics.checkNotNullParameter(listModelBinding, "$this$binding");
        Intrinsics.checkNotNullParameter(listingItem, "it");
        listModelBinding.titleText.setText(listingItem.getTitle());
        // Style 2 is Typeface.ITALIC on the current family.
        listModelBinding.titleText.setTypeface(listModelBinding.titleText.getTypeface(), 2);
        // The shown number is kind plus one, zero-padded below ten: kind 0 gives "01", kind 8
        // gives "09", and kind 9 gives "10".
        if (listingItem.kind < 9) {
            LetterIconView letterIconView = listModelBinding.letterIcon;
            valueOf = Intrinsics.stringPlus("0", listingItem.kind + 1);
            letterIconView.e(valueOf);
        } else {
            LetterIconView letterIconView2 = listModelBinding.letterIcon;
            valueOf = String.valueOf(listingItem.kind + 1);
            letterIconView2.e(valueOf);
        }
        LetterIconView letterIconView3 = listModelBinding.letterIcon;
        ListingActivity listingActivity = this.activity;
        if (listingActivity.colors != null) {
            // A new random color is drawn on every bind, so a rebound row can change color; colors
            // must be set, or the code throws instead.
            letterIconView3.setShapeColor(ArraysKt.random(listingActivity.colors, Random.Default));
            listModelBinding.optionsImage.setOnClickListener(NoOpClickListener.instance);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mColors");
        throw null;
    }
}
