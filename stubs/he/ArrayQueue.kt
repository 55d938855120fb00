// Stands in for kotlinx.coroutines.internal.ArrayQueue (internal, fields private): the circular task queue whose array (a), head (b) and tail (c) he.EventLoop reads and writes directly.
package he

/**
 * Lacks the library's addLast and removeFirstOrNull.
 */
open class ArrayQueue<T : Any> {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(16)
    @JvmField
    var b = 0
    @JvmField
    var c = 0
}
