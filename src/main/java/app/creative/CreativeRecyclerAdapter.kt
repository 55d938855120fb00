/*
 * Fills a RecyclerView strip with image views made by contentAdapter, one row frame per position.
 * Margins are placed relative to a guideline's horizontal position. Every item after the first is
 * shrunk to a square, and a tap reports the position to onItemClick.
 */
package app.creative

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import info.belnolor.realmadrid.R

class CreativeRecyclerAdapter(
    private val container: ViewGroup,
    private val guideline: Guideline,
    private val gutterSize: Float,
    private val pageMargin: Float,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<CreativeRecyclerAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * While this is null the list shows no items.
     */
    var contentAdapter: CreativeContentAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val frame = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_creative_image, parent, false)
        return ImageViewHolder(frame)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val frame = holder.itemView as ViewGroup
        val resolveV = contentAdapter?.createImageView(LayoutInflater.from(frame.context), frame, position)

        // Holders are reused, so the previous image is removed before the new one is added.
        frame.removeAllViews()
        frame.addView(resolveV)
        val params = frame.layoutParams as ViewGroup.MarginLayoutParams

        val gl = guideline.layoutParams as ConstraintLayout.LayoutParams
        // This is the guideline's x position in pixels, e.g. a guidePercent of 0.5 in a 1000 px
        // container gives 500.
        val gp = gl.guidePercent * container.width

        params.marginStart = pageMargin.toInt()
        params.marginEnd = pageMargin.toInt()

        // With a single item only the start margin is adjusted, because the first branch wins.
        if (position == 0) {
            // With gp 500 and gutterSize 200, the first item starts at 500 − 100 = 400 px.
            params.marginStart = (gp - (gutterSize / 2)).toInt()
        } else if (position == itemCount - 1) {
            // With the same numbers, the last item ends 1000 − 600 = 400 px from the right edge.
            params.marginEnd = (container.width - (gp + (gutterSize / 2))).toInt()
        }

        if (position != 0) {
            // Items after the first become a square of 0.35 × gutterSize, e.g. 70 px for 200. The
            // first item keeps its layout size.
            frame.layoutParams.height = (gutterSize * 0.35f).toInt()
            frame.layoutParams.width = (gutterSize * 0.35f).toInt()
        }
        holder.itemView.requestLayout()
        // The position is captured at bind time, so the callback gets the value from the latest
        // bind of this holder.
        holder.itemView.setOnClickListener {
            onItemClick.invoke(position)
        }
    }

    override fun getItemCount(): Int = contentAdapter?.count ?: 0
}
