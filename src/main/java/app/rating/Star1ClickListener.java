/*
 * Handles a tap on the first rating star. It updates the view model's rating, redraws all five
 * star images and rewrites the five IntRef counters that record which star is active. A star1Value
 * of 1 marks the first star as selected, so a tap while it is 1 clears everything. The IntRef
 * holders are changed in place, so any other listener holding the same holders sees these values.
 */
package app.rating;

import ui.binding.RatingBinding;
import kotlin.jvm.internal.Ref.IntRef;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

public final class Star1ClickListener implements View.OnClickListener {

    public final RatingViewModel starValue;
    public final LifecycleOwner lifecycleOwner;
    public final IntRef star1Value;
    public final RatingBinding binding;
    public final IntRef star2Value;
    public final IntRef star3Value;
    public final IntRef star4Value;
    public final IntRef star5Value;

    /**
     * The IntRef arguments come in star order 1 to 5, which differs from the order in
     * Star2ClickListener's constructor.
     */
    public Star1ClickListener(LifecycleOwner lifecycleOwner, RatingBinding binding,
                              RatingViewModel starValue, IntRef star1Value,
                              IntRef star2Value, IntRef star3Value,
                              IntRef star4Value, IntRef star5Value) {

        this.starValue = starValue;
        this.lifecycleOwner = lifecycleOwner;
        this.star1Value = star1Value;
        this.binding = binding;
        this.star2Value = star2Value;
        this.star3Value = star3Value;
        this.star4Value = star4Value;
        this.star5Value = star5Value;
    }

    @Override
    public final void onClick(View view) {
        RatingViewModel ratingViewModel = this.starValue;
        LifecycleOwner ownerLifeCycle = this.lifecycleOwner;
        IntRef ref1 = this.star1Value;
        RatingBinding binding = this.binding;
        IntRef ref2 = this.star2Value;
        IntRef ref3 = this.star3Value;
        IntRef ref4 = this.star4Value;
        IntRef ref5 = this.star5Value;

        // Rating is set to 1 before the toggle check; the clearing path below sets it back to 0.
        ratingViewModel.setRating(1);
        // A new observer is added on every tap, so each tap adds another logging callback for the
        // owner's lifetime.
        // The owner's next rating sheet removes them all (RatingDialogKt).
        ratingViewModel.rating.observe(ownerLifeCycle, new FunctionReference(RatingValueLogger1.INSTANCE));

        // Tapping the first star again clears all stars.
        int ref = ref1.element;
        // Example: after a tap on the second star, Star2ClickListener sets star1Value to 1, so a
        // following tap here takes this branch, clears all stars and leaves the rating at 0.
        if (ref == 1) {
            binding.star1.setImageResource(R.drawable.star_empty);
            binding.star2.setImageResource(R.drawable.star_empty);
            binding.star3.setImageResource(R.drawable.star_empty);
            binding.star4.setImageResource(R.drawable.star_empty);
            binding.star5.setImageResource(R.drawable.star_empty);

            ref1.element = 0;
            ref2.element = 0;
            ref3.element = 0;
            ref4.element = 0;
            ref5.element = 0;
            // This overrides the 1 set at the top of the method.
            ratingViewModel.setRating(0);

            return;
        }

        binding.star1.setImageResource(R.drawable.star_fill);
        binding.star2.setImageResource(R.drawable.star_empty);
        binding.star3.setImageResource(R.drawable.star_empty);
        binding.star4.setImageResource(R.drawable.star_empty);
        binding.star5.setImageResource(R.drawable.star_empty);

        // From 0 this becomes 1, which the next tap reads as selected; the rating stays at the 1
        // set above.
        ref1.element++;
        ref2.element = 0;
        ref3.element = 0;
        ref4.element = 0;
        ref5.element = 0;
    }
}
