/*
 * Handles taps on the fourth star of a rating dialog as a toggle over shared IntRef flags. When
 * the fourth star's flag is not 1, it fills stars one to four, empties star five and sets rating
 * 4. When the flag is 1, it clears the flag, empties stars four and five and sets rating 3. Each
 * branch also rewrites the flags of the other four stars, so the flags stay in step with the
 * rating that was just set.
 */
package app.rating;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import ui.binding.RatingBinding;

public final class StarClickListener4 implements View.OnClickListener {
    public final RatingViewModel starValue;

    public final LifecycleOwner lifecycleOwner;

    /**
     * Toggle flag for the fourth star: 1 after a selecting tap, 0 after a deselecting one.
     */
    public final IntRef star4Value;

    public final IntRef star1Value;

    public final IntRef star2Value;

    public final IntRef star3Value;

    public final IntRef star5Value;

    public final RatingBinding binding;

    public StarClickListener4(LifecycleOwner lifecycleOwner, RatingBinding ratingBinding, RatingViewModel ratingViewModel, IntRef star4Value, IntRef star1Value, IntRef star2Value, IntRef star3Value, IntRef star5Value) {
        this.starValue = ratingViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.star4Value = star4Value;
        this.star1Value = star1Value;
        this.star2Value = star2Value;
        this.star3Value = star3Value;
        this.star5Value = star5Value;
        this.binding = ratingBinding;
    }

    @Override
    public final void onClick(View view) {
        RatingViewModel ratingViewModel = this.starValue;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        IntRef star4 = this.star4Value;
        IntRef star1 = this.star1Value;
        IntRef star2 = this.star2Value;
        IntRef star3 = this.star3Value;
        IntRef star5 = this.star5Value;
        RatingBinding ratingBinding = this.binding;
        // Every captured value is null-checked through Kotlin's Intrinsics before anything is
        // observed or changed.
        Intrinsics.checkNotNullParameter(ratingViewModel, "$starValue");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        Intrinsics.checkNotNullParameter(star4, "$star4Value");
        Intrinsics.checkNotNullParameter(star1, "$star1Value");
        Intrinsics.checkNotNullParameter(star2, "$star2Value");
        Intrinsics.checkNotNullParameter(star3, "$star3Value");
        Intrinsics.checkNotNullParameter(star5, "$star5Value");
        Intrinsics.checkNotNullParameter(ratingBinding, "$this_apply");
        // The new observer, bound to lifecycleOwner and wrapping RatingValueLogger4.INSTANCE, is
        // attached on each tap, ahead of setRating.
        ratingViewModel.rating.observe(lifecycleOwner, new FunctionReference(RatingValueLogger4.INSTANCE));
        // Deselect branch: stars one to three stay marked and rating 3 is set. Only icons four and
        // five are emptied, so icons one to three keep what they showed.
        if (star4.element == 1) {
            star4.element = 0;
            star1.element = 1;
            star2.element = 1;
            star3.element = 1;
            star5.element = 0;
            ratingViewModel.setRating(3);
            ratingBinding.star4.setImageResource(R.drawable.star_empty);
            ratingBinding.star5.setImageResource(R.drawable.star_empty);
            return;
        }
        // Select branch: for example, starting from flags 1, 1, 1, 0, 0 after a third-star tap,
        // this tap fills icon four, leaves five empty, and ends with flags 1, 1, 1, 1, 0 and
        // rating 4.
        ratingBinding.star1.setImageResource(R.drawable.star_fill);
        ratingBinding.star2.setImageResource(R.drawable.star_fill);
        ratingBinding.star3.setImageResource(R.drawable.star_fill);
        ratingBinding.star4.setImageResource(R.drawable.star_fill);
        ratingBinding.star5.setImageResource(R.drawable.star_empty);
        // An increment from 0 gives 1, which routes the next tap on this star to the deselect
        // branch.
        star4.element++;
        star1.element = 1;
        star2.element = 1;
        star3.element = 1;
        star5.element = 0;
        ratingViewModel.setRating(4);
    }
}
