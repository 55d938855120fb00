/*
 * Moves the topic activity forward one page. It hides every card, bumps the activity's zero-based
 * currentPage and fills the cards from that page's slice of the topic list. Then it updates the
 * next and prev buttons. It reads and changes state the activity owns: currentPage, pageSize,
 * pageCount and cardHolders.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import kotlin.collections.ArraysKt;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.TopicActivity;

import app.article.download.AbstractVideoListView;

import kotlin.random.Random;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TopicPageNextListener implements View.OnClickListener {
    public final TopicActivity activity;

    @Override
    public final void onClick(View view) {
        //hide card on display
        for (AbstractVideoListView.LetterItemHolder cardHolder : activity.cardHolders) {
            // Hiding every card first leaves the unused slots on a short last page hidden.
            cardHolder.container.setVisibility(View.GONE);
        }

        //increment pages.
        activity.currentPage++;

        //populate the holder with new items.
        //pick a list of topics start from index page * pageSize to (page + 1) * pageSize
        int startFrom = activity.pageSize * activity.currentPage;
        // For example, with pageSize 6 and currentPage 2, startFrom is 12, so drop(12) then
        // take(6) yields topics 12 to 17; a last page may yield fewer, and a page past the end
        // yields none.
        List topicsPicked = CollectionsKt.take(
                CollectionsKt.drop(activity.buildTopicList(), startFrom),
                activity.pageSize);

        int index = 0;
        for (Object item : topicsPicked) {
            TopicActivity.TopicItem topic = (TopicActivity.TopicItem) item;
            // index walks the card slots in step with the picked topics, so cardHolders needs at
            // least pageSize entries.
            activity.cardHolders.get(index).container.setVisibility(View.VISIBLE);

            List subItems = topic.getSubItems();
            if (!subItems.isEmpty()) {
                // A topic with three sub-items shows as its title followed by "(3)".
                activity.cardHolders.get(index).title.setText(topic.getTitle() + "(" + subItems.size() + ")");
            } else {
                activity.cardHolders.get(index).title.setText(topic.getTitle());
            }

            activity.cardHolders.get(index).icon.setImageResource(topic.getIconRes());
            activity.cardHolders.get(index).letterIcon.f(topic.getTitle(), true);
            //make icon color random
            int[] colors = activity.getResources().getIntArray(R.array.common_colors);
            // Each card gets a random color from the common_colors array; an empty array would
            // make random throw.
            activity.cardHolders.get(index).letterIcon.setShapeColor(ArraysKt.random(colors, Random.Default));
            activity.cardHolders.get(index).title.setTypeface(null, Typeface.NORMAL); //resetting for previosly bold lines
            // Each card gets a fresh listener bound to its own slot index and topic, replacing the
            // one from the previous page.
            activity.cardHolders.get(index).container.setOnClickListener(
                    new TopicBoldItalicListener(
                            activity,
                            index,
                            topic
                    )
            );
            index++;
        }
        // Pages count from zero, so with pageCount 3 page 2 is the last and hides next; when
        // currentPage reaches pageCount or more, neither branch runs and the button keeps its
        // state.
        if (activity.currentPage == activity.pageCount - 1) {
            //disable next button
            activity.b.nextButton.setVisibility(View.GONE);
        } else if (activity.currentPage < activity.pageCount) {
            activity.b.nextButton.setVisibility(View.VISIBLE);
        }

        // After moving forward there is always an earlier page, so prev is shown.
        activity.b.prevButton.setVisibility(View.VISIBLE);
    }

    public TopicPageNextListener(TopicActivity activity) {
        this.activity = activity;
    }
}
