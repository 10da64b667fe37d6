/*
 * Handles taps on the third star of a rating dialog as a toggle. A tap while the third star's flag
 * is 0 fills stars one to three and sets the view model's rating to 3. A tap while it is 1 drops
 * the rating to 2 and empties stars three to five. The per-star flags are IntRef holders passed in
 * by the caller, so any other code holding the same holders sees each write made here.
 */
package app.rating;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import ui.binding.RatingBinding;

public final class StarClickListener3 implements View.OnClickListener {
    public final LifecycleOwner lifecycleOwner;

    public final RatingViewModel starValue;

    /**
     * Toggle flag for this star: the select branch moves it from 0 to 1, and the deselect branch
     * puts it back to 0.
     */
    public final IntRef star3Value;

    public final IntRef star1Value;

    public final IntRef star2Value;

    public final IntRef star4Value;

    public final IntRef star5Value;

    public final RatingBinding binding;

    public StarClickListener3(LifecycleOwner lifecycleOwner, RatingBinding ratingBinding, RatingViewModel ratingViewModel, IntRef star3Value, IntRef star1Value, IntRef star2Value, IntRef star4Value, IntRef star5Value) {
        this.star3Value = star3Value;
        this.starValue = ratingViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.star1Value = star1Value;
        this.star2Value = star2Value;
        this.star4Value = star4Value;
        this.star5Value = star5Value;
        this.binding = ratingBinding;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals and each is null-checked through Kotlin's Intrinsics, so
        // a missing value fails before any icon or rating is changed.
        IntRef star3 = this.star3Value;
        RatingViewModel ratingViewModel = this.starValue;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        IntRef star1 = this.star1Value;
        IntRef star2 = this.star2Value;
        IntRef star4 = this.star4Value;
        IntRef star5 = this.star5Value;
        RatingBinding ratingBinding = this.binding;
        Intrinsics.checkNotNullParameter(star3, "$star3Value");
        Intrinsics.checkNotNullParameter(ratingViewModel, "$starValue");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        Intrinsics.checkNotNullParameter(star1, "$star1Value");
        Intrinsics.checkNotNullParameter(star2, "$star2Value");
        Intrinsics.checkNotNullParameter(star4, "$star4Value");
        Intrinsics.checkNotNullParameter(star5, "$star5Value");
        Intrinsics.checkNotNullParameter(ratingBinding, "$this_apply");
        Log.d("_Ratting_Object", "setRatingBarDialogue: Counter1 Value== " + star3.element);
        // Each tap attaches another observer to the view model's rating, tied to lifecycleOwner
        // and wrapping RatingValueLogger3.INSTANCE, before the rating is changed below.
        ratingViewModel.rating.observe(lifecycleOwner, new FunctionReference(RatingValueLogger3.INSTANCE));
        // Deselect branch: after a tap has set the flag to 1, the next tap sets rating 2 and flags
        // 1, 1, 0, 0, 0, and empties only icons three to five. Icons one and two are left as they
        // are.
        if (star3.element == 1) {
            ratingViewModel.setRating(2);
            star3.element = 0;
            star1.element = 1;
            star2.element = 1;
            star4.element = 0;
            star5.element = 0;
            ratingBinding.star3.setImageResource(R.drawable.star_empty);
            ratingBinding.star4.setImageResource(R.drawable.star_empty);
            ratingBinding.star5.setImageResource(R.drawable.star_empty);
            return;
        }
        // Select branch: all five icons are set explicitly, so the result does not depend on what
        // an earlier tap on any star drew.
        ratingBinding.star1.setImageResource(R.drawable.star_fill);
        ratingBinding.star2.setImageResource(R.drawable.star_fill);
        ratingBinding.star3.setImageResource(R.drawable.star_fill);
        ratingBinding.star4.setImageResource(R.drawable.star_empty);
        ratingBinding.star5.setImageResource(R.drawable.star_empty);
        // Incremented rather than assigned, so a flag of 0 becomes 1 and the next tap takes the
        // deselect branch above. Stars four and five are cleared so that their own toggles start
        // unselected.
        star3.element++;
        star1.element = 1;
        star2.element = 1;
        star4.element = 0;
        star5.element = 0;
        ratingViewModel.setRating(3);
    }
}
