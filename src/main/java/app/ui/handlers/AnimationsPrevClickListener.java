/*
 * Shows the previous page of animation cards when clicked. onClick hides every card and steps the
 * activity's currentPage back by one. It then fills cards from the front with that page's slice of
 * getAnimations(), so cards past the end of a short slice stay hidden. Last, it sets the nameText
 * and positionText labels on the binding to match the page it reached.
 */
package app.ui.handlers;

import android.view.View;

import app.article.download.AbstractVideoListView;
import app.binding.DetailBinding;
import kotlin.collections.CollectionsKt;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class AnimationsPrevClickListener implements View.OnClickListener {
    /**
     * Activity whose cards, page counters, animations and binding every click reads and changes.
     */
    public final AnimationsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimationsActivity animationsActivity = this.activity;
        int i = AnimationsActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(animationsActivity, "this$0");
        // Hiding all cards first (8 is View.GONE) clears any card the new page does not fill.
        Iterator<AbstractVideoListView.ItemViewHolder> it = animationsActivity.cards.iterator();
        while (it.hasNext()) {
            it.next().layout.setVisibility(8);
        }
        // currentPage must be at least 1 before the click; from 0 it becomes -1, and drop rejects
        // a negative count.
        animationsActivity.currentPage--;
        // With itemsPerPage 6 and currentPage now 1, drop(6) then take(6) gives animations 6 to 11
        // for cards 0 to 5, so cards must hold at least itemsPerPage entries.
        Iterator it2 = CollectionsKt.take(CollectionsKt.drop(animationsActivity.getAnimations(), animationsActivity.currentPage * animationsActivity.itemsPerPage), animationsActivity.itemsPerPage).iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i3 = i2 + 1;
            if (i2 >= 0) {
                AnimationsActivity.Animation animation = (AnimationsActivity.Animation) next;
                animationsActivity.cards.get(i2).layout.setVisibility(0);
                animationsActivity.cards.get(i2).title.setText(animation.title);
                animationsActivity.cards.get(i2).imageView.setImageResource(animation.iconRes);
                // A null family with style 0 resets the title to the plain default face, dropping
                // any bold or italic left on the card.
                animationsActivity.cards.get(i2).title.setTypeface(null, 0);
                animationsActivity.cards.get(i2).layout.setOnClickListener(new FeatureTapListener(animationsActivity, i2, animation, 0));
                i2 = i3;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // The first page hides positionText and shows nameText, while later pages below pageCount
        // only show nameText; both throw if binding was never set.
        if (animationsActivity.currentPage == 0) {
            DetailBinding detailBinding = animationsActivity.binding;
            if (detailBinding != null) {
                detailBinding.positionText.setVisibility(8);
                DetailBinding detailBinding2 = animationsActivity.binding;
                if (detailBinding2 != null) {
                    detailBinding2.nameText.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
        } else if (animationsActivity.currentPage < animationsActivity.pageCount) {
            DetailBinding detailBinding3 = animationsActivity.binding;
            if (detailBinding3 != null) {
                detailBinding3.nameText.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
        }
    }

    public AnimationsPrevClickListener(AnimationsActivity animationsActivity) {
        this.activity = animationsActivity;
    }
}
