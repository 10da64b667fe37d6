/*
 * Handles a tap on the second rating star. A first tap fills stars one and two and sets the rating
 * to 2; a repeat tap drops back to one star with rating 1. Like the first star's listener, it
 * keeps its state in IntRef holders that it reads and rewrites in place, and on each tap it
 * observes the view model's rating with a logging callback.
 */
package app.rating;

import ui.binding.RatingBinding;
import kotlin.jvm.internal.Ref.IntRef;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

public final class Star2ClickListener  implements View.OnClickListener {

    public final RatingViewModel starValue;
    public final LifecycleOwner lifecycleOwner;
    public final IntRef star2Value;
    public final IntRef star1Value;
    public final IntRef star3Value;
    public final IntRef star4Value;
    public final IntRef star5Value;
    public final RatingBinding binding;

    /**
     * The IntRef arguments start with star2Value and then star1Value, so callers must pass them in
     * this order rather than in star order.
     */
    public Star2ClickListener(LifecycleOwner lifecycleOwner, RatingBinding binding, RatingViewModel starValue,
                              IntRef star2Value, IntRef star1Value, IntRef star3Value, IntRef star4Value,
                              IntRef star5Value) {

        this.starValue = starValue;
        this.lifecycleOwner = lifecycleOwner;
        this.star2Value = star2Value;
        this.star1Value = star1Value;
        this.star3Value = star3Value;
        this.star4Value = star4Value;
        this.star5Value = star5Value;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {

        RatingViewModel ratingViewModel = this.starValue;
        LifecycleOwner ownerLifeCycle = this.lifecycleOwner;
        IntRef ref2 = this.star2Value;
        IntRef ref1 = this.star1Value;
        IntRef ref3 = this.star3Value;
        IntRef ref4 = this.star4Value;
        IntRef ref5 = this.star5Value;
        RatingBinding binding = this.binding;

        // Like the first star, each tap adds another observer to the rating for the owner's
        // lifetime.
        // The owner's next rating sheet removes them all (RatingDialogKt).
        ratingViewModel.rating.observe(ownerLifeCycle, new FunctionReference(RatingValueLogger2.INSTANCE));
        int ref = ref2.element;

        // Tapping the second star again drops the rating back to one star.
        if (ref == 1) {
            // star1Value is forced to 1 here, so a later tap on the first star reads it as
            // selected and clears every star.
            ref2.element = 0;
            ref1.element = 1;
            ref3.element = 0;
            ref4.element = 0;
            ref5.element = 0;

            ratingViewModel.setRating(1);

            // The first star's image is left as it is. When the count reached 1 through the else
            // branch below, that branch had already filled it.
            binding.star2.setImageResource(R.drawable.star_empty);
            binding.star3.setImageResource(R.drawable.star_empty);
            binding.star4.setImageResource(R.drawable.star_empty);
            binding.star5.setImageResource(R.drawable.star_empty);

        } else {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_fill);
            binding.star3.setImageResource(R.drawable.star_empty);
            binding.star4.setImageResource(R.drawable.star_empty);
            binding.star5.setImageResource(R.drawable.star_empty);
            // From 0 this becomes 1, so the next tap on this star takes the drop-back branch.
            ref2.element++;

            ref1.element = 1;
            ref3.element = 0;
            ref4.element = 0;
            ref5.element = 0;

            ratingViewModel.setRating(2);
        }

    }
}
