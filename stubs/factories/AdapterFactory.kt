// Stands in for the binding-adapter DSL's entry point as Java code calls it (not served): create() starts a recycler.ComponentBuilder.
package factories

import recycler.ComponentBuilder

object AdapterFactory {
    /** A builder whose adapter has stable ids (from the rows' keys) or not, sized for typeCount components. */
    @JvmStatic
    fun create(hasStableIds: Boolean, typeCount: Int): ComponentBuilder = ComponentBuilder(hasStableIds, typeCount)
}
