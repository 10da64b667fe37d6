/*
 * Holds the star count as LiveData starting at 0; setRating must run on the main thread.
 */
package app.rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class RatingViewModel : ViewModel() {

    @JvmField
    val rating: MutableLiveData<Int> = MutableLiveData(0)

    fun setRating(value: Int) {
        rating.setValue(value)
    }
}
