package he

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Unconfined uses count from bit 32 up and others below. One unconfined use plus two others
     * gives 4294967298.
     */
    @JvmField
    var p: Long = 0
    @JvmField
    var q = false
    @JvmField
    var r: ArrayQueue<g0_2<*>>? = null

    /**
     * Returns true while at least one unconfined use is counted.
     */
    fun V(): Boolean = p >= S(true)

    /**
     * Polls and runs a single task from the local queue.
     * Returns true if a task was successfully run.
     */
    fun W(): Boolean {
        val queue = r ?: return false
        val head = queue.b
        var element: Any? = null
        // Head equal to tail means empty. T grows the array as soon as they meet, so here they
        // never mean full.
        if (head != queue.c) {
            val elements = queue.a
            val first = elements[head]
            elements[head] = null
            // The mask wraps correctly only while the length is a power of two; doubling keeps it
            // one.
            queue.b = (head + 1) and (elements.size - 1)
            element = first as Any
        }
        val task = element as g0_2<*>?
        return if (task != null) {
            task.run()
            true
        } else {
            false
        }
    }

    /**
     * Enqueues a task to be executed later.
     */
    fun T(task: g0_2<*>) {
        val queue = r ?: ArrayQueue<g0_2<*>>().also { r = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        if (queue.c == head) {
            // Queue is full: double the array, moving head..end to the front and 0..head after it
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            // Example: size 8, head 5 copies slots 5..7 to 0..2 and 0..4 to 3..7, then head 0,
            // tail 8.
            current.copyInto(newElements, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    /**
     * Weight of one use: unconfined uses count 2^32, others 1.
     */
    fun S(unconfined: Boolean): Long = if (unconfined) 4_294_967_296L else 1L

    /**
     * Increments the thread usage counts.
     */
    fun U(unconfined: Boolean) {
        p += S(unconfined)
        if (!unconfined) {
            q = true
        }
    }

    /**
     * Decrements the thread usage counts and potentially cleans up.
     */
    fun R(unconfined: Boolean) {
        p -= S(unconfined)
        // Shuts down only when no use remains and a non-unconfined use was counted at some point.
        if (p <= 0L) {
            if (q) {
                shutdown()
            }
        }
    }

    open fun shutdown() {
    }
}
