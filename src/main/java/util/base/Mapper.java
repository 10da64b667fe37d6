/*
 * One-method interface that maps a value of type F_ to a value of type T_.
 */
package util.base;

public interface Mapper<F_,T_> {
	public T_ apply(F_ item_);
}
