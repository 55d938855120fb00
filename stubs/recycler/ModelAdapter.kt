// Stands in for the binding-adapter DSL's adapter (not served; also reached as bindingadapter.build): a RecyclerView adapter whose rows are the app's bindings, each made by its component's inflater, bound by its binder, keyed by its selector, and clicked through onItemClicked.
package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class ModelAdapter<T : Any>(
    private val components: List<ComponentBuilder.ItemBuilder<*, *>>,
    hasStableIds: Boolean
) : RecyclerView.Adapter<ModelAdapter.BindingHolder>() {

    /** A row: the binding the component's inflater made, and its root view. */
    class BindingHolder(val binding: Any, root: View) : RecyclerView.ViewHolder(root)

    private var items: List<T> = emptyList()

    init {
        setHasStableIds(hasStableIds)
    }

    /**
     * Shows these items. Rows whose keys (the component's selector) match keep their place; the
     * others are inserted, removed or rebound as the difference says.
     */
    fun setData(data: List<T>) {
        val old = items
        val new = ArrayList(data)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val before = old[oldPosition]
                val after = new[newPosition]
                return componentOf(before) === componentOf(after) && keyOf(before) == keyOf(after)
            }
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition] == new[newPosition]
        })
        items = new
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = componentOf(items[position]).viewType

    override fun getItemId(position: Int): Long = keyOf(items[position]).hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val component = components.first { it.viewType == viewType }
        val inflater = component.inflater
            ?: throw IllegalStateException("no inflater for " + component.modelClass)
        val binding = inflater(LayoutInflater.from(parent.context), parent, false)
            ?: throw IllegalStateException("the inflater of " + component.modelClass + " gave no binding")
        component.initialize(binding)
        return BindingHolder(binding, rootOf(binding))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        val component = componentOf(item)
        component.bind(holder.binding, item)
        // Only a component with a click action takes the row's click; the others keep the listeners their binder set.
        if (component.onItemClicked != null) holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                componentOf(items[at]).click(holder.binding, items[at])
            }
        }
    }

    /** The component registered for the item's class (the first that fits). */
    private fun componentOf(item: Any): ComponentBuilder.ItemBuilder<*, *> =
        components.firstOrNull { it.modelClass.java.isInstance(item) }
            ?: throw IllegalArgumentException("no component for " + item.javaClass.name)

    private fun keyOf(item: Any): Any? = componentOf(item).keyOf(item)

    private fun rootOf(binding: Any): View =
        binding as? View ?: binding.javaClass.getMethod("getRoot").invoke(binding) as View
}
