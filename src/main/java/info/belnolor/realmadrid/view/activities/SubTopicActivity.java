/*
 * Shows the sub-topics of the lessons whose topic equals AppState.searchQuery, binding the first
 * page of them to prebuilt cards. getTopics filters AppState.videoItems by topic, groups the
 * matches by subTopic in first-seen order and makes one Topic per non-null sub-topic. onCreate
 * binds up to pageSize of those topics, labels each card with its lesson count, and wires item,
 * paging and search clicks to handler objects that get this activity. openTopic runs the same
 * filter for the chosen sub-topic, stores the result in AppState.pendingItems and opens the next
 * screen. The handlers share holders, currentPage, pageCount and the binding, so onCreate must run
 * before any of them fires.
 */
package info.belnolor.realmadrid.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kishannareshpal.lettericonview.LetterIconView;

import info.belnolor.realmadrid.R;

import app.model.Lesson;
import app.model.TopicGroup;

import app.binding.SubTopicBinding;

import app.ui.handlers.CollectionUtils;
import app.ui.handlers.ListingMultiActionClickListener;
import app.ui.handlers.PrevPageListener;
import app.ui.handlers.SubTopicItemClickListener;
import app.ui.handlers.SubTopicSearchClickListener;

import app.article.download.AbstractVideoListView;

import app.prefs.AppState;

import common.Titled;

import b9.a_2;
import kotlin.random.Random;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Lists the sub-topics of the current topic as cards, a page at a time. */
public final class SubTopicActivity extends AbstractVideoListView {

    /**
     * Filled in onCreate with eight holders in layout order, card one to card eight, so topic i of
     * a page is bound to holder i.
     */
    public ArrayList<LetterItemHolder> holders = new ArrayList<>();
    /**
     * onCreate binds at most this many topics, so with 6 only holders 0 to 5 get a topic and the
     * last two are left untouched.
     */
    public int pageSize = 6;
    /**
     * Starts at 1 and is recomputed from the topic count near the end of onCreate.
     */
    public int pageCount = 1;
    /**
     * Starts at 0; onBackPressed treats any value above 0 as a page after the first.
     */
    public int currentPage;
    /**
     * Set in onCreate, so reading it from a handler before onCreate gives null.
     */
    public SubTopicBinding b;
    /** The handlers' names for the same holders and binding: cards and itemHolders are holders. */
    public final ArrayList<LetterItemHolder> cards = holders;
    public final ArrayList<LetterItemHolder> itemHolders = holders;
    /**
     * Points to the same binding object as b once onCreate has run.
     */
    public SubTopicBinding binding;
    // Leftovers of unused static fields that the handlers read and drop.
    public static final int startIndex = 0;
    public static final int initMarker = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        enableFullscreen();
        super.onCreate(savedInstanceState);
        this.b = SubTopicBinding.inflate(getLayoutInflater());
        this.binding = this.b;
        setContentView(this.b.root);
        ArrayList<LetterItemHolder> holdersOne = this.holders;
        SuperShapeLinearLayout cardOne = this.b.cardOne;
        TextView tvOne = this.b.tvOne;
        ShapedImageView shapedImageView = this.b.imgOne;
        LetterIconView letterIconView = this.b.letterOne;
        LinearLayout cvMainRow = this.b.mLinearLayout;
        // Every holder gets the same mLinearLayout as its row, which it does not keep: each one's
        // container is its own card.
        holdersOne.add(new LetterItemHolder(cardOne, tvOne, shapedImageView, letterIconView, cvMainRow));
        ArrayList<LetterItemHolder> holdersTwo = this.holders;
        SuperShapeLinearLayout cardTwo = this.b.cardTwo;
        TextView tvTwo = this.b.tvTwo;
        ShapedImageView shapedImageView2 = this.b.imgTwo;
        LetterIconView letterIconView2 = this.b.letterTwo;
        LinearLayout cvMainRow2 = this.b.mLinearLayout;
        holdersTwo.add(new LetterItemHolder(cardTwo, tvTwo, shapedImageView2, letterIconView2, cvMainRow2));
        ArrayList<LetterItemHolder> holdersThree = this.holders;
        SuperShapeLinearLayout cardThree = this.b.cardThree;
        TextView tvThree = this.b.tvThree;
        ShapedImageView shapedImageView3 = this.b.imgThree;
        LetterIconView letterIconView3 = this.b.letterThree;
        LinearLayout cvMainRow3 = this.b.mLinearLayout;
        holdersThree.add(new LetterItemHolder(cardThree, tvThree, shapedImageView3, letterIconView3, cvMainRow3));
        ArrayList<LetterItemHolder> holdersFour = this.holders;
        SuperShapeLinearLayout cardFour = this.b.cardFour;
        TextView tvFour = this.b.tvFour;
        ShapedImageView shapedImageView4 = this.b.imgFour;
        LetterIconView letterIconView4 = this.b.letterFour;
        LinearLayout cvMainRow4 = this.b.mLinearLayout;
        holdersFour.add(new LetterItemHolder(cardFour, tvFour, shapedImageView4, letterIconView4, cvMainRow4));
        ArrayList<LetterItemHolder> holdersFive = this.holders;
        SuperShapeLinearLayout cardFive = this.b.cardFive;
        TextView tvFive = this.b.tvFive;
        ShapedImageView shapedImageView5 = this.b.imgFive;
        LetterIconView letterIconView5 = this.b.letterFive;
        LinearLayout cvMainRow5 = this.b.mLinearLayout;
        holdersFive.add(new LetterItemHolder(cardFive, tvFive, shapedImageView5, letterIconView5, cvMainRow5));
        ArrayList<LetterItemHolder> holdersSix = this.holders;
        SuperShapeLinearLayout cardSix = this.b.cardSix;
        TextView tvSix = this.b.tvSix;
        ShapedImageView shapedImageView6 = this.b.imgSix;
        LetterIconView letterIconView6 = this.b.letterSix;
        LinearLayout cvMainRow6 = this.b.mLinearLayout;
        holdersSix.add(new LetterItemHolder(cardSix, tvSix, shapedImageView6, letterIconView6, cvMainRow6));
        ArrayList<LetterItemHolder> holdersSeven = this.holders;
        SuperShapeLinearLayout cardSeven = this.b.cardSeven;
        TextView tvSeven = this.b.tvSeven;
        ShapedImageView shapedImageView7 = this.b.imgSeven;
        LetterIconView letterIconView7 = this.b.letterSeven;
        LinearLayout cvMainRow7 = this.b.mLinearLayout;
        holdersSeven.add(new LetterItemHolder(cardSeven, tvSeven, shapedImageView7, letterIconView7, cvMainRow7));
        ArrayList<LetterItemHolder> holdersEight = this.holders;
        SuperShapeLinearLayout cardEight = this.b.cardEight;
        TextView tvEight = this.b.tvEight;
        ShapedImageView shapedImageView8 = this.b.imgEight;
        LetterIconView letterIconView8 = this.b.letterEight;
        LinearLayout cvMainRow8 = this.b.mLinearLayout;
        holdersEight.add(new LetterItemHolder(cardEight, tvEight, shapedImageView8, letterIconView8, cvMainRow8));
        // i2 indexes both the topic and its holder; take caps the loop at pageSize, which stays
        // below the eight holders.
        int i2 = 0;
        for (Object t : CollectionsKt.take(getTopics(), pageSize)) {
            // This guards the int index against overflow; with at most pageSize items it cannot
            // trigger.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Topic topic = (Topic) t;
            // Making the container visible for each bound topic reveals its card.
            this.holders.get(i2).container.setVisibility(View.VISIBLE);
            // Counts this sub-topic's lessons with the same topic and subTopic filter that
            // openTopic uses; a null videoItems leaves the count null.
            Iterable videoItems = AppState.videoItems;
            ArrayList<Lesson> videoMatches;
            if (videoItems == null) {
                videoMatches = null;
            } else {
                videoMatches = new ArrayList<>();
                for (Object element : videoItems) {
                    Lesson it = (Lesson) element;
                    if (Intrinsics.areEqual(it.topic, AppState.searchQuery)) {
                        String str = it.subTopic;
                        if (Intrinsics.areEqual(str, topic.title)) {
                            videoMatches.add(it);
                        }
                    }
                }
            }
            // An empty or null match list shows the bare title; three matching lessons under
            // "Training" show "Training(3)".
            if (videoMatches == null || !(!videoMatches.isEmpty())) {
                this.holders.get(i2).title.setText(topic.title);
            } else {
                this.holders.get(i2).title.setText(topic.title + '(' + videoMatches.size() + ')');
            }
            this.holders.get(i2).icon.setImageResource(topic.imageRes);
            LetterIconView letterIconView9 = this.holders.get(i2).letterIcon;
            letterIconView9.f(topic.title, true);
            letterIconView9.t = a_2.ROUNDED_SQUARE;
            letterIconView9.invalidate();
            // A color is picked at random from common_colors for each card, so colors change every
            // time onCreate runs.
            int[] intArray = getResources().getIntArray(R.array.common_colors);
            this.holders.get(i2).letterIcon.setShapeColor(ArraysKt.random(intArray, Random.Default));
            // The listener gets the holder index and the topic bound to it.
            this.holders.get(i2).container.setOnClickListener(new SubTopicItemClickListener(this, i2, topic));
            i2++;
        }
        // A partial last page counts: 13 topics at 6 per page give 3 pages.
        this.pageCount = (int) Math.ceil(getTopics().size() / (double) pageSize);
        // One page or none hides the next button. As the count is rounded up, more topics than one
        // page holds never reach here, so the branch that forces a second page no longer runs.
        if (this.pageCount <= 1) {
            if (getTopics().size() > pageSize) {
                this.b.nextButton.setVisibility(View.VISIBLE);
                this.pageCount = 2;
            } else {
                this.b.nextButton.setVisibility(View.GONE);
            }
        }
        // Paging starts on the first page, so there is nothing to go back to.
        this.b.prevButton.setVisibility(View.GONE);
        // Next is handled by PrevPageListener and previous by ListingMultiActionClickListener,
        // each given this activity and 1; their own code decides how the page changes.
        this.b.nextButton.setOnClickListener(new PrevPageListener(this, 1));
        this.b.prevButton.setOnClickListener(new ListingMultiActionClickListener(this, 1));
        this.b.searchButton.setOnClickListener(new SubTopicSearchClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and background are reapplied on every resume, so changes to AppState made while
        // another screen was showing appear on return.
        this.b.titleText.setText(AppState.searchQuery);
        setBackground(AppState.backgroundUrl, this.b.bg);
    }

    /**
     * Builds a new list on each call; onCreate calls it more than once and gets equal results only
     * while AppState is unchanged.
     */
    public final ArrayList<Topic> getTopics() {
        ArrayList<Topic> arrayList = new ArrayList<>();
        Iterable playListItems = AppState.videoItems;
        ArrayList arrayList2 = new ArrayList();
        for (Object element : playListItems) {
            String str = ((Lesson) element).topic;
            if (Intrinsics.areEqual(str, AppState.searchQuery)) {
                arrayList2.add(element);
            }
        }
        // Group the matching lessons by sub-topic, keeping first-seen order.
        LinkedHashMap linkedHashList = new LinkedHashMap();
        for (Object element2 : arrayList2) {
            String str2 = ((Lesson) element2).subTopic;
            Object obj = linkedHashList.get(str2);
            if (obj == null) {
                obj = CollectionUtils.newListInMap(linkedHashList, str2);
            }
            ((List) obj).add(element2);
        }
        ArrayList<TopicGroup> arrayList3 = new ArrayList<>();
        int i = 0;
        if (!linkedHashList.isEmpty()) {
            // i numbers the groups from 1 in insertion order, and a null sub-topic group takes a
            // number too.
            for (Map.Entry key : (Set<Map.Entry>) linkedHashList.entrySet()) {
                i++;
                TopicGroup topicGroup = new TopicGroup();
                String str3 = (String) key.getKey();
                topicGroup.name = str3;
                arrayList3.add(topicGroup);
                // A null sub-topic produces no Topic, so its lessons get no card; subTopics A, B,
                // A, null yield the topics A and B.
                if (key.getKey() != null) {
                    arrayList.add(new Topic(i, (String) key.getKey(), R.drawable.shrink_128, (String) key.getKey()));
                }
            }
        }
        return arrayList;
    }

    /** The handlers' names for getTopics() and openTopic(topic). */
    public final ArrayList<Topic> buildTopics() {
        // Delegates without caching, so each call filters and groups the lessons again.
        return getTopics();
    }

    public final void onTopicSelected(Topic topic) {
        // Delegates to openTopic.
        openTopic(topic);
    }

    /**
     * Collects the searched topic's lessons, as the cards count, whose subTopic equals the chosen
     * title. The result is stored as the pending items for the next screen.
     */
    public final void openTopic(Topic topic) {
        ArrayList<Lesson> arrayList;
        Iterable videoItems = AppState.videoItems;
        if (videoItems == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>();
            for (Object element : videoItems) {
                Lesson it = (Lesson) element;
                if (Intrinsics.areEqual(it.topic, AppState.searchQuery)) {
                    String str = it.subTopic;
                    if (Intrinsics.areEqual(str, topic.title)) {
                        arrayList.add(it);
                    }
                }
            }
        }
        // When videoItems is null, pendingItems keeps whatever an earlier screen stored there.
        if (arrayList != null) {
            AppState.pendingItems = arrayList;
        }
        // Exactly one lesson opens LessonActivity directly; zero or several open ListingActivity.
        startActivityWithKeys(new ArrayList<>(), AppState.pendingItems.size() == 1 ? LessonActivity.class : ListingActivity.class);
    }

    @Override
    public void onBackPressed() {
        // On a later page, Back acts as the previous button; on the first page, or with a single
        // page, it leaves the screen.
        int i = this.currentPage;
        if (i <= 0 || this.pageCount <= 1) {
            super.onBackPressed();
            return;
        }
        this.b.prevButton.performClick();
    }

    /**
     * Keeps only the title and the image resource; getTitle returns the title for Titled.
     */
    public static final class Topic implements Titled {
        public String title;
        public int imageRes;

        public Topic(int i, String title, int imageRes, String str) {
            this.title = title;
            this.imageRes = imageRes;
        }

        @Override
        public String getTitle() {
            return this.title;
        }
    }
}
