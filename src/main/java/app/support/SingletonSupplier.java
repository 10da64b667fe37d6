/*
 * get returns the instance field of an InstanceSupplier built around a FlagSetImpl, cast to
 * FlagSet; a value of any other type would throw ClassCastException.
 */
package app.support;

import util.base.Supplier;
import util.base.InstanceSupplier;

public final class SingletonSupplier implements Supplier {
    public static SingletonSupplier instance = new SingletonSupplier();
    public final InstanceSupplier supplier;

    public SingletonSupplier() {
        FlagSetImpl creator = new FlagSetImpl();
        supplier = new InstanceSupplier<>(creator);
    }

    @Override
    public final Object get() {
        return (FlagSet) supplier.instance;
    }
}
