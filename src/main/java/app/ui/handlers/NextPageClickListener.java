/*
 * Advances a paged card grid by one page on either of two screens. The kind given at construction
 * picks the screen: 0 for the front channel screen, any other value for the playlists screen. Both
 * branches hide every reusable card view, increment the owner's current page and bind that page's
 * slice of items into the card views from the first one on. They then update the navigation
 * controls. PreviousPageClickListener works on the same owner state (current page, page size, page
 * count and card view list) and takes the step back.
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

public final class NextPageClickListener
implements View.OnClickListener {
    /**
     * Chooses the owner type; the constructor stores the owner as Object and each branch casts it,
     * so kind and owner must match.
     */
    public final int kind;
    public final Object owner;

    public NextPageClickListener(AbstractVideoListView abstractVideoListView, int n) {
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
                // Every card view is hidden first so that slots with no item on a short last page
                // stay hidden; only slots that get an item are passed to bindCard below.
                Iterator<AbstractVideoListView.ItemViewHolder> iterator = frontChannelActivity.cardViews.iterator();
                while (iterator.hasNext()) {
                    iterator.next().layout.setVisibility(8);
                }
                // The page is incremented on the owner before slicing, so the page shown and the
                // page stored stay in step.
                int page = ++frontChannelActivity.currentPage;
                // The slice is drop(page * size) then take(size). Example: 23 cards, 10 per page,
                // page becomes 2, so items 20 to 22 are bound into three card views and seven stay
                // hidden.
                Iterator pageIterator = CollectionsKt.take(CollectionsKt.drop(frontChannelActivity.cards, page * frontChannelActivity.cardsPerPage), frontChannelActivity.cardsPerPage).iterator();
                int n2 = 0;
                while (pageIterator.hasNext()) {
                    Object object = pageIterator.next();
                    int n3 = n2 + 1;
                    // Guard from Kotlin's indexed loop; the index can only go negative after
                    // integer overflow.
                    if (n2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    AbstractVideoListView.ChannelInfo channelInfo = (AbstractVideoListView.ChannelInfo)object;
                    // Item i goes into card view i, so cardViews must hold at least cardsPerPage
                    // entries or get throws.
                    Object card = frontChannelActivity.cardViews.get(n2);
                    Intrinsics.checkNotNullExpressionValue(card, "cards[i]");
                    frontChannelActivity.bindCard((AbstractVideoListView.ItemViewHolder)card, channelInfo);
                    n2 = n3;
                }
                int currentPage = frontChannelActivity.currentPage;
                int pageCount = frontChannelActivity.pageCount;
                // firstLabel is hidden when the new page equals pageCount and shown when it is
                // lower; above pageCount it is left unchanged.
                if (currentPage == pageCount) {
                    MainContentBinding mainContentBinding = frontChannelActivity.binding;
                    if (mainContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    mainContentBinding.firstLabel.setVisibility(8);
                } else if (currentPage < pageCount) {
                    MainContentBinding mainContentBinding = frontChannelActivity.binding;
                    if (mainContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    mainContentBinding.firstLabel.setVisibility(0);
                }
                MainContentBinding mainContentBinding = frontChannelActivity.binding;
                if (mainContentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                // secondLabel is shown after every advance, since an earlier page now exists.
                mainContentBinding.secondLabel.setVisibility(0);
                return;
            }
            // Same steps for the playlists screen, using playlists, pageSize and the letter-item
            // card views, with nextButton and prevButton as the controls.
            default: {
                PlaylistsActivity playlistsActivity = (PlaylistsActivity)this.owner;
                int n = PlaylistsActivity.DEFAULT_INDEX3;
                Intrinsics.checkNotNullParameter(playlistsActivity, "this$0");
                Iterator<AbstractVideoListView.LetterItemHolder> iterator = playlistsActivity.cardViews.iterator();
                while (iterator.hasNext()) {
                    iterator.next().container.setVisibility(8);
                }
                int page = ++playlistsActivity.currentPage;
                // Example: 12 playlists, pageSize 5, page going from 1 to 2, so drop 10 and take 5
                // leave two playlists for the first two card views.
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
                int pageCount = playlistsActivity.pageCount;
                // nextButton is hidden when currentPage equals pageCount and shown when lower;
                // prevButton is then always shown.
                if (currentPage == pageCount) {
                    SubTopicBinding subTopicBinding = playlistsActivity.binding;
                    if (subTopicBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    subTopicBinding.nextButton.setVisibility(8);
                } else if (currentPage < pageCount) {
                    SubTopicBinding subTopicBinding = playlistsActivity.binding;
                    if (subTopicBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    subTopicBinding.nextButton.setVisibility(0);
                }
                SubTopicBinding subTopicBinding = playlistsActivity.binding;
                if (subTopicBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                subTopicBinding.prevButton.setVisibility(0);
                return;
            }
        }
    }
}
