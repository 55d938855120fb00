package app.article.download

import android.graphics.drawable.Drawable
import android.view.View
import n4.f_2
import o4.b_2

/**
 * Image target that sets the loaded drawable as the background of a view.
 */
class ViewBackgroundTarget(view: View) : f_2<Drawable>() {
    /**
     * Assigned once in init from the constructor argument.
     */
    val view: View

    /**
     * Replaces any existing background; the transition argument is ignored.
     */
    override fun g(resource: Drawable, transition: b_2<in Drawable>?) {
        view.background = resource
    }

    init {
        this.view = view
    }
}
