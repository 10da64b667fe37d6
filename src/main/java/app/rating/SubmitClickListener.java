/*
 * Handles taps on the fifth star as a toggle over shared IntRef flags. A tap while the fifth flag
 * is not 1 fills all five icons, marks every star, sets valueForAllStar to true and sets rating 5.
 * A tap while it is 1 clears the fifth flag, empties only the fifth icon and sets rating 4. The
 * BooleanRef is written only in the select branch.
 */
package app.rating;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import ui.binding.RatingBinding;

public final class SubmitClickListener implements View.OnClickListener {
    public final RatingViewModel starValue;

    public final LifecycleOwner lifecycleOwner;

    /**
     * Toggle flag for the fifth star: 1 after a tap that selected it, 0 after one that deselected
     * it.
     */
    public final IntRef star5Value;

    public final IntRef star1Value;

    public final IntRef star2Value;

    public final IntRef star3Value;

    public final IntRef star4Value;

    public final RatingBinding binding;

    /**
     * Shared holder set to true when a tap selects all five stars. The deselect branch leaves
     * whatever value it holds.
     */
    public final BooleanRef valueForAllStar;

    public SubmitClickListener(RatingViewModel ratingViewModel, LifecycleOwner lifecycleOwner, IntRef star5Value, IntRef star1Value, IntRef star2Value, IntRef star3Value, IntRef star4Value, RatingBinding ratingBinding, BooleanRef valueForAllStar) {
        this.starValue = ratingViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.star5Value = star5Value;
        this.star1Value = star1Value;
        this.star2Value = star2Value;
        this.star3Value = star3Value;
        this.star4Value = star4Value;
        this.binding = ratingBinding;
        this.valueForAllStar = valueForAllStar;
    }

    @Override
    public final void onClick(View view) {
        RatingViewModel ratingViewModel = this.starValue;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        IntRef star5 = this.star5Value;
        IntRef star1 = this.star1Value;
        IntRef star2 = this.star2Value;
        IntRef star3 = this.star3Value;
        IntRef star4 = this.star4Value;
        RatingBinding ratingBinding = this.binding;
        BooleanRef allStars = this.valueForAllStar;
        // Null checks through Kotlin's Intrinsics cover all nine captured values before any state
        // changes.
        Intrinsics.checkNotNullParameter(ratingViewModel, "$starValue");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        Intrinsics.checkNotNullParameter(star5, "$star5Value");
        Intrinsics.checkNotNullParameter(star1, "$star1Value");
        Intrinsics.checkNotNullParameter(star2, "$star2Value");
        Intrinsics.checkNotNullParameter(star3, "$star3Value");
        Intrinsics.checkNotNullParameter(star4, "$star4Value");
        Intrinsics.checkNotNullParameter(ratingBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(allStars, "$valueForAllStar");
        // Attaches one more observer on each tap, bound to lifecycleOwner and wrapping
        // RatingValueLogger5.INSTANCE, before the rating changes.
        ratingViewModel.rating.observe(lifecycleOwner, new FunctionReference(RatingValueLogger5.INSTANCE));
        // Deselect branch: stars one to four remain marked with rating 4. Icons one to four are
        // not redrawn here.
        if (star5.element == 1) {
            star5.element = 0;
            star1.element = 1;
            star2.element = 1;
            star3.element = 1;
            star4.element = 1;
            ratingViewModel.setRating(4);
            ratingBinding.star5.setImageResource(R.drawable.star_empty);
            return;
        }
        // Select branch: all five icons are filled regardless of earlier taps. For example, flags
        // 1, 1, 1, 1, 0 become 1, 1, 1, 1, 1 with rating 5.
        ratingBinding.star1.setImageResource(R.drawable.star_fill);
        ratingBinding.star2.setImageResource(R.drawable.star_fill);
        ratingBinding.star3.setImageResource(R.drawable.star_fill);
        ratingBinding.star4.setImageResource(R.drawable.star_fill);
        ratingBinding.star5.setImageResource(R.drawable.star_fill);
        // Incrementing from 0 yields 1, so the following tap on this star deselects it.
        star5.element++;
        star1.element = 1;
        star2.element = 1;
        star3.element = 1;
        star4.element = 1;
        // Set before setRating, so anything observing the rating can already read the all-stars
        // flag.
        allStars.element = true;
        ratingViewModel.setRating(5);
    }
}
