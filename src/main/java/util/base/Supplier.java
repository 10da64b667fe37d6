package util.base;

/**
 * Produces a value on demand; implementations decide whether it is recomputed.
 */
public interface Supplier<T_> {

	// Returns the supplied value.
	public T_ get();
	
}
