// Stands in for the binding-adapter DSL's entry point as Kotlin code calls it (not served): build<T> { ComponentBinder<VB, M>() { … } } gives a recycler.ModelAdapter.
package bindingadapter

import recycler.ComponentBuilder
import recycler.ModelAdapter

/** An adapter of T rows, with the components that the block adds. */
fun <T : Any> build(block: ComponentBuilder.() -> Unit): ModelAdapter<T> =
    ComponentBuilder(false, 1).apply(block).build()
