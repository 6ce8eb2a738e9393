package base

/**
 * The OK action of a permission dialog: runs [callback] with true. [kind] only told the merged
 * wrappers apart.
 */
class CallbackWrapper(private val callback: Function1<Boolean, *>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(true)
    }
}
