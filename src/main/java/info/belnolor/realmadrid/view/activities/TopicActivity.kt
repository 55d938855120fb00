/*
 * Shows the lessons in AppState.videoItems as a paged grid of topic cards and opens the lessons of
 * a tapped card. buildTopicData groups lessons by topic, or by sub-topic when there is at most one
 * topic. onCreate fills the first pageH of eight card holders with those groups, wires the paging,
 * search and back handlers, and sets pages. It also reads stored language strings on an IO
 * coroutine and fills the language spinner on the main thread. openTopic passes its choice to the
 * next screen through AppState before starting it.
 */
package info.belnolor.realmadrid.view.activities

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.article.download.AbstractVideoListView
import app.binding.SubTopicBinding
import app.prefs.AppPreferences
import app.prefs.AppState
import app.ui.handlers.ActivityClickListener4
import app.ui.handlers.SpinnerSelectionListener
import app.ui.handlers.TopicNormalTypefaceListener
import app.ui.handlers.TopicPageClickListener
import app.ui.handlers.TopicPageNextListener
import app.ui.handlers.TopicSearchClickListener

import kotlin.random.Random

import info.belnolor.realmadrid.R

import app.model.Lesson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import common.Titled

class TopicActivity : AbstractVideoListView() {
    lateinit var b: SubTopicBinding
    /**
     * Setting pages also copies the value into pageCount, so the two match after every assignment.
     */
    var pages = 1
        set(value) {
            field = value
            pageCount = value
        }
    var pageH = 6

    @JvmField var currentPage = DEFAULT_INDEX4
    val letterItems = ArrayList<LetterItemHolder>()

    // The handlers' names for the same values: pageCount follows pages, pageSize is pageH and
    // cardHolders is letterItems.
    @JvmField var pageCount = pages
    /**
     * pageSize reads pageH once, at construction, so a later change to pageH does not reach it.
     */
    @JvmField val pageSize = pageH
    @JvmField val cardHolders = letterItems

    fun getCurrentPage() = currentPage

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    companion object {
        const val DEFAULT_INDEX4 = 0

        /** The back button's click, reached through ActivityClickListener4. */
        @JvmStatic
        fun handleViewClick(activity: TopicActivity, view: View) = activity.onBackClicked(view)
    }

    /**
     * This calls the base class's back handling directly, so unlike the onBackPressed override
     * below it never steps back a page. It then applies the transition for AppState.lastUrl and
     * finishes.
     */
    fun onBackClicked(view: View) {
        super.onBackPressed()
        applyTransition(AppState.lastUrl)
        finish()
    }

    fun buildTopicList() = buildTopicData()

    /**
     * The list is rebuilt from AppState.videoItems on every call. Lessons with topics A, A, B give
     * two type-0 items holding two lessons and one lesson. When all lessons share one topic, that
     * group is split by sub-topic into type-1 items instead, and an empty list gives no items.
     * groupBy keeps keys in first-seen order, so the cards follow lesson order.
     */
    private fun buildTopicData(): ArrayList<TopicItem> {
        val topicItems = ArrayList<TopicItem>()
        val items: List<Lesson> = AppState.videoItems

        val grouped = items.groupBy { lesson ->
            lesson.topic
        }

        val aa = ArrayList<Lesson>()
        if (grouped.size > 1) {
            for ((groupName, groupItems) in grouped) {
     
                val aa: List<Lesson> = groupItems

                topicItems.add(
                    TopicItem(
                        0, groupName!!, R.drawable.shrink_128, groupName!!, aa
                    )
                )
            }

        } else {

            items.groupBy { it.subTopic }.forEach {
                val category = it.key
                val livs = it.value


                topicItems.add(
                    TopicItem(
                        1,
                        category!!,
                        R.drawable.shrink_128,
                        category!!,
                        livs
                    )
                )
            }
        }


        return topicItems
    }

    fun openTopic(item: TopicItem) {
        // A topic (type 0) whose lessons fall in several sub-topics opens the sub-topic screen,
        // which lists the chosen topic's sub-topics.
        if (item.type == 0 && item.subItems.distinctBy { it.subTopic }.size > 1) {
            AppState.searchQuery = item.title
            startActivityWithKeys(ArrayList<String>(), SubTopicActivity::class.java)
            return
        }
       
        // Otherwise a non-empty group hands its lessons to the listing screen through
        // AppState.pendingItems, and an empty one falls back to the sub-topic screen. Every path
        // sets searchQuery to the title first.
        if(item.subItems.isNotEmpty()){
            AppState.searchQuery = item.title
            AppState.pendingItems = item.subItems
            startActivityWithKeys(ArrayList<String>(), ListingActivity::class.java)
        }else {
            AppState.searchQuery = item.title
            startActivityWithKeys(ArrayList<String>(), SubTopicActivity::class.java)
        }

       
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        enableFullscreen()
        super.onCreate(savedInstanceState)
        b = SubTopicBinding.inflate(layoutInflater)
        setContentView(b.root)

        // On a first entry with no language label, the playlist starts as the full lesson list and
        // the label as English.
        if (AppState.statusMessage.isEmpty()) {
            AppState.playlistItems = AppState.videoItems
            AppState.statusMessage = "English"
        }
        var linkHasContent = false
        if (AppState.selectedItem?.id?.isNotEmpty() == true) {
            val linkSelected = AppState.selectedItem!!.id

            if (linkSelected.startsWith("https:") || linkSelected.startsWith("http:")) {
                val _link = linkSelected.replace(".txt", "").split("/")
                val lessonId = _link[_link.size - 1]

                if (!lessonId.endsWith("__")) {
                    linkHasContent = true
                    AppState.selectedItem!!.id = lessonId
                    AppState.languages.clear()
                }
            }
        } else {
            // A missing or empty id clears the languages as well.
            AppState.languages.clear()
        }


        if (!isLoading) {
            var langs: ArrayList<String>? = arrayListOf<String>()
        
            // The preferences are read off the main thread, and the views are touched only inside
            // withContext(Dispatchers.Main), as Android requires.
            lifecycleScope.launch(Dispatchers.IO) {
                val pref = AppPreferences(this@TopicActivity)
                langs = pref.languageStrings

                withContext(Dispatchers.Main) {


                    if (!langs.isNullOrEmpty()) {
                    

                        val deccoID = "id-->" + AppState.selectedItem?.id

                        for (i in langs!!) {

                         
                            // For id b12, the entry "id-->b12;x-->fr;y-->de" splits into "",
                            // "x-->fr" and "y-->de". The first part has no arrow and is skipped,
                            // and the others store languages["fr"] = "x" and languages["de"] =
                            // "y".
                            if (i.startsWith(deccoID)) {
                                // Entries after the id are "value-->key" pairs separated by ";"
                                val si = i.substringAfter(deccoID).split(";")

                                for (item in si) {
                                    if (item.contains("-->")) {
                                   
                                        val s: List<String> = item.split("-->")
                                        val key = s[1]
                                        val passValue = s[0]
                                        AppState.languages[key] = passValue
                                    }
                                }
                            }
                        }


                        // The container shows whenever any language strings were stored, even if
                        // none matched this id.
                        b.languageContainer.visibility = View.VISIBLE
                        val langItems = ArrayList<String>()
                        for (cc in AppState.languages.keys)
                            langItems.add(cc.uppercase())
                        if (langItems.size > 1) {
                            langItems.sort()
                        }

                        // With keys fr and de, the spinner shows EN, DE, FR while the label is
                        // English. Under any other label only EN is offered.
                        if (AppState.statusMessage != "English") {
                            b.languageSpinner.setItems(listOf("EN"))
                        } else {
                            langItems.add(0, "EN")

                            b.languageSpinner.setItems(langItems)
                        }
                    } else {
                        b.languageContainer.visibility = View.GONE
                    }

                    if (AppState.statusMessage.isNotEmpty())
                        b.languageTV.setText(AppState.statusMessage)

                    // A rewritten link with no matching languages hides the container again while
                    // the label is English.
                    if (AppState.languages.size < 1 && AppState.statusMessage == "English" && linkHasContent) {
                        b.languageContainer.visibility = View.GONE
                    }
                }
            }
            // The listener is set right away, before the coroutine has filled the spinner.
            b.languageSpinner.setOnItemSelectedListener(SpinnerSelectionListener(this))
        }

        // Eight holders exist, but the loop below fills only the first pageH of them, and the rest
        // keep the visibility set in the layout.
        letterItems.add(LetterItemHolder(b.cardOne, b.tvOne, b.imgOne, b.letterOne, b.mLinearLayout))
        letterItems.add(LetterItemHolder(b.cardTwo, b.tvTwo, b.imgTwo, b.letterTwo, b.mLinearLayout))
        letterItems.add(LetterItemHolder(b.cardThree, b.tvThree, b.imgThree, b.letterThree, b.mLinearLayout))
        letterItems.add(LetterItemHolder(b.cardFour, b.tvFour, b.imgFour, b.letterFour, b.mLinearLayout))
        letterItems.add(LetterItemHolder(b.cardFive, b.tvFive, b.imgFive, b.letterFive, b.mLinearLayout))
        letterItems.add(LetterItemHolder(b.cardSix, b.tvSix, b.imgSix, b.letterSix, b.mLinearLayout))
        letterItems.add(LetterItemHolder(b.cardSeven, b.tvSeven, b.imgSeven, b.letterSeven, b.mLinearLayout))
        letterItems.add(LetterItemHolder(b.cardEight, b.tvEight, b.imgEight, b.letterEight, b.mLinearLayout))

        var i = 0
        // buildTopicData runs here and twice more below, and each call regroups the current
        // AppState.videoItems.
        for (item in buildTopicData().take(pageH)) {
            letterItems[i].container.visibility = View.VISIBLE

            val subs = item.subItems
            if(subs.isNotEmpty()){
                // A group of four lessons titled Tactics shows as "Tactics(4)".
                letterItems[i].title.text = "${item.title}(${subs.size})"
            }else {
                letterItems[i].title.text = item.title
            }

            letterItems[i].icon.setImageResource(item.iconRes)

            letterItems[i].letterIcon.f(item.title, true)
            // The colour is drawn at random from common_colors, so it can change each time the
            // screen is created.
            letterItems[i].letterIcon.setShapeColor(
                resources.getIntArray(R.array.common_colors)
                    .random(Random.Default)
            )

            letterItems[i].container.setOnClickListener(
                TopicNormalTypefaceListener(
                    this,
                    i, item
                )
            )
            i++
        }

        // A partial last page counts: 13 topics with pageH 6 give 3 pages.
        pages = Math.ceil(buildTopicData().size / pageH.toDouble()).toInt()

        // One page or none hides Next. As pages is rounded up, it is 1 only for pageH topics or
        // fewer, so the branch that shows Next and forces 2 pages no longer runs.
        if (pages <= 1) {
            if (buildTopicData().size > pageH) {
                b.nextButton.visibility = View.VISIBLE
                pages = 2
            } else {
                b.nextButton.visibility = View.GONE
            }
        }
        // The grid starts on page 0, so there is no previous page to offer.
        b.prevButton.visibility = View.GONE
        b.btnBack.visibility = View.VISIBLE
        b.btnBack.setOnClickListener(ActivityClickListener4(this, 1))
        b.nextButton.setOnClickListener(TopicPageNextListener(this))
        b.prevButton.setOnClickListener(TopicPageClickListener(this))
        b.searchButton.setOnClickListener(TopicSearchClickListener(this))
    }

    override fun onBackPressed() {
        // On any page after the first, back triggers the Prev button's listener instead of
        // leaving. On page 0, or with a single page, it leaves as usual.
        if (currentPage > 0 && pages > 1) {
            b.prevButton.performClick()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume the title is set with "(PRO)" removed, and the background is reloaded
        // from AppState.backgroundUrl.
        b.titleText.text = appTitle.replace("(PRO)", "")
        setBackground(AppState.backgroundUrl, b.bg)
    }

    /**
     * type is 0 for a topic group and 1 for a sub-topic group, and buildTopicData sets id and
     * title to the same group name.
     */
    data class TopicItem(
        val type: Int,
        override val title: String,
        val iconRes: Int,
        val id: String,
        val subItems: List<Lesson>
    ) : Titled
}
