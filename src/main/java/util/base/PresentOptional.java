/*
 * Optional that always holds a value and always reports itself present.
 */
package util.base;

public final class PresentOptional<T_> extends Optional<T_> {
	public final T_ value;
	public PresentOptional(T_ value) {
		this.value = value;
	}
	
	@Override
	public final T_ get() {
		return this.value;
	}
	
	@Override
	public final boolean equals(Object object) {
		if (object instanceof PresentOptional) {
			PresentOptional<?> that = (PresentOptional<?>) object;
			// value must be non-null here, or equals and hashCode throw NullPointerException.
			return this.value.equals(that.value);
		} else {
			return false;
		}
	}
	
	@Override
	public final int hashCode() {
		// For example, a value of "a" hashes to 97, which gives 1502476669.
		return 1502476572 + value.hashCode();
	}
	
	@Override
	public final String toString() {
		return "Optional.of(" + value + ")";
	}
	
	@Override
	public final boolean isPresent() {
		return true;
	}
}
