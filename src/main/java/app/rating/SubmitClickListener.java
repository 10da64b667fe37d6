package app.rating;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import runtime.IntRef;
import runtime.Intrinsics;
import runtime.ObjectRef;
import ui.binding.RatingBinding;

/**
 * Despite its name, this handles the fifth star. It toggles between five stars and four and, on
 * five, also raises valueForAllStar.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final RatingViewModel starValue;

    public final LifecycleOwner lifecycleOwner;

    public final ObjectRef star5Value;

    public final ObjectRef star1Value;

    public final ObjectRef star2Value;

    public final ObjectRef star3Value;

    public final ObjectRef star4Value;

    public final RatingBinding binding;

    public final IntRef valueForAllStar;

    public SubmitClickListener(RatingViewModel ratingViewModel, LifecycleOwner lifecycleOwner, ObjectRef star5Value, ObjectRef star1Value, ObjectRef star2Value, ObjectRef star3Value, ObjectRef star4Value, RatingBinding ratingBinding, IntRef valueForAllStar) {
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
        ObjectRef star5 = this.star5Value;
        ObjectRef star1 = this.star1Value;
        ObjectRef star2 = this.star2Value;
        ObjectRef star3 = this.star3Value;
        ObjectRef star4 = this.star4Value;
        RatingBinding ratingBinding = this.binding;
        IntRef allStars = this.valueForAllStar;
        Intrinsics.checkNotNullParameter("$starValue", ratingViewModel);
        Intrinsics.checkNotNullParameter("$lifecycleOwner", lifecycleOwner);
        Intrinsics.checkNotNullParameter("$star5Value", star5);
        Intrinsics.checkNotNullParameter("$star1Value", star1);
        Intrinsics.checkNotNullParameter("$star2Value", star2);
        Intrinsics.checkNotNullParameter("$star3Value", star3);
        Intrinsics.checkNotNullParameter("$star4Value", star4);
        Intrinsics.checkNotNullParameter("$this_apply", ratingBinding);
        Intrinsics.checkNotNullParameter("$valueForAllStar", allStars);
        ratingViewModel.rating.observe(lifecycleOwner, new FunctionReference(RatingValueLogger5.INSTANCE));
        // When five stars are selected, a click steps back to four. Only star 5's image changes.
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
        ratingBinding.star1.setImageResource(R.drawable.star_fill);
        ratingBinding.star2.setImageResource(R.drawable.star_fill);
        ratingBinding.star3.setImageResource(R.drawable.star_fill);
        ratingBinding.star4.setImageResource(R.drawable.star_fill);
        ratingBinding.star5.setImageResource(R.drawable.star_fill);
        // This is reached only when the flag is not 1, so from 0 the increment marks star 5 as
        // selected.
        star5.element++;
        star1.element = 1;
        star2.element = 1;
        star3.element = 1;
        star4.element = 1;
        // valueForAllStar is set only on this path. The four-star branch above leaves it as it
        // was.
        allStars.element = true;
        ratingViewModel.setRating(5);
    }
}
