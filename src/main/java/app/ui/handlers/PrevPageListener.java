package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kishannareshpal.lettericonview.LetterIconView;

import app.article.download.AbstractVideoListView;
import app.model.Lesson;
import app.prefs.AppState;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.SubTopicActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * One click handler for two buttons, chosen by kind: 0 is the listing screen's bottom button
 * (readAllBtn), any other value moves the sub topic slider one page forward.
 */
public final class PrevPageListener implements View.OnClickListener {

    /**
     * A ListingActivity with kind 0 and a SubTopicActivity with any other kind.
     */
    public final Object target;
    public final int kind;

    public PrevPageListener(ListingActivity target) {
        this(target, 0);
    }

    /**
     * The click casts target by kind, so a ListingActivity must come with kind 0 and a
     * SubTopicActivity with any other kind. A mismatch throws ClassCastException.
     */
    public PrevPageListener(AbstractVideoListView target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {

        // listing screen: the button reads "ask_question" on the FAQ list, "refresh" on the notes
        // and is only shown to free users on the video list
        if (this.kind == 0) {
            ListingActivity that = (ListingActivity) this.target;
            // the list type is the first intent key, as the screen itself reads it
            ArrayList<String> keys = that.getKeysFromIntent(that.getIntent());
            // An intent with no keys gives "", which falls to the upgrade branch.
            String listType = keys.isEmpty() ? "" : keys.get(0);

            if (Intrinsics.areEqual(listType, "FAQ")) {
                // asking a question is the contact message, whose second button writes the e-mail
                that.openMessage(
                        "SUCCESS",
                        "BACK",
                        that.getString(R.string.contact_us_header),
                        that.getString(R.string.contact_us),
                        that.getString(R.string.contact_us_header),
                        that.getString(R.string.no),
                        AppState.lastUrl,
                        R.drawable.ic_email
                );
            } else if (Intrinsics.areEqual(listType, "NOTE")) {
                // the notes are read again by the screen's own start
                that.recreate();
            } else {
                // Any other list type opens the upgrade screen with no keys.
                that.startActivityWithKeys(
                        new ArrayList<>(),
                        UpgradeActivity.class
                );
            }
            return;
        }

        // subTopic screen: hide every card, then draw the next page
        SubTopicActivity that = (SubTopicActivity) this.target;

        // Every card is hidden first, so on a short last page the cards past the last topic stay
        // hidden.
        for (AbstractVideoListView.LetterItemHolder card : that.holders) {
            card.container.setVisibility(View.GONE);
        }

        // The page moves before the slice is taken. With pageSize 6, page 2 shows topics 12 to 17.
        that.currentPage = that.currentPage + 1;

        final List<SubTopicActivity.Topic> topics = that.getTopics();

        final Iterator<SubTopicActivity.Topic> it = CollectionsKt.take(
                CollectionsKt.drop(topics, that.currentPage * that.pageSize),
                that.pageSize
        ).iterator();

        int index = 0;
        while (it.hasNext()) {
            SubTopicActivity.Topic topic = it.next();

            // holders must hold at least pageSize cards. take() never yields more than that.
            AbstractVideoListView.LetterItemHolder card = that.holders.get(index);

            View cardLayout = card.container;
            cardLayout.setVisibility(View.VISIBLE);

            // the count is the number of lessons of the searched topic filed under this sub topic,
            // as on the first page
            int count = 0;
            // On this screen videoItems holds Lesson objects. A null list counts 0.
            Iterable lessons = AppState.videoItems;
            if (lessons != null) {
                for (Object element : lessons) {
                    Lesson lesson = (Lesson) element;
                    // areEqual accepts nulls, so a lesson with no topic simply does not match.
                    if (Intrinsics.areEqual(lesson.topic, AppState.searchQuery)
                            && Intrinsics.areEqual(lesson.subTopic, topic.title)) {
                        count++;
                    }
                }
            }

            TextView titleText = card.title;
            if (count > 0) {
                // Example: "Loops(3)", with no space. A count of 0 shows the title alone.
                titleText.setText(topic.title + "(" + count + ")");
            } else {
                titleText.setText(topic.title);
            }
            // This clears the bold italic a tap may have left on a reused card.
            titleText.setTypeface(null, Typeface.NORMAL);

            ImageView iconImage = card.icon;
            iconImage.setImageResource(topic.imageRes);

            LetterIconView letter = card.letterIcon;
            letter.f(topic.title, true);
            letter.t = b9.a_2.ROUNDED_SQUARE;
            letter.invalidate();

            int[] allColors = that.getResources().getIntArray(R.array.common_colors);
            Intrinsics.checkNotNullExpressionValue(allColors, "resources.getIntArray(R.array.common_colors)");
            // A new random color is picked each time the page is drawn.
            letter.setShapeColor(ArraysKt.random(allColors, Random.Default));

            // index is the card's place on this page, not the topic's place in the whole list.
            cardLayout.setOnClickListener(new SubTopicItemClickListener(that, index, topic));

            index++;
        }

        // hide the forward button on the last page
        if (that.currentPage >= that.pageCount - 1) {
            that.b.nextButton.setVisibility(View.GONE);
        }

        // after moving forward there is always a page to go back to
        that.b.prevButton.setVisibility(View.VISIBLE);
    }
}
