package app.helpers

/** The attendance page's name for its map. */
typealias LocationTracker = com.google.android.gms.maps.GoogleMap

/** The attendance page's name for stopping the map's running camera move; the branches stay drawn. */
fun LocationTracker.stop() = stopAnimation()
