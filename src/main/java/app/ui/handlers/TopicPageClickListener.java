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

/**
 * Moves the topic grid back by one page and refills the card holders; the counterpart of
 * TopicPageNextListener.
 */
public final class TopicPageClickListener implements View.OnClickListener {
    public final TopicActivity activity;

    @Override
    public final void onClick(View view) {
        //hide card on display
        for (AbstractVideoListView.LetterItemHolder cardHolder : activity.getLetterItems()) {
            // Every card is hidden first, so any card that gets no topic stays hidden.
            cardHolder.container.setVisibility(View.GONE);
        }

        //decrement pages.
        activity.setCurrentPage(activity.getCurrentPage() - 1);

        //pick a list of topics start from index page * pageSize to (page + 1) * pageSize
        int startFrom = activity.getPageH() * activity.getCurrentPage();
        // With getPageH 6, going back to page 1 drops 6 topics and takes 6: topics 6 to 11. The
        // previous button is hidden on page 0, so the page does not go below 0.
        List topicsPicked = CollectionsKt.take(
                CollectionsKt.drop(activity.buildTopicList(), startFrom),
                activity.getPageH());

        int index = 0;
        for (Object item : topicsPicked) {
            TopicActivity.TopicItem topic = (TopicActivity.TopicItem) item;
            // getLetterItems must hold at least getPageH cards.
            AbstractVideoListView.LetterItemHolder cardHolder = activity.getLetterItems().get(index);
            cardHolder.container.setVisibility(View.VISIBLE);

            List subItems = topic.getSubItems();
            if (!subItems.isEmpty()) {
                // Example: "Basics(4)". A topic with no sub items shows its title alone.
                cardHolder.title.setText(topic.getTitle() + "(" + subItems.size() + ")");
            } else {
                cardHolder.title.setText(topic.getTitle());
            }

            cardHolder.icon.setImageResource(topic.getIconRes());
            cardHolder.letterIcon.f(topic.getTitle(), true);
            //make icon color random
            int[] colors = activity.getResources().getIntArray(R.array.common_colors);
            cardHolder.letterIcon.setShapeColor(ArraysKt.random(colors, Random.Default));
            // This clears the bold italic a tap may have left on a reused card.
            cardHolder.title.setTypeface(null, Typeface.NORMAL);
            // The first page's cards open their topic as on the screen's start; later pages are
            // drawn by TopicPageNextListener.
            if (activity.getCurrentPage() == 0) {
                cardHolder.container.setOnClickListener(new TopicNormalTypefaceListener(activity, index, topic));
            } else {
                cardHolder.container.setOnClickListener(new TopicBoldItalicListener(activity, index, topic));
            }
            index++;
        }

        // On the first page there is nothing to go back to.
        if (activity.getCurrentPage() == 0) {
            activity.b.prevButton.setVisibility(View.GONE);
        }

        // After moving back there is always a page to go forward to.
        activity.b.nextButton.setVisibility(View.VISIBLE);
    }

    public TopicPageClickListener(TopicActivity activity) {
        this.activity = activity;
    }
}
