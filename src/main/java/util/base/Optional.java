/*
 * Abstract holder that may or may not carry a value; subclasses define isPresent and get.
 */
package util.base;

import java.io.Serializable;

public abstract class Optional<T_> implements Serializable {
	public abstract boolean isPresent();
	public abstract T_ get();
}
