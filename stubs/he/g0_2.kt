// Stands in for kotlinx.coroutines.DispatchedTask (internal to kotlinx.coroutines): a task that he.EventLoop queues and runs.
package he

/**
 * run() is left abstract here, unlike the library's.
 */
abstract class g0_2<in T> : Runnable
