package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/** Builds asynchronous handlers and wraps one for the main looper when the class is loaded. */
abstract class MainThreadHandler {
  companion object {
    @Volatile private var choreographer: Choreographer? = null

    /** Creates an asynchronous handler for [looper], or a plain one where that is not available. */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
      // createAsync is public from API 28. Any reflection failure here is not caught, so no
      // fallback is tried.
      if (Build.VERSION.SDK_INT >= 28) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
      }
      try {
        // Below 28 the async flag is reachable only through this three-argument constructor. Only
        // NoSuchMethodException is caught.
        val asyncConstructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        // A null callback plus true makes every message asynchronous.
        return asyncConstructor.newInstance(looper, null, true)
      } catch (ignored: NoSuchMethodException) {
        // No async constructor on this platform; fall back to a plain handler.
      }
      return Handler(looper)
    }

    /**
     * Runs once, on companion initialisation. runCatching keeps a failure from breaking class
     * loading.
     */
    init {
      // Any failure while creating the main-thread wrapper is swallowed.
      runCatching { HandlerWrapper(createHandler(Looper.getMainLooper())) }.getOrNull()
    }
  }
}
