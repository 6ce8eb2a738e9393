/*
 * Passes completion and context to its base class and steps label from 0 to 2: the first resume
 * calls block.i with this continuation alone, the second returns the result unchanged, later ones
 * throw.
 */
package app.coroutines

import c7.e_2
import c7.i_2
import app.functions.l_2
import w3.h6_2

// Same as SingleArgContinuation, but bound to an explicit context.
class ScopedSingleArgContinuation(completion: e_2, context: i_2, @JvmField val block: l_2) :
        e7.c_2(completion, context) {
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
