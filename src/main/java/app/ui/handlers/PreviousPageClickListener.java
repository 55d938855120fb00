/*
 * Moves a paged card grid back one page, on either the front channel screen (kind 0) or the
 * playlists screen (any other kind). Each branch hides all card views, decrements the owner's
 * current page and binds that page's slice of items into the card views in order. It then adjusts
 * the navigation controls. It is the reverse of NextPageClickListener and uses the same owner
 * state: current page, page size, page count and card view list.
 */
package app.ui.handlers;

import android.view.View;

import info.belnolor.realmadrid.view.activities.FrontChannelActivity;
import info.belnolor.realmadrid.view.activities.PlaylistsActivity;

import java.util.Iterator;

import app.binding.MainContentBinding;
import app.binding.SubTopicBinding;
import app.article.download.AbstractVideoListView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreviousPageClickListener
implements View.OnClickListener {
    /**
     * 0 selects the front channel screen and any other value the playlists screen; the owner is
     * cast to match.
     */
    public final int kind;
    public final Object owner;

    public PreviousPageClickListener(AbstractVideoListView abstractVideoListView, int n) {
        this.kind = n;
        this.owner = abstractVideoListView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FrontChannelActivity frontChannelActivity = (FrontChannelActivity)this.owner;
                int n = FrontChannelActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(frontChannelActivity, "this$0");
                // Hiding every slot first keeps the previous page's cards from staying on screen
                // when the new page fills fewer slots.
                Iterator<AbstractVideoListView.ItemViewHolder> iterator = frontChannelActivity.cardViews.iterator();
                while (iterator.hasNext()) {
                    iterator.next().layout.setVisibility(8);
                }
                // Precondition: currentPage is above 0 when clicked, which hiding secondLabel at
                // page 0 provides; a negative page would make drop throw.
                int page = --frontChannelActivity.currentPage;
                // Example: 23 cards, 10 per page, page going from 2 to 1, so drop 10 and take 10
                // give a full page of ten cards.
                Iterator pageIterator = CollectionsKt.take(CollectionsKt.drop(frontChannelActivity.cards, page * frontChannelActivity.cardsPerPage), frontChannelActivity.cardsPerPage).iterator();
                int n2 = 0;
                while (pageIterator.hasNext()) {
                    Object object = pageIterator.next();
                    int n3 = n2 + 1;
                    // Overflow guard from the indexed loop; it fires only if the index wraps.
                    if (n2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    AbstractVideoListView.ChannelInfo channelInfo = (AbstractVideoListView.ChannelInfo)object;
                    // Card view i receives item i of the slice, so cardViews needs cardsPerPage
                    // entries.
                    Object card = frontChannelActivity.cardViews.get(n2);
                    Intrinsics.checkNotNullExpressionValue(card, "cards[i]");
                    frontChannelActivity.bindCard((AbstractVideoListView.ItemViewHolder)card, channelInfo);
                    n2 = n3;
                }
                int currentPage = frontChannelActivity.currentPage;
                MainContentBinding mainContentBinding;
                // At page 0 secondLabel is hidden because no earlier page exists, and firstLabel
                // is still shown below.
                if (currentPage == 0) {
                    MainContentBinding mainContentBinding2 = frontChannelActivity.binding;
                    if (mainContentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    mainContentBinding2.secondLabel.setVisibility(8);
                    mainContentBinding = frontChannelActivity.binding;
                    if (mainContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                } else {
                    // At or beyond pageCount the method returns without touching firstLabel;
                    // otherwise both paths fall through to show it.
                    if (currentPage >= frontChannelActivity.pageCount) {
                        return;
                    }
                    mainContentBinding = frontChannelActivity.binding;
                    if (mainContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                }
                // Shown for page 0 and for any page below pageCount, since a later page exists.
                mainContentBinding.firstLabel.setVisibility(0);
                return;
            }
            default: {
                // The playlists branch repeats the steps with playlists, pageSize, the letter-item
                // card views, prevButton and nextButton.
                PlaylistsActivity playlistsActivity = (PlaylistsActivity)this.owner;
                int n = PlaylistsActivity.DEFAULT_INDEX3;
                Intrinsics.checkNotNullParameter(playlistsActivity, "this$0");
                Iterator<AbstractVideoListView.LetterItemHolder> iterator = playlistsActivity.cardViews.iterator();
                while (iterator.hasNext()) {
                    iterator.next().container.setVisibility(8);
                }
                int page = --playlistsActivity.currentPage;
                // Example: 12 playlists, pageSize 5, page going from 2 to 1, so drop 5 and take 5
                // give five playlists.
                Iterator pageIterator = CollectionsKt.take(CollectionsKt.drop(playlistsActivity.playlists, page * playlistsActivity.pageSize), playlistsActivity.pageSize).iterator();
                int n2 = 0;
                while (pageIterator.hasNext()) {
                    Object object = pageIterator.next();
                    int n3 = n2 + 1;
                    if (n2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    AbstractVideoListView.ChannelInfo channelInfo = (AbstractVideoListView.ChannelInfo)object;
                    Object card = playlistsActivity.cardViews.get(n2);
                    Intrinsics.checkNotNullExpressionValue(card, "cards[i]");
                    playlistsActivity.bindCard((AbstractVideoListView.LetterItemHolder)card, channelInfo);
                    n2 = n3;
                }
                int currentPage = playlistsActivity.currentPage;
                SubTopicBinding subTopicBinding;
                // At page 0 prevButton is hidden; pages from 1 to pageCount - 1 only get
                // nextButton shown.
                if (currentPage == 0) {
                    SubTopicBinding subTopicBinding2 = playlistsActivity.binding;
                    if (subTopicBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    subTopicBinding2.prevButton.setVisibility(8);
                    subTopicBinding = playlistsActivity.binding;
                    if (subTopicBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                } else {
                    // Returns early without showing nextButton when currentPage is at or above
                    // pageCount.
                    if (currentPage >= playlistsActivity.pageCount) {
                        return;
                    }
                    subTopicBinding = playlistsActivity.binding;
                    if (subTopicBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                }
                subTopicBinding.nextButton.setVisibility(0);
                return;
            }
        }
    }
}
