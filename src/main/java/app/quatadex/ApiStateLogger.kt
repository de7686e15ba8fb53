package app.quatadex

import android.util.Log

/** A failed location request: it is logged, and the map stays where it was. */
object ApiStateLogger : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Log.w("GalveDorLocation", "No position", e)
    }
}
