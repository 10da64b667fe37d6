package androidx.lifecycle;

/**
 * MutableLiveData under the names its callers use: h posts a value, j sets it on the main thread.
 */
public class s_2<T> extends MutableLiveData<T> {

    public s_2() {
    }

    /**
     * The Integer is passed as T unchecked, so a non-Integer T fails only when read.
     */
    public s_2(Integer value) {
        super((T) value);
    }

    public final void h(T value) {
        super.postValue(value);
    }

    public void j(T value) {
        super.setValue(value);
    }
}
