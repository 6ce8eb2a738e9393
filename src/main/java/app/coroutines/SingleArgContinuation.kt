/*
 * Moves label through 0, 1 and 2: the first call to e starts block.i, handing it this
 * continuation, the second returns whatever result it receives, and a third throws
 * IllegalStateException.
 */
package app.coroutines

import c7.e_2
import e7.f_2
import app.functions.l_2
import w3.h6_2

// Runs a single-argument suspending block once, then hands back its result.
class SingleArgContinuation(@JvmField val block: l_2, completion: e_2) : f_2(completion) {
    @JvmField
    var label = 0

    override fun e(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                h6_2.v(result)
                block.i(this)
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
