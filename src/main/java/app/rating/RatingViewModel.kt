package app.rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

class RatingViewModel : ViewModel() {

    /**
     * Starts at 0, meaning no star selected; the dialog reacts only to 1 to 5.
     */
    @JvmField
    val rating: s_2<Int> = s_2(0)

    fun setRating(value: Int) {
        rating.j(value)
    }
}
