/*
 * Writes the given click count, which may be null, to the debug log.
 */
package app.rating

import android.util.Log

object RatingValueLogger1 : (Int?) -> Unit {
    override fun invoke(clickCount: Int?) {
        Log.d("_Ratting_Object", "setRatingBarDialogue: Value: $clickCount")
    }
}
