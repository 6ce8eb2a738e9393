package app.helpers

/** The attendance page's name for its map. */
typealias LocationTracker = com.google.android.gms.maps.GoogleMap

/** The attendance page's name for clearing the map before branches are drawn again. */
fun LocationTracker.stop() = clear()
