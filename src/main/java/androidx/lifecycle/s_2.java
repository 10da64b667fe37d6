package androidx.lifecycle;

/**
 * LiveData subclass that makes h and j callable through this type; both only delegate to LiveData.
 */
public class s_2<T> extends LiveData<T> {

    public s_2() {
    }

    /**
     * The Integer is passed as T unchecked, so a non-Integer T fails only when read.
     */
    public s_2(Integer value) {
        super((T) value);
    }

    @Override
    public final void h(T value) {
        super.h(value);
    }

    @Override
    public void j(T value) {
        super.j(value);
    }
}
