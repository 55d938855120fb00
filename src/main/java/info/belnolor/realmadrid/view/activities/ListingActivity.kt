/*
 * Shows a scrolling list whose content depends on the first key passed in the intent. "FAQ" builds
 * four fixed question rows, "NOTE" loads saved notes off the main thread, and any other value
 * lists lessons or videos taken from AppState. onCreate sets the shared AppState.selectedPosition,
 * picks one of these branches and then attaches the header button and search-image listeners.
 * Lesson row taps go to openItem, which chooses the lesson reader, the online player or the
 * upgrade screen from AppState flags and the selected item's url, id and page. The inherited
 * isLoading flag switches texts and row types between their lesson and video variants.
 */
package info.belnolor.realmadrid.view.activities

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.prefs.AppPreferences
import app.prefs.AppState
import app.prefs.IconIds
import appdata.Pages
import app.article.download.AbstractVideoListView
import bindingadapter.build
import com.bumptech.glide.Glide
import common.Titled
import app.binding.ListModelBinding
import app.binding.RecyclerBinding
import app.ui.handlers.EmptyBindingAction
import app.ui.handlers.ItemActionClickListener
import app.ui.handlers.ListModelInflater
import app.ui.handlers.ListingBindingAction
import app.ui.handlers.ListingDialogClickListener
import app.ui.handlers.ListingItemBinder
import app.ui.handlers.ListingItemSelector
import app.ui.handlers.ListingMultiActionClickListener
import app.ui.handlers.PrevPageListener
import info.belnolor.realmadrid.R
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.Lesson
import app.model.Note
import app.model.Video
import dialogs.LoadingDialogBuilder

class ListingActivity : AbstractVideoListView() {

    /**
     * Assigned in onCreate before any adapter setup, so nothing may read it earlier.
     */
    private lateinit var binding: RecyclerBinding
    /**
     * The setter copies every value into listType, so the two never differ. It stays empty when
     * the intent carries no keys, and then onCreate takes its last branch.
     */
    private var receivedParam: String = ""
        set(value) { field = value; listType = value }
    /** The mode (receivedParam) under the name the search button's handler reads. */
    @JvmField var listType: String = ""
    /**
     * Filled from AppState.pendingItems by setupItemsAdapter, and searched by title in
     * filterAndStart. It stays empty in FAQ and NOTE modes.
     */
    @JvmField var items: List<Lesson> = emptyList()
    /**
     * Null or empty after loading makes setupNotesAdapter offer to create a note instead of
     * filling the list.
     */
    private var notes: List<Note>? = emptyList()
    /**
     * Loaded in onCreate before any adapter is built. Binders pick a random entry for each bind,
     * so a row's colour can change when it is rebound.
     */
    lateinit var colors: IntArray

    override fun onCreate(savedInstanceState: Bundle?) {
        enableFullscreen()
        super.onCreate(savedInstanceState)

        val listing =
            layoutInflater.inflate(R.layout.listing, null, false) as ConstraintLayout
        binding = RecyclerBinding.bind(listing)
        setContentView(listing)

        // Landscape stores 0 and portrait stores 1 in the global AppState.selectedPosition. This
        // runs on every creation, including the recreation after a rotation.
        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            AppState.selectedPosition = zeroIndex
        } else {
            AppState.selectedPosition = 1
        }

        colors = resources.getIntArray(R.array.common_colors)

        val intent = intent
        val receivedParams = getKeysFromIntent(intent)

        // Only the first key is used; any further keys are ignored.
        if (receivedParams.isNotEmpty()) receivedParam = receivedParams[zeroIndex]

        when  {
            receivedParam == "FAQ" -> {

                binding.readAllBtn.text = getString(R.string.ask_question)

                binding.searchImg.setImageResource(R.drawable.ic_email)
                binding.headerTV.text = getString(R.string.frequently_asked)

                // The FAQ adapter takes its binder, inflater, selector and click handler from
                // handler classes rather than from lambdas.
                val adapter = build<ListingItem> {

                    ComponentBinder<ListModelBinding, ListingItem>() {

                        binder = ListingItemBinder(this@ListingActivity)
                        inflater = ListModelInflater.instance
                        selector = ListingItemSelector.INSTANCE
                        onItemClicked = ListingBindingAction(this@ListingActivity)
                        initializer = EmptyBindingAction.instance

                    }

                }

                // The rows have kinds 0 to 3. Rows 1 and 3 change text with isLoading: when it is
                // false, row 1 shows the why_use_app_to_learn pair and row 3 shows article_empty.
                val data = arrayListOf(
                    ListingItem(
                        kind = 0,
                        title = getString(R.string.what_is_this_app),
                        body = getString(R.string.about_us)
                    ),
                    if (!isLoading) {
                    ListingItem(
                        kind = 1,
                        title = getString(R.string.why_use_app_to_learn),
                        body = getString(R.string.why_use_app_to_learn_msg)
                    ) } else {
                        ListingItem(
                            kind = 1,
                            title = getString(R.string.why_use_an_app_to_watch),
                            body = getString(R.string.why_use_app_to_watch_msg)
                        )
                    },
                    ListingItem(
                        kind = 2,
                        title = getString(R.string.difference_free_full),
                        body = getString(R.string.difference_full_free_msg)
                    ),
                    if (!isLoading) {
                        ListingItem(
                            kind = 3,
                            title = getString(R.string.article_empty),
                            body = getString(R.string.article_empty_msg)
                        )
                    } else {
                        ListingItem(
                            kind = 3,
                            title = getString(R.string.video_folder_empty),
                            body = getString(R.string.video_folder_empty_msg)
                        )
                    }
                )

                adapter.setData(data)

                val layoutManager = LinearLayoutManager(this)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter

                // In FAQ mode the image is hidden, so the listener attached to it below cannot be
                // tapped even though its icon was set.
                binding.searchImg.visibility = View.GONE
            }
            receivedParam == "NOTE" -> {
                binding.readAllBtn.text = getString(R.string.refresh)
                binding.searchImg.setImageResource(R.drawable.ic_add_24dp)

                setupNotesAdapter()
            }
            else -> {
                // Any mode other than FAQ or NOTE lands here, including "BOOKMARK" and an empty
                // parameter.
                setupItemsAdapter()
                if (AppState.isPremium) {
                    binding.readAllBtn.visibility = View.GONE
                }
            }
        }

        // Both listeners are attached in every mode. The search image's handler gets 0 as its
        // second argument.
        binding.readAllBtn.setOnClickListener(PrevPageListener(this))

        binding.searchImg.setOnClickListener(ListingMultiActionClickListener(this, 0))
    }

    companion object {
        const val zeroIndex = 0

        /** The one lesson that opens in the free edition whatever its page. */
        private const val unlockedItemId = "welcome_free"

        /**
         * Builds a new AppPreferences on each call. setupNotesAdapter calls it from an IO thread.
         */
        private fun createRepository(activity: ListingActivity): AppPreferences {
            return AppPreferences(activity)
        }
    }

    /**
     * The first matching case wins, so order matters. For example, a user who is not premium, with
     * a selected url "x_v.txt" and an item named "intro_free", starts the player with the key
     * "intro".
     */
    fun openItem(item: Lesson?) {

        // Video categories open the online player instead of the lesson reader
        if (AppState.selectedItem?.url?.endsWith("_v.txt") == true) {
            // A null item in video mode returns silently. In the lesson branch, reaching the
            // item!! case requires a non-null item.
            item ?: return

            when {
                item.fileName.endsWith("_free") || AppState.isPremium -> {
                    startActivityWithKeys(arrayListOf(item.fileName.replace("_free", "")), OnlinePlayerActivity::class.java)
                }
                else -> {
                    startActivityWithKeys(arrayListOf(), UpgradeActivity::class.java)
                }
            }

        } else {

            // BOOKMARK opens before any premium check, and ONLINE_VIDEO only shows an alert. Once
            // those and premium miss, AppState.selectedItem and its url must be non-null for the
            // next two cases.
            when {
                receivedParam == "BOOKMARK" -> {
                    filterAndStart(item, LessonActivity::class.java)
                }
                receivedParam == "ONLINE_VIDEO" -> {
                    showAlert("PageType", receivedParam)
                }
                AppState.isPremium -> {
                    filterAndStart(item, LessonActivity::class.java)
                }
                // A url such as "pack_free" matches here, while "pack_free.txt" fails this check
                // and matches the next case.
                AppState.selectedItem?.url!!.endsWith("free") -> {
                    filterAndStart(item, LessonActivity::class.java)
                }
                AppState.selectedItem?.url!!.endsWith("free.txt") -> {
                    filterAndStart(item, LessonActivity::class.java)
                }
                item?.fileName!!.endsWith("_free") -> {
                    filterAndStart(item, LessonActivity::class.java)
                }
                // An id containing "__" goes to the upgrade screen before the unlocked-id and page
                // checks. Such an item is blocked even on a free page.
                AppState.selectedItem?.id?.contains("__") == true -> {
                    startActivityWithKeys(arrayListOf(), UpgradeActivity::class.java)
                }
                AppState.selectedItem?.id == unlockedItemId -> {
                    filterAndStart(item, LessonActivity::class.java)
                }
                AppState.selectedItem?.page in Pages.FREE_PRODUCTS -> {
                    filterAndStart(item, LessonActivity::class.java)
                }
                // For a user who is not premium, a LIBS_TWO page leads to the upgrade screen.
                AppState.selectedItem?.page == "LIBS_TWO" -> {
                    if (AppState.isPremium) {
                        filterAndStart(item, LessonActivity::class.java)
                    } else {
                        startActivityWithKeys(arrayListOf(), UpgradeActivity::class.java)
                    }
                }
                AppState.selectedItem?.page == "LIBS_ONE" -> {
                    filterAndStart(item, LessonActivity::class.java)
                }
                else -> {
                    startActivityWithKeys(arrayListOf(), UpgradeActivity::class.java)
                }
            }

        }

    }

    /**
     * Replaces AppState.pendingItems with every entry in items that shares the tapped title. For
     * titles A, B, A and a tap on A, the list holds two entries. A null item leaves pendingItems
     * unchanged. The target is started with no keys, so it must read its lessons from AppState.
     */
    private fun filterAndStart(item: Lesson?, target: Class<*>) {
        item?.let { current ->
            AppState.pendingItems = items.filter { it.title == current.title }
        }
        startActivityWithKeys(arrayListOf(), target)
    }

    /**
     * Both branches copy pendingItems into items and set the header to a playlist title for
     * BOOKMARK or to the search query. When isLoading is true the rows are Video entries from
     * AppState.favoriteItems; otherwise they are the Lesson entries in items.
     */
    @Suppress("unchecked_cast")
    fun setupItemsAdapter() {
        if (isLoading) {
            binding.headerTV.text =
                if (receivedParam == "BOOKMARK") getString(R.string.my_playlist)
                else AppState.searchQuery
            items = AppState.pendingItems
            val adapter = build<Video> {
                ComponentBinder<ListModelBinding, Video>() {
                    // Rows are keyed by videoId here and by fileName in the lesson adapter.
                    selector = {
                        it.videoId
                    }
                    // Italic titles mark tapped rows for as long as the view keeps that binding.
                    onItemClicked = {
                        titleText.setTypeface(titleText.typeface, Typeface.ITALIC)
                        launchPlayer(it)
                    }
                    inflater = ListModelBinding::inflate
                    initializer = { }

                    // The row hides the letter icon and shows a YouTube thumbnail for the videoId.
                    // A random placeholder from IconIds.placeholders shows until the image loads.
                    binder = {
                        titleText.text = it.title
                        letterIcon.e(it.title)
                        letterIcon.setShapeColor(colors.random())
                        letterIcon.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        val id = IconIds.placeholders[Random().nextInt(IconIds.placeholders.size)]
                        val thumbnail = "https://i.ytimg.com/vi/${it.videoId}/mqdefault.jpg"

                        Glide.with(this@ListingActivity).load(thumbnail)
                            .placeholder(id).centerCrop().into(imageView)

                        optionsImage.setImageResource(R.drawable.icon_menu)
                        optionsImage.setOnClickListener(ItemActionClickListener(this@ListingActivity, it, 0))
                    }

                }
            }
            // The video list shows favoriteItems, not the items copied above.
            adapter.setData(AppState.favoriteItems)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
        } else {
            binding.headerTV.text =
                if (receivedParam == "BOOKMARK") getString(R.string.my_reading_list)
                else AppState.searchQuery
            items = AppState.pendingItems
            val adapter = build<Lesson> {
                ComponentBinder<ListModelBinding, Lesson>() {
                    selector = {
                        it.fileName
                    }
                    inflater = ListModelBinding::inflate
                    onItemClicked = {
                        titleText.setTypeface(titleText.typeface, Typeface.ITALIC)
                        openItem(it)
                    }
                    initializer = { }
                    binder = {
                        titleText.text = it.title
                        letterIcon.e(it.title)
                        letterIcon.setShapeColor(colors.random())
                    }
                }
            }
            adapter.setData(items)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
            // The header button is hidden for lesson lists whatever the premium state.
            binding.readAllBtn.visibility = View.GONE
        }
    }

    @Suppress("unchecked_cast")
    private fun setupNotesAdapter() {
        // The header is set only in NOTE mode, the only branch of onCreate that calls this method.
        if (receivedParam == "NOTE") {
            binding.headerTV.text = getString(R.string.my_notes)
        }
        val adapter = build<Note> {
            ComponentBinder<ListModelBinding, Note>() {
                inflater = ListModelBinding::inflate
                onItemClicked = {
                    showNoteEditor(it)
                }
                initializer = { }
                binder = {
                    titleText.text = it.title
                    letterIcon.e(it.title)
                    letterIcon.setShapeColor(colors.random())
                }
            }
        }
        // The dialog opens before the load starts and is dismissed on the main thread before any
        // result is shown.
        val dialog = LoadingDialogBuilder.create(this)
        dialog.show(getString(R.string.loading))
        // Preferences are read on an IO thread, and all view work switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            notes = createRepository(this@ListingActivity).notes
            withContext(Dispatchers.Main) {
                dialog.dismiss()
                if (notes.isNullOrEmpty()) {
                    // "Yes" hands off to ListingDialogClickListener, and "No" only closes the
                    // dialog.
                    AlertDialog.Builder(this@ListingActivity).setTitle(getString(R.string.no_notes_yet))
                        .setMessage(getString(R.string.wanna_create_notes))
                        .setPositiveButton(resources.getString(R.string.yes), ListingDialogClickListener(this@ListingActivity))
                        .setNegativeButton(resources.getString(R.string.no)) { _, _ ->  }
                        .show()
                } else {
                    // notes is non-null here because the null-or-empty case took the other branch.
                    adapter.setData(notes!!)
                }
            }
        }
        // The adapter is attached at once and stays empty until the coroutine fills it.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so a changed AppState.backgroundUrl shows
        // without recreating the activity.
        setBackground(AppState.backgroundUrl, binding.contentLayout)
    }

    /**
     * One FAQ row, where kind holds that row's position from 0 to 3. message holds the same text
     * as body.
     */
    class ListingItem(@JvmField val kind: Int, override val title: String, val body: String) :
        Titled
    {
        /** The row handler's name for body. */
        @JvmField val message: String = body
    }
}
