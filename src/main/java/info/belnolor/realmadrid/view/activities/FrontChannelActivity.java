/*
 * Builds a screen of channel cards shown six at a time and lets the user page through them.
 * onCreate inflates the layout, checks that every required child view exists, and stores the mode
 * from the launching intent in shared AppState. It then builds the card list from stored
 * preferences or from the tags of the menu channel that matches the mode. The list is sorted, the
 * first page is bound through bindCard, and pageCount and the next and previous labels are set up
 * for the page handlers. onBackPressed steps back a page while one is available, and onResume
 * reapplies the shared background each time the screen returns.
 */
package info.belnolor.realmadrid.view.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import app.article.download.AbstractVideoListView;

import app.binding.MainContentBinding;

import app.prefs.AppPreferences;
import app.prefs.AppState;

import app.ui.handlers.CardClickListener;
import app.ui.handlers.CollectionUtils;
import app.ui.handlers.NextPageClickListener;
import app.ui.handlers.PreviousPageClickListener;

import kotlin.text.StringsKt;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;

import views.ViewFinder;

import kotlin.reflect.KProperty;

import app.model.Video;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Helpers such as getKeysFromIntent, buildVisibleChannels, getYearIcon, enableFullscreen and
 * setBackground are not defined in this class and are inherited through AbstractVideoListView,
 * which also nests the holder and channel types used here.
 */
public final class FrontChannelActivity extends AbstractVideoListView {
    public static final int START_INDEX = 0;

    /**
     * Assigned in onCreate only once every required child view has been found; onBackPressed and
     * onResume dereference it and rely on that.
     */
    public MainContentBinding binding;
    /**
     * Zero-based page on screen, starting at 0 after construction; this class only reads it, in
     * onBackPressed.
     */
    public int currentPage;
    /**
     * Starts at 1 but is always overwritten in onCreate from the number of cards.
     */
    public int pageCount;
    /**
     * Caps the cards bound per page; eight slots exist, so with 6 the last two slots registered in
     * onCreate stay unbound on the first page.
     */
    public int cardsPerPage;

    /**
     * Filled in onCreate in a fixed slot order; the card at position i of a page goes to slot i.
     */
    public ArrayList<AbstractVideoListView.ItemViewHolder> cardViews;

    /**
     * The full card list for every page, replaced in onCreate and sorted there in place.
     */
    public ArrayList<AbstractVideoListView.ChannelInfo> cards;

    /**
     * Videos loaded only in CATEGORY mode with pageIndex 2; they are the sole input to the season
     * grouping.
     */
    public ArrayList<Video> items;

    public FrontChannelActivity() {
        super();
        this.pageCount = 1;
        this.cardsPerPage = 6;
        this.cardViews = new ArrayList<>();
        this.cards = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    /**
     * Shows one channel in one slot: the slot is made visible, the channel name becomes its title
     * and channel.pageIndex is passed as the drawable resource for its image. The typeface, layout
     * colour and click listener are set on every call, so rebinding a slot overwrites whatever an
     * earlier bind left, and setOnClickListener replaces the previous listener with one holding
     * the new channel.
     */
    public final void bindCard(AbstractVideoListView.ItemViewHolder holder, AbstractVideoListView.ChannelInfo channel) {
        holder.layout.setVisibility(View.VISIBLE);
        holder.title.setText(channel.name);
        holder.imageView.setImageResource(channel.pageIndex);
        holder.title.setTypeface(null, Typeface.NORMAL);
        int color = ContextCompat.getColor(this, R.color.transparent_two);
        holder.layout.getSuperManager().d(color);
        holder.layout.setOnClickListener(new CardClickListener(holder, this, channel, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any content view is set, so whatever it applies is
        // in place ahead of the base class's setup.
        this.enableFullscreen();
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; the root becomes the content view only after
        // every required child has been found.
        View view = layoutInflater.inflate(R.layout.frontchannel, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Holds the id of the view being looked up, reported if it is missing
        int missingId;
        // Every lookup that returns null breaks straight out to the throw after this block, and
        // only a complete set of views reaches the return at its end. Removing one of these ids
        // from the layout therefore fails here at startup with that id named.
        findViews: {
            missingId = R.id.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (bottomLayout == null) break findViews;
            missingId = R.id.cardEight;
            SuperShapeLinearLayout cardEight = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (cardEight == null) break findViews;
            missingId = R.id.cardFive;
            SuperShapeLinearLayout cardFive = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (cardFive == null) break findViews;
            missingId = R.id.cardFour;
            SuperShapeLinearLayout cardFour = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (cardFour == null) break findViews;
            missingId = R.id.cardOne;
            SuperShapeLinearLayout cardOne = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (cardOne == null) break findViews;
            missingId = R.id.cardSeven;
            SuperShapeLinearLayout cardSeven = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (cardSeven == null) break findViews;
            missingId = R.id.cardSix;
            SuperShapeLinearLayout cardSix = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (cardSix == null) break findViews;
            missingId = R.id.cardThree;
            SuperShapeLinearLayout cardThree = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (cardThree == null) break findViews;
            missingId = R.id.cardTwo;
            SuperShapeLinearLayout cardTwo = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (cardTwo == null) break findViews;
            missingId = R.id.colorsImg;
            ImageView colorsImg = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (colorsImg == null) break findViews;
            missingId = R.id.gridView;
            GridLayout gridView = (GridLayout) ViewFinder.findChildViewById(view, missingId);
            if (gridView == null) break findViews;
            missingId = R.id.imgEight;
            ShapedImageView imgEight = (ShapedImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgEight == null) break findViews;
            missingId = R.id.imgFive;
            ShapedImageView imgFive = (ShapedImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgFive == null) break findViews;
            missingId = R.id.imgFour;
            ShapedImageView imgFour = (ShapedImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgFour == null) break findViews;
            missingId = R.id.imgOne;
            ShapedImageView imgOne = (ShapedImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgOne == null) break findViews;
            missingId = R.id.imgSeven;
            ShapedImageView imgSeven = (ShapedImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgSeven == null) break findViews;
            missingId = R.id.imgSix;
            ShapedImageView imgSix = (ShapedImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgSix == null) break findViews;
            missingId = R.id.imgThree;
            ShapedImageView imgThree = (ShapedImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgThree == null) break findViews;
            missingId = R.id.imgTwo;
            ShapedImageView imgTwo = (ShapedImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgTwo == null) break findViews;
            missingId = R.id.nextBtn;
            SuperShapeTextView nextBtn = (SuperShapeTextView) ViewFinder.findChildViewById(view, missingId);
            if (nextBtn == null) break findViews;
            missingId = R.id.prevBtn;
            SuperShapeTextView prevBtn = (SuperShapeTextView) ViewFinder.findChildViewById(view, missingId);
            if (prevBtn == null) break findViews;
            missingId = R.id.titleTV;
            SuperShapeTextView titleTV = (SuperShapeTextView) ViewFinder.findChildViewById(view, missingId);
            if (titleTV == null) break findViews;
            missingId = R.id.topCard;
            View topCard = ViewFinder.findChildViewById(view, missingId);
            if (topCard == null) break findViews;
            missingId = R.id.topLinearLayout;
            LinearLayout topLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (topLinearLayout == null) break findViews;
            missingId = R.id.tvEight;
            TextView tvEight = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvEight == null) break findViews;
            missingId = R.id.tvFive;
            TextView tvFive = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvFive == null) break findViews;
            missingId = R.id.tvFour;
            TextView tvFour = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvFour == null) break findViews;
            missingId = R.id.tvOne;
            TextView tvOne = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvOne == null) break findViews;
            missingId = R.id.tvSeven;
            TextView tvSeven = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvSeven == null) break findViews;
            missingId = R.id.tvSix;
            TextView tvSix = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvSix == null) break findViews;
            missingId = R.id.tvThree;
            TextView tvThree = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvThree == null) break findViews;
            missingId = R.id.tvTwo;
            TextView tvTwo = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvTwo == null) break findViews;
            missingId = R.id.viewEight;
            View viewEight = ViewFinder.findChildViewById(view, missingId);
            if (viewEight == null) break findViews;
            missingId = R.id.viewFive;
            View viewFive = ViewFinder.findChildViewById(view, missingId);
            if (viewFive == null) break findViews;
            missingId = R.id.viewFour;
            View viewFour = ViewFinder.findChildViewById(view, missingId);
            if (viewFour == null) break findViews;
            missingId = R.id.viewOne;
            View viewOne = ViewFinder.findChildViewById(view, missingId);
            if (viewOne == null) break findViews;
            missingId = R.id.viewSeven;
            View viewSeven = ViewFinder.findChildViewById(view, missingId);
            if (viewSeven == null) break findViews;
            missingId = R.id.viewSix;
            View viewSix = ViewFinder.findChildViewById(view, missingId);
            if (viewSix == null) break findViews;
            missingId = R.id.viewThree;
            View viewThree = ViewFinder.findChildViewById(view, missingId);
            if (viewThree == null) break findViews;
            missingId = R.id.viewTwo;
            View viewTwo = ViewFinder.findChildViewById(view, missingId);
            if (viewTwo == null) break findViews;

            // Built only when all children are non-null; the root layout is passed for both of the
            // first two arguments.
            this.binding = new MainContentBinding(root, root, bottomLayout, cardEight, cardFive, cardFour, cardOne,
                    cardSeven, cardSix, cardThree, cardTwo, colorsImg, gridView, imgEight, imgFive, imgFour, imgOne,
                    imgSeven, imgSix, imgThree, imgTwo, nextBtn, prevBtn, titleTV, topCard, topLinearLayout,
                    tvEight, tvFive, tvFour, tvOne, tvSeven, tvSix, tvThree, tvTwo, viewEight, viewFive, viewFour,
                    viewOne, viewSeven, viewSix, viewThree, viewTwo);
            setContentView(root);
            Intent intent = getIntent();
            // The first key becomes the shared mode that the rest of onCreate reads; an empty key
            // list makes get(0) throw.
            ArrayList<String> params = getKeysFromIntent(intent);
            AppState.currentMode = (String) params.get(0);
            TextView titleLabel = this.binding.thirdLabel;
            String appTitle = this.getAppTitle();
            // Stays empty unless the year branch below copies the matched menu channel's path.
            String path = "";
            // Removes every case-sensitive "(PRO)", e.g. "Madrid (PRO)" becomes "Madrid " with the
            // trailing space kept.
            titleLabel.setText(StringsKt.replace(appTitle, "(PRO)", "", false));
            // Each mode branch below appends to this list, which then becomes this.cards; it stays
            // empty when no branch adds anything, e.g. CATEGORY mode with a pageIndex other than
            // 0, 1 or 2.
            ArrayList<ChannelInfo> updatedChannels = new ArrayList<>();
            Iterator<ChannelInfo> channelIterator = this.buildVisibleChannels().iterator();

            Object element;
            // Linear search for the first visible channel whose page equals the current mode;
            // element ends null when none matches. Intrinsics.areEqual tolerates null on either
            // side, so a null page is compared rather than throwing.
            do {
                if (!channelIterator.hasNext()) {
                    element = null;
                    break;
                }

                element = channelIterator.next();
            } while (!Intrinsics.areEqual(((ChannelInfo) element).page, AppState.currentMode));

            // Read only in the non-CATEGORY branch.
            ChannelInfo menu = (ChannelInfo) element;
            AppState.menuItems.isEmpty();
            // In CATEGORY mode AppState.pageIndex picks the source: 0 or 1 reads section names, 2
            // reads stored category video lists, and any other value adds no cards.
            if (Intrinsics.areEqual(AppState.currentMode, "CATEGORY")) {
                int pageIndex = AppState.pageIndex;
                if (pageIndex != 1 && pageIndex != 0) {
                    if (pageIndex == 2) {
                        AppPreferences appPreferences = new AppPreferences(this);
                        ArrayList categories = appPreferences.getPageTitles();
                        // A null or empty title list adds no cards.
                        if (categories != null && !categories.isEmpty()) {
                            // Lowercasing with Locale.ROOT keeps the match independent of the
                            // device language. Example: query "Goals" is tried as "goals [1]",
                            // then "goals [2]" and so on up to "goals [10]", and only the first
                            // title present loads its list; with no match items stays empty and no
                            // cards are made.
                            String searchQuery = AppState.searchQuery;
                            Locale locale = Locale.ROOT;
                            ArrayList videos;
                            // Picks the stored video list of the category whose numbered entry matches the query
                            if (categories.contains(searchQuery.toLowerCase(locale)
                                    + " [1]")) {
                                AppPreferences preferences = new AppPreferences(this);
                                videos = preferences.getCategoryOne();
                                if (videos != null) {
                                    this.items.addAll(videos);
                                }
                            } else if (categories.contains(AppState.searchQuery.toLowerCase(locale)
                                    + " [2]")) {
                                AppPreferences preferences = new AppPreferences(this);
                                videos = preferences.getCategoryTwo();
                                if (videos != null) {
                                    this.items.addAll(videos);
                                }
                            } else if (categories.contains(AppState.searchQuery.toLowerCase(locale)
                                    + " [3]")) {
                                AppPreferences preferences = new AppPreferences(this);
                                videos = preferences.getCategoryThree();
                                if (videos != null) {
                                    this.items.addAll(videos);
                                }
                            } else if (categories.contains(AppState.searchQuery.toLowerCase(locale)
                                    + " [4]")) {
                                AppPreferences preferences = new AppPreferences(this);
                                videos = preferences.getCategoryFour();
                                if (videos != null) {
                                    this.items.addAll(videos);
                                }
                            } else if (categories.contains(AppState.searchQuery.toLowerCase(locale)
                                    + " [5]")) {
                                AppPreferences preferences = new AppPreferences(this);
                                videos = preferences.getCategoryFive();
                                if (videos != null) {
                                    this.items.addAll(videos);
                                }
                            } else if (categories.contains(AppState.searchQuery.toLowerCase(locale)
                                    + " [6]")) {
                                AppPreferences preferences = new AppPreferences(this);
                                videos = preferences.getCategorySix();
                                if (videos != null) {
                                    this.items.addAll(videos);
                                }
                            } else if (categories.contains(AppState.searchQuery.toLowerCase(locale)
                                    + " [7]")) {
                                AppPreferences preferences = new AppPreferences(this);
                                videos = preferences.getCategorySeven();
                                if (videos != null) {
                                    this.items.addAll(videos);
                                }
                            } else if (categories.contains(AppState.searchQuery.toLowerCase(locale)
                                    + " [8]")) {
                                AppPreferences preferences = new AppPreferences(this);
                                videos = preferences.getCategoryEight();
                                if (videos != null) {
                                    this.items.addAll(videos);
                                }
                            } else if (categories.contains(AppState.searchQuery.toLowerCase(locale)
                                    + " [9]")) {
                                AppPreferences preferences = new AppPreferences(this);
                                videos = preferences.getCategoryNine();
                                if (videos != null) {
                                    this.items.addAll(videos);
                                }
                            } else if (categories.contains(AppState.searchQuery.toLowerCase(locale)
                                    + " [10]")) {
                                AppPreferences preferences = new AppPreferences(this);
                                videos = preferences.getCategoryTen();
                                if (videos != null) {
                                    this.items.addAll(videos);
                                }
                            }

                            // Groups the videos by season, keeping first-seen order
                            LinkedHashMap groups = new LinkedHashMap<>();
                            for (Video video : this.items) {
                                String season = video.category;
                                Object group = groups.get(season);
                                if (group == null) {
                                    // group is null only for a season not seen before; the list
                                    // returned here is the one the video is added to.
                                    group = CollectionUtils.newListInMap(groups, season);
                                }
                                ((List) group).add(video);
                            }

                            // Only the group keys feed the cards, one per distinct season,
                            // numbered in first-seen order. Example: videos in 2021, 2022, 2021
                            // give two cards, "2021" at index 0 and "2022" at index 1.
                            int index = 0;
                            for (String season : (Set<String>) TypeIntrinsics.asMutableMap(groups).keySet()) {
                                int icon = this.getYearIcon(season);
                                String page = AppState.currentMode;
                                ArrayList<String> tags = new ArrayList<>();
                                HashMap<String, String> extras = new HashMap<>();
                                // Cards from this branch get an empty link and path and "playlist"
                                // as the last argument, unlike the ".txt" names built by the year
                                // branch.
                                updatedChannels.add(new ChannelInfo(index, season, icon, page, "",
                                        R.string.four, tags, extras, "", "playlist"));
                                index++;
                            }
                        }
                    }
                } else {
                    // Reached for pageIndex 0 or 1.
                    AppPreferences appPreferences = new AppPreferences(this);
                    ArrayList sections = appPreferences.getSections();
                    if (sections != null && !sections.isEmpty()) {
                        // The prefix test trims first, so " 2021" is skipped too, while a kept
                        // card carries the untrimmed name.
                        for (String section : (ArrayList<String>) sections) {
                            // Year entries are skipped here
                            if (!StringsKt.startsWith(StringsKt.trim(section).toString(), "202", false)
                                    && !StringsKt.startsWith(StringsKt.trim(section).toString(), "201", false)) {
                                // indexOf gives the position in the full list, so skipped years
                                // leave gaps and a repeated name reuses its first position.
                                // Example: ["News", "2021", "Goals"] yields "News" at 0 and
                                // "Goals" at 2.
                                int index = sections.indexOf(section);
                                int icon = this.getYearIcon(section);
                                String page = AppState.currentMode;
                                ArrayList<String> tags = new ArrayList<>();
                                HashMap<String, String> extras = new HashMap<>();
                                updatedChannels.add(new ChannelInfo(index, section, icon, page, "",
                                        R.string.four, tags, extras, "", "playlist"));
                            }
                        }
                    }
                }
            } else {
                CollectionsKt.listOf(new Integer[]{R.drawable.y_2022});
                ArrayList<String> years = new ArrayList<>();
                int rank;
                String link;
                // With no matching menu channel, years stays empty and this branch adds no cards.
                if (menu != null) {
                    years = menu.tags;
                    link = menu.id;
                    rank = menu.rank;
                    path = menu.path;
                } else {
                    rank = R.string.four;
                    link = "";
                }
                // Each tag becomes one card sharing the menu channel's link, rank and path.
                for (String year : years) {
                    // "2023-2024" and "2023/2024" both use the "2023" file
                    int hashCode = year.hashCode();
                    // The hash test only gates the exact equals checks, so any other text keeps
                    // its own name, e.g. "2021" gives "2021.txt".
                    String fileYear = (hashCode != 505833742
                            ? hashCode != 507680784 || !year.equals("2023/2024")
                            : !year.equals("2023-2024")) ? year : "2023";
                    // Repeated tags share the index of their first occurrence.
                    int index = years.indexOf(year);
                    int icon = this.getYearIcon(year);
                    String page = AppState.currentMode;
                    ArrayList<String> tags = new ArrayList<>();
                    HashMap<String, String> extras = new HashMap<>();
                    updatedChannels.add(new ChannelInfo(index, year, icon, page, link,
                            rank, tags, extras, path, fileYear + ".txt"));
                }
            }
            // Replaces the empty list created by the constructor.
            this.cards = updatedChannels;

            // Eight slots are registered in this fixed order, and card i of a page is bound to
            // slot i, so reordering these calls moves cards to other on-screen positions. Only
            // cardsPerPage slots are filled on the first page, leaving the fifth and first slots
            // registered last unbound.
            this.cardViews.add(new AbstractVideoListView.ItemViewHolder(this.binding.fourthLayout,
                    this.binding.fourthText, this.binding.fourthImage, this.binding.fourthDivider));
            this.cardViews.add(new AbstractVideoListView.ItemViewHolder(this.binding.eighthLayout,
                    this.binding.eighthText, this.binding.eighthImage, this.binding.eighthDivider));
            this.cardViews.add(new AbstractVideoListView.ItemViewHolder(this.binding.seventhLayout,
                    this.binding.seventhText, this.binding.seventhImage, this.binding.seventhDivider));
            this.cardViews.add(new AbstractVideoListView.ItemViewHolder(this.binding.thirdLayout,
                    this.binding.thirdText, this.binding.thirdImage, this.binding.thirdDivider));
            this.cardViews.add(new AbstractVideoListView.ItemViewHolder(this.binding.secondLayout,
                    this.binding.secondText, this.binding.secondImage, this.binding.secondDivider));
            this.cardViews.add(new AbstractVideoListView.ItemViewHolder(this.binding.sixthLayout,
                    this.binding.sixthText, this.binding.sixthImage, this.binding.sixthDivider));
            this.cardViews.add(new AbstractVideoListView.ItemViewHolder(this.binding.fifthLayout,
                    this.binding.fifthText, this.binding.fifthImage, this.binding.fifthDivider));
            this.cardViews.add(new AbstractVideoListView.ItemViewHolder(this.binding.firstLayout,
                    this.binding.firstText, this.binding.firstImage, this.binding.firstDivider));

            // sortedCards is the same list object as this.cards, so sortWith reorders the field in
            // place; lists of zero or one card are left untouched. The display order is whatever
            // CardComparator defines.
            List<ChannelInfo> sortedCards = this.cards;
            if (sortedCards.size() > 1) {
                CollectionsKt.sortWith(sortedCards, new CardComparator<>());
            }

            // Fills the cards of the first page
            Iterator firstPage = CollectionsKt.take(this.cards, this.cardsPerPage).iterator();
            // take returns at most cardsPerPage cards, so cardIndex stays within the eight slots;
            // slots past the last card are not touched here.
            int cardIndex = 0;
            while (firstPage.hasNext()) {
                ChannelInfo channel = (ChannelInfo) firstPage.next();
                this.bindCard(this.cardViews.get(cardIndex), channel);
                cardIndex++;
            }

            // pageCount is the index of the last page, as the page handlers read it: with six
            // cards per page, 7 to 12 cards give 1. With a single page the next-page label is
            // hidden.
            if ((this.pageCount = (int) Math.ceil(this.cards.size() / (double) this.cardsPerPage) - 1) <= 0) {
                if (this.cards.size() > this.cardsPerPage) {
                    this.binding.firstLabel.setVisibility(View.VISIBLE);
                    this.pageCount = 2;
                } else {
                    // Also reached with no cards, where pageCount becomes ceil(0) - 1 = -1.
                    this.binding.firstLabel.setVisibility(View.GONE);
                }
            }

            // The previous-page label starts hidden because the screen opens on page 0. With more
            // than six cards, e.g. 13, pageCount is ceil(13 / 6.0) - 1 = 2 and the next-page label
            // keeps the visibility the layout gives it.
            this.binding.secondLabel.setVisibility(View.GONE);
            // Both handlers receive this activity; onBackPressed reaches the previous-page handler
            // through performClick on the same label.
            this.binding.firstLabel.setOnClickListener(new NextPageClickListener(this, 0));
            this.binding.secondLabel.setOnClickListener(new PreviousPageClickListener(this, 0));
            // Normal exit; the throw below runs only after a break out of the labelled block.
            return;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Past the first page, Back acts like the previous-page label instead of leaving; the
        // pageCount test sends a single-page screen, where pageCount is 0 or -1, down the leaving
        // path.
        if (this.currentPage > 0 && this.pageCount > 0) {
            this.binding.secondLabel.performClick();
        } else {
            // Reset before leaving so that a later CATEGORY build of this screen reads pageIndex 1
            // and takes the sections branch, unless something else sets it first.
            AppState.pageIndex = 1;
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so a background changed in AppState while away
        // is applied; binding is set by then because onCreate completes before onResume.
        String backgroundUrl = AppState.backgroundUrl;
        ConstraintLayout background = this.binding.contentLayout;
        this.setBackground(backgroundUrl, background);
    }
}
