// Stands in for the binding-adapter DSL's builder (not served; Kotlin callers reach it through bindingadapter.build and ComponentBinder, Java callers through factories.AdapterFactory): one component per model class, each with its inflater, binder, initializer, click action and key selector; build() gives the recycler.ModelAdapter.
package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.reflect.KClass

class ComponentBuilder(private val hasStableIds: Boolean, typeCount: Int) {

    private val components = ArrayList<ItemBuilder<*, *>>(typeCount)

    /** The rows of one model class M, shown through bindings of type VB. */
    inner class ItemBuilder<VB : Any, M : Any>(val modelClass: KClass<M>) {
        /** The row's key (an id, a file name…): rows with equal keys are the same row. */
        @JvmField
        var selector: ((M) -> Any?)? = null
        /** Makes the binding: (inflater, parent, attachToParent). */
        var inflater: ((LayoutInflater, ViewGroup, Boolean) -> Any?)? = null
        /** Fills a binding with an item. */
        var binder: (VB.(M) -> Any?)? = null
        /** Runs when a row is tapped. */
        var onItemClicked: (VB.(M) -> Any?)? = null
        /** Runs once on each new binding. */
        var initializer: (VB.() -> Any?)? = null
        /** The RecyclerView view type of these rows. */
        var viewType = 0

        /** Sets the component's parts, adds it to the builder and returns the builder. */
        fun configure(
            inflater: (LayoutInflater, ViewGroup, Boolean) -> Any?,
            onItemClicked: VB.(M) -> Any?,
            initializer: VB.() -> Any?,
            binder: VB.(M) -> Any?,
            viewType: Int
        ): ComponentBuilder {
            this.inflater = inflater
            this.onItemClicked = onItemClicked
            this.initializer = initializer
            this.binder = binder
            register(viewType)
            return this@ComponentBuilder
        }

        @PublishedApi
        internal fun register(viewType: Int) {
            this.viewType = viewType
            components.add(this)
        }

        @Suppress("UNCHECKED_CAST")
        internal fun keyOf(item: Any): Any? = selector?.invoke(item as M) ?: item

        @Suppress("UNCHECKED_CAST")
        internal fun initialize(binding: Any) {
            initializer?.invoke(binding as VB)
        }

        @Suppress("UNCHECKED_CAST")
        internal fun bind(binding: Any, item: Any) {
            binder?.invoke(binding as VB, item as M)
        }

        @Suppress("UNCHECKED_CAST")
        internal fun click(binding: Any, item: Any) {
            onItemClicked?.invoke(binding as VB, item as M)
        }
    }

    /** Adds the rows of model class M, set up by the block; each gets its own view type. */
    inline fun <VB : Any, reified M : Any> ComponentBinder(block: ItemBuilder<VB, M>.() -> Unit) {
        val component = ItemBuilder<VB, M>(M::class)
        component.block()
        component.register(nextViewType())
    }

    @PublishedApi
    internal fun nextViewType(): Int = (components.maxOfOrNull { it.viewType } ?: 0) + 1

    /** The adapter over the components added so far. */
    fun <T : Any> build(): ModelAdapter<T> = ModelAdapter(ArrayList(components), hasStableIds)
}
