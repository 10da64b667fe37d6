/*
 * Supplier that calls its delegate on the first successful get and caches the result, using
 * double-checked locking on the volatile initialized flag.
 */
package util.base;

import java.io.Serializable;

public final class MemoizingSupplier<T_> implements Supplier<T_>, Serializable {
	
	public final Supplier<T_> delegate;
	/**
	 * These fields are transient, so after deserialization they fall back to their defaults and
	 * the delegate runs again on the next get.
	 */
	public transient volatile boolean initialized;
	public transient T_ value;
	
	// Constructor
	public MemoizingSupplier(Supplier<T_> delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public final String toString() {
		Object value;
		if (this.initialized) {
			String temp = String.valueOf(this.value);
			value = new StringBuilder(25 + temp.length())
				.append("<supplier that returned ")
				.append(temp).append(">")
				.toString();
		} else {
			value = this.delegate;
		}
		String temp = String.valueOf(value);
		return new StringBuilder(19 + temp.length())
			.append("Suppliers.memoize(")
			.append(temp).append(")")
			.toString();
	}
	
	@Override
	public final T_ get() {
		if (!this.initialized) {
			synchronized (this) {
				if (!this.initialized) {
					T_ t = this.delegate.get();
					this.value = t;
					// value is written before the volatile flag, so a thread that sees true also
					// sees the value. If the delegate throws, the flag stays false and the next
					// call tries again.
					this.initialized = true;
					return t;
				}
			}	
		}
		return this.value;
	}
}
