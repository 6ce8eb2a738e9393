/*
 * Drives a suspending block that takes a receiver through a small state machine: the first resume
 * calls block.h with the receiver and itself, the second returns the result, and any later resume
 * throws.
 */
package app.coroutines

import c7.e_2
import e7.f_2
import app.functions.p_2
import w3.h6_2

// Runs a suspending block with a receiver once, then hands back its result.
class ReceiverArgContinuation(@JvmField val block: p_2, @JvmField val receiver: Any?, completion: e_2) :
        f_2(completion) {
    @JvmField
    var label = 0

    override fun e(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                h6_2.v(result)
                block.h(receiver, this)
            }
            1 -> {
                label = 2
                h6_2.v(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
