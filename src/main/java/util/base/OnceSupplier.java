/*
 * Memoizing supplier that drops its delegate once the value is computed, so the delegate can be
 * garbage-collected. toString treats a null delegate as the computed state.
 */
package util.base;

import java.util.Objects;

public final class OnceSupplier<T_> implements Supplier<T_> {
	public volatile Supplier<T_> delegate;
	public volatile boolean initialized;
	/**
	 * Not volatile; its write is made visible to other threads by the later volatile write to
	 * initialized.
	 */
	public T_ value;
	
	public OnceSupplier(Supplier<T_> delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public final String toString() {
		Object value;
		Supplier<T_> delegate = this.delegate;
		if (delegate == null) {
			String temp = String.valueOf(this.value);
			value = new StringBuilder(25 + temp.length())
				.append("<supplier that returned ")
				.append(temp).append(">")
				.toString();
		} else {
			value = delegate;
		}
		String temp = String.valueOf(value);
		return new StringBuilder(19 + temp.length())
			.append("Suppliers.memoize(")
			.append(temp).append(")")
			.toString();
	}
	
	@SuppressWarnings("NullAway")
	@Override
	public final T_ get() {
		if (!initialized) {
			synchronized (this) {
				if (!initialized) {
					Supplier<T_> delegate = this.delegate;
					Objects.requireNonNull(delegate);
					T_ value = delegate.get();
					this.value = value;
					this.initialized = true;
					// Cleared only after initialized is true, so the requireNonNull check above
					// can fail only if null was passed to the constructor.
					this.delegate = null;
					return value;
				}
			}
		}
		return value;
	}
}
