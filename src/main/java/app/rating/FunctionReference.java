package app.rating;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Observes the rating LiveData by handing each value to a Kotlin function (the rating loggers). */
public final class FunctionReference implements Observer<Integer> {
    public final Function1<Integer, Unit> function;

    public FunctionReference(Function1<Integer, Unit> function) {
        this.function = function;
    }

    @Override
    public void onChanged(Integer value) {
        // Hands on each value as is, null included.
        function.invoke(value);
    }
}
