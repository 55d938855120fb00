/*
 * One click handler shared by two screens, with the action code choosing the branch. Action 0 is
 * the listing screen's header action. There, non-premium users go to the upgrade screen, while
 * premium users get a note editor, a contact message or a title search dialog, depending on
 * listType and isLoading. Any other action is the subtopic screen's previous-page step: the page
 * counter moves back, every card is hidden, and the cards for the new page are refilled from
 * buildTopics with counts, icons, colors and fresh click listeners. The target is stored untyped
 * and cast per branch, so it must be the activity that matches the action.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kishannareshpal.lettericonview.LetterIconView;

import app.article.download.AbstractVideoListView;
import app.prefs.AppState;
import dialogs.ItemSearchDialog;
import app.model.Lesson;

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
 * Implementation of {@link android.view.View.OnClickListener}
 * for listing screen and subTopic screen menu clicks.
 */
public final class ListingMultiActionClickListener implements View.OnClickListener {

    /**
     * Held as Object even though the constructor takes an AbstractVideoListView. Each branch casts
     * it to the activity it expects, so a mismatched action throws ClassCastException.
     */
    public final Object target;
    /**
     * 0 selects the listing branch; every other value, negatives included, selects the subtopic
     * branch.
     */
    public final int action;

    public ListingMultiActionClickListener(
            AbstractVideoListView target,
            int action
    ) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View v) {

        // listing screen click action
        if (this.action == 0) {
            ListingActivity that = (ListingActivity) this.target;

            // only premium members can be allowed to do this
            if (AppState.isPremium) {

                if (Intrinsics.areEqual(
                        that.listType,
                        "NOTE"
                )) {

                    that.showNoteEditor(null);

                } else if (Intrinsics.areEqual(
                        that.listType,
                        "FAQ"
                )) {

                    String title = that.getString(
                            R.string.contact_us_header
                    );

                    String message = that.getString(
                            R.string.contact_us
                    );

                    String positiveText = that.getString(
                            R.string.contact_us_header
                    );

                    String negativeText = that.getString(
                            R.string.no
                    );

                    // For FAQ lists the contact header is both the message title and the positive
                    // button text, and "no" is the negative button text.
                    that.openMessage(
                            "SUCCESS",
                            "BACK",
                            title,
                            message,
                            positiveText,
                            negativeText,
                            AppState.lastUrl,
                            R.drawable.ic_email
                    );
                } else {
                    // When isLoading is false, the search covers a copy of the screen's own items,
                    // and a pick goes to ListingItemSelectListener. When it is true, the search
                    // covers a copy of AppState.favoriteItems, and a pick goes to
                    // ListingHeaderSelectListener, which casts each pick to Video.
                    Dialog mainSearch;

                    // if the show favorites flag is false
                    // just open the all notes and search in the search view
                    if (!that.isLoading) {

                        // A new ArrayList is passed, so the dialog gets its own list rather than
                        // that.items itself.
                        final ArrayList<Lesson> allNotes = new ArrayList<>(
                                that.items
                        );

                        mainSearch = new ItemSearchDialog<>(
                                that,
                                that.getString(
                                        R.string.search_by_title
                                ),
                                that.getString(
                                        R.string.search
                                ),
                                null,
                                allNotes,
                                new ListingItemSelectListener(that)
                        );

                    } else {

                        // if the show favorites flag is true
                        // then search among all the favorite items

                        final ArrayList favoriteNotes = new ArrayList<>(
                                AppState.favoriteItems
                        );

                        // The raw list lets favorites of any element type through; the cast to
                        // Video happens only when an item is picked.
                        mainSearch = new ItemSearchDialog<>(
                                that,
                                that.getString(
                                        R.string.search_by_title
                                ),
                                that.getString(
                                        R.string.search
                                ),
                                null,
                                favoriteNotes,
                                new ListingHeaderSelectListener(that)
                        );

                    }
                    // Both branches assign mainSearch, so it is never null here.
                    mainSearch.show();
                }

            } else {
                // Non-premium users go to the upgrade screen with an empty key list, whatever the
                // listType.
                that.startActivityWithKeys(
                        new ArrayList<>(),
                        UpgradeActivity.class
                );
            }
        }

        // subTopic screen click action
        else {
            SubTopicActivity that = (SubTopicActivity) this.target;

            // make all card items invisible before continuing
            for (AbstractVideoListView.LetterItemHolder card : that.cards){
                // Hiding every card first means any card beyond the number of topics on the new
                // page stays hidden; the loop below reveals only the cards it fills.
                card.container.setVisibility(View.GONE);
            }

            // go to previous page and draw its items
            that.currentPage = that.currentPage - 1;

            // rebuild the topics
            final List<SubTopicActivity.Topic> topics__ = that.buildTopics();

            // take the topics of the current page and update
            // the card at each position with its topic
            final Iterator<SubTopicActivity.Topic> it = CollectionsKt.take(
                    CollectionsKt.drop(topics__, that.currentPage * that.pageSize),
                    that.pageSize
            ).iterator();

            // each of the topics in a screen of the slider
            int index = 0;
            // Topics are sliced as drop(currentPage * pageSize), then take(pageSize). For example,
            // with pageSize 6 and currentPage stepped from 2 to 1, topics 6 to 11 are shown, and a
            // short page yields fewer. The index starts at 0 in step with the slice, so cards must
            // hold at least as many holders as the slice has topics.
            while (it.hasNext()) {
                SubTopicActivity.Topic topic = it.next();

                // card object
                AbstractVideoListView.LetterItemHolder card = that.cards.get(index);

                // make the card visible
                View cardLayout = card.container;
                // Cards filled on this page are shown again after the hide pass above.
                cardLayout.setVisibility(View.VISIBLE);

                // get all videos with such a tag
                // count only number of videos that have such a string
                // at its tag's value
                Iterable videos = AppState.videoItems;

                // Only lessons whose topic equals the current AppState.searchQuery and whose
                // subTopic equals this card's title are kept. A null video list leaves videoItems
                // null.
                List<Lesson> videoItems = (videos == null ? null :
                        CollectionsKt.filter(videos,
                                it_ -> {
                                    Lesson it1 = (Lesson) it_;

                                    boolean z;
                                    if (Intrinsics.areEqual(
                                            it1.topic,
                                            AppState.searchQuery
                                    )) {
                                        String it2 = it1.subTopic;
                                        // Only lessons that already matched the topic reach this
                                        // check, and a null subTopic among them throws.
                                        Intrinsics.checkNotNull(it2);
                                        z = Intrinsics.areEqual(
                                            it2,
                                            topic.title
                                        );
                                    } else {
                                        z = false;
                                    }
                                    return z;
                                })
                );

                // Example: a topic titled "Passing" with 3 matching lessons shows "Passing(3)";
                // with none, or with no video list, it shows just "Passing".
                if (
                        videoItems != null &&
                        !videoItems.isEmpty()
                ) {
                    TextView titleText = card.title;
                    titleText.setText(
                            topic.title + "(" + videoItems.size() + ")"
                    );
                } else {
                    TextView titleText = card.title;
                    titleText.setText(
                            topic.title
                    );
                }

                ImageView iconImage = card.icon;
                iconImage.setImageResource(
                        topic.imageRes
                );

                LetterIconView letter = card.letterIcon;
                letter.f(
                        topic.title,
                        true
                );
                letter.t = b9.a_2.ROUNDED_SQUARE;
                letter.invalidate();

                // One entry of common_colors is picked at random with Random.Default on every
                // refresh and passed to the letter icon. An empty array would make random throw
                // NoSuchElementException.
                int[] allColors = that.getResources().getIntArray(
                        R.array.common_colors
                );
                Intrinsics.checkNotNullExpressionValue(
                        allColors,
                        "resources.getIntArray(R.array.common_colors)"
                );
                letter.b(
                        ArraysKt.random(
                                allColors,
                                Random.Default
                        )
                );

                // The style is reset to normal, which clears any bold or italic the reused card
                // title may still carry.
                TextView titleText = card.title;
                titleText.setTypeface(
                        null,
                        Typeface.NORMAL
                );

                // A fresh listener replaces the card's previous one and binds its current index
                // and topic.
                cardLayout.setOnClickListener(
                        new FeatureClickListener(
                                that,
                                index,
                                topic,
                                1
                        )
                );

                index++;
            }

            // hide the back button once the first page is reached
            if (that.currentPage == 0) {
                // At page 0 there is no earlier page, so the previous button is hidden; the next
                // button is still shown below.
                that.binding.prevButton.setVisibility(View.GONE);
            } else if (that.currentPage >= that.pageCount) {
                // When currentPage is at or past pageCount, the method returns before touching the
                // next button.
                return;
            }

            // display the next button to allow moving forward again
            that.binding.nextButton.setVisibility(View.VISIBLE);
        }
    }

}
