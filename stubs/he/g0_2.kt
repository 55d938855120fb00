// Stands in for kotlinx.coroutines.DispatchedTask (internal to kotlinx.coroutines): a task that he.l0_2's event loop queues and runs.
package he

abstract class g0_2<in T> : Runnable
