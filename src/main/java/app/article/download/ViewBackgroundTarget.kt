package app.article.download

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image target that sets the loaded drawable as the background of a view.
 */
class ViewBackgroundTarget(view: View) : SimpleTarget<Drawable>() {
    /**
     * Assigned once in init from the constructor argument.
     */
    val view: View

    /**
     * Replaces any existing background; the transition argument is ignored.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    init {
        this.view = view
    }
}
