/*
 * Keeps a reference count, a closing flag and a lazily created circular task queue, while
 * subclasses supply the thread and shutdown. enqueue adds tasks, runNextTask takes one and runs it
 * on the caller's thread, and decrementRefCount calls shutdown once the count drops to zero or
 * below while isClosing is set.
 */
package app.eventloop

import d2.b_2
import app.eventloop.i_2

abstract class TaskEventLoop : i_2() {

    var refCount = 0L


    var isClosing = false


    var taskQueue: b_2? = null

    abstract fun getThread(): Thread

    abstract fun shutdown()


    fun decrementRefCount() {
        refCount -= 4294967296L
        if (refCount > 0) return
        // Shut down once the count is used up and the loop is closing
        if (isClosing) shutdown()
    }


    fun enqueue(task: Task) {
        // The queue is created on first use; every index step masks with the array size minus one,
        // so the array length must stay a power of two.
        val queue = taskQueue ?: b_2(0).also { taskQueue = it }
        val elements = queue.c as Array<Any?>
        val tail = queue.b
        elements[tail] = task
        queue.b = (tail + 1) and (elements.size - 1)
        val head = queue.a
        // Circular buffer is full: double its size and unwrap it from index 0
        if (queue.b == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // With size 8 and head 3, slots 3..7 move to 0..4 and slots 0..2 move to 5..7; head
            // then becomes 0 and tail becomes 8.
            elements.copyInto(grown, startIndex = head)
            val current = queue.c as Array<Any?>
            val currentHead = queue.a
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.c = grown
            queue.a = 0
            queue.b = size
        }
    }

    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.a
        var task: Task? = null
        if (head != queue.b) {
            val elements = queue.c as Array<Any?>
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task taken out.
            elements[head] = null
            queue.a = (head + 1) and (elements.size - 1)
            task = element as Task
        }
        if (task == null) return false
        task.run()
        return true
    }
}
