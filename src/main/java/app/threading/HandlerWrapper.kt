package app.threading

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * kotlinx-coroutines-android's HandlerContext (the dispatcher running on a handler) under the name
 * MainThreadHandler builds; it hands over to [asCoroutineDispatcher].
 */
class HandlerWrapper(handler: Handler) {
  val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
