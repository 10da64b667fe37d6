/*
 * Wraps a provider so that its object is created once, on the first get, and the same object is
 * returned to every later caller on any thread. The UNINITIALIZED sentinel marks the empty state,
 * so a null returned by the delegate is cached like any other value.
 */
package scope;

import factory.ProviderFactory;
import provider.Provider2;

public final class ScopedProvider<T> implements Provider2<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider2<T> provider;

    /**
     * Catches re-entrant creation. The lock is reentrant, so if the delegate's get calls back into
     * this provider on the same thread and stores A, and the outer call then gets B, this throws.
     * Getting the same object both times is allowed.
     */
    public static void checkRecursiveResult(Object obj, Object newInstance) {
        if (obj != UNINITIALIZED && obj != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
    }

    public ScopedProvider(ProviderFactory provider2) {
        this.provider = provider2;
    }

    // Double-checked lazy creation; the delegate is released once the instance exists.
    @Override
    public T get() {
        T t = (T) this.instance;
        if (t == UNINITIALIZED) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == UNINITIALIZED) {
                    t = this.provider.get();
                    checkRecursiveResult(this.instance, t);
                    this.instance = t;
                    this.provider = null;
                }
            }
        }
        return t;
    }
}
