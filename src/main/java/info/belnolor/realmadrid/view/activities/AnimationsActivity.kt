package info.belnolor.realmadrid.view.activities

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.article.download.AbstractVideoListView
import app.binding.DetailBinding
import app.prefs.AppState
import app.ui.handlers.ActivityClickListener
import app.ui.handlers.ActivityClickListener2
import app.ui.handlers.AnimationApplyClickListener
import app.ui.handlers.AnimationFeatureClickListener
import app.ui.handlers.AnimationSettingsClickListener
import app.ui.handlers.AnimationShareClickListener
import app.ui.handlers.AnimationsPrevClickListener
import app.ui.handlers.AnimationsUpgradeDialogListener
import app.ui.handlers.DismissClickListener
import info.belnolor.realmadrid.R
import kotlin.jvm.internal.Ref

/**
 * The screen-transition picker: the animations as cards, a page at a time. "split" is the free
 * one; the others are applied by premium users and can be previewed by everyone.
 */
class AnimationsActivity : AbstractVideoListView() {

    @JvmField var binding: DetailBinding? = null

    /** The card slots of a page; the next and previous handlers read them under both names. */
    @JvmField val itemHolders = ArrayList<ItemViewHolder>()
    @JvmField val cards: ArrayList<ItemViewHolder> = itemHolders

    @JvmField var currentPage = defaultIndex
    @JvmField val pageSize = 6
    @JvmField val itemsPerPage = pageSize

    /** Number of pages, and the index of the last one. */
    @JvmField var pageCount = 1
    @JvmField var lastPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, while the window has no content yet.
        enableFullscreen()
        super.onCreate(savedInstanceState)
        val b = DetailBinding.inflate(layoutInflater)
        binding = b
        setContentView(b.root)

        itemHolders.add(ItemViewHolder(b.cardOne, b.valueOne, b.avatarOne, b.cardOne))
        itemHolders.add(ItemViewHolder(b.cardTwo, b.valueTwo, b.avatarTwo, b.cardTwo))
        itemHolders.add(ItemViewHolder(b.cardThree, b.valueThree, b.avatarThree, b.cardThree))
        itemHolders.add(ItemViewHolder(b.cardFour, b.valueFour, b.avatarFour, b.cardFour))
        itemHolders.add(ItemViewHolder(b.cardFive, b.valueFive, b.avatarFive, b.cardFive))
        itemHolders.add(ItemViewHolder(b.cardSix, b.valueSix, b.avatarSix, b.cardSix))
        itemHolders.add(ItemViewHolder(b.cardSeven, b.valueSeven, b.avatarSeven, b.cardSeven))
        itemHolders.add(ItemViewHolder(b.cardEight, b.valueEight, b.avatarEight, b.cardEight))
        for (holder in itemHolders) {
            holder.layout.visibility = View.GONE
        }

        b.titleText.text = getString(R.string.transition_animations)
        for ((index, animation) in getAnimations().take(pageSize).withIndex()) {
            itemHolders[index].layout.visibility = View.VISIBLE
            itemHolders[index].title.text = animation.title
            itemHolders[index].imageView.setImageResource(animation.iconRes)
            itemHolders[index].title.setTypeface(null, Typeface.NORMAL)
            itemHolders[index].layout.setOnClickListener(AnimationFeatureClickListener(this, index, animation))
        }

        val count = getAnimations().size
        pageCount = (count + pageSize - 1) / pageSize
        lastPage = pageCount - 1

        // nameText moves forward, positionText back; the first page has nothing behind it.
        b.positionText.visibility = View.GONE
        b.nameText.visibility = if (pageCount > 1) View.VISIBLE else View.GONE
        b.nameText.setOnClickListener(ActivityClickListener2(this, 0))
        b.positionText.setOnClickListener(AnimationsPrevClickListener(this))

        // The footer offers the upgrade to the users who can only preview.
        if (AppState.isPremium) {
            b.footerText.visibility = View.GONE
        } else {
            b.footerText.text = getString(R.string.upgrade)
            b.footerText.setOnClickListener(ActivityClickListener(this, 0))
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.let { setBackground(AppState.backgroundUrl, it.contentLayout) }
    }

    override fun onBackPressed() {
        // Back steps to the previous page while there is one.
        if (currentPage > 0) {
            binding?.positionText?.performClick()
        } else {
            super.onBackPressed()
        }
    }

    /** The transitions that applyTransition knows, "split" first. */
    fun getAnimations(): List<Animation> = listOf(
        Animation("Split", R.drawable.split_128, "split"),
        Animation("Slide Right", getLetterIconRes("Slide"), "slide_right"),
        Animation("Slide Left", getLetterIconRes("Left"), "slide_left"),
        Animation("Slide Up", getLetterIconRes("Up"), "slide_up"),
        Animation("Slide Down", getLetterIconRes("Down"), "slide_down"),
        Animation("Swipe Right", getLetterIconRes("Right"), "swipe_right"),
        Animation("Swipe Left", getLetterIconRes("Wipe"), "swipe_left"),
        Animation("Card", getLetterIconRes("Card"), "card"),
        Animation("Diagonal", getLetterIconRes("Diagonal"), "diagonal"),
        Animation("Zoom", R.drawable.zoom_128, "zoom"),
        Animation("Fade", getLetterIconRes("Fade"), "fade"),
        Animation("Spin", getLetterIconRes("Spin"), "spin"),
        Animation("Shrink", R.drawable.shrink_128, "shrink"),
        Animation("Windmill", getLetterIconRes("Windmill"), "windmill"),
        Animation("In and Out", getLetterIconRes("In"), "in_and_out")
    )

    /**
     * Premium users may apply the animation or preview it on a message; the others may preview it
     * on the settings screen or upgrade.
     */
    fun showUnlockDialog(animation: Animation) {
        val icon = Ref.IntRef()
        icon.element = animation.iconRes
        val builder = AlertDialog.Builder(this)
            .setTitle(animation.title + " " + getString(R.string.animation))
            .setMessage(getString(R.string.transition_animation_msg))
        if (AppState.isPremium) {
            builder.setPositiveButton(getString(R.string.apply), AnimationApplyClickListener(this, animation, icon))
                .setNeutralButton(getString(R.string.preview), AnimationShareClickListener(this, animation, icon))
        } else {
            builder.setPositiveButton(getString(R.string.upgrade), AnimationsUpgradeDialogListener(this))
                .setNeutralButton(getString(R.string.preview), AnimationSettingsClickListener(this, animation))
        }
        builder.setNegativeButton(getString(R.string.close), DismissClickListener.INSTANCE)
            .show()
    }

    fun applyAnimation(key: String) {
        applyTransition(key)
    }

    /** An animation card: its name, its icon and the key applyTransition knows it by. */
    class Animation(@JvmField val title: String, @JvmField val iconRes: Int, @JvmField val key: String)

    companion object {
        const val initMarker = 0
        const val defaultIndex = 0
    }
}
