/*
 * Supplier that returns one fixed instance, which may be null, and compares equal to another such
 * supplier when their instances are equal.
 */
package util.base;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier<T_> implements Supplier<T_>, Serializable {
	public final T_ instance;
	public InstanceSupplier(T_ instance) {
		this.instance = instance;
	}
	
	@Override
	public final boolean equals(Object object) {
		if (object instanceof InstanceSupplier) {
			InstanceSupplier<?> that = (InstanceSupplier<?>) object;
			return java.util.Objects.equals(this.instance, that.instance);
		} else {
			return false;
		}
	}
	
	@Override
	public final T_ get() {
		return this.instance;
	}
	
	@Override
	public final int hashCode() {
        // A one-element array hashes to 31 plus the element's hash, so a null instance gives 31.
        return Arrays.hashCode(new Object[] { this.instance });
    }
	
	@Override
	public final String toString() {
		String temp = String.valueOf(this.instance);
		// The capacity of 22 covers the 21-character prefix and the closing parenthesis.
		return new StringBuilder(22 + temp.length())
			.append("Suppliers.ofInstance(")
			.append(temp).append(")")
			.toString();
	}
}
