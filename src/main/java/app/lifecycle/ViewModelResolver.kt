/*
 * Fetches the ViewModel of a given class from the owner's store; each call builds a new
 * ViewModelProvider, but the same owner and class return the instance already stored.
 */
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Another name for ViewModelProvider(owner).get(type). */
class ViewModelResolver(private val owner: ViewModelStoreOwner) {
    fun <T : ViewModel> resolve(type: Class<T>): T = ViewModelProvider(owner).get(type)
}
