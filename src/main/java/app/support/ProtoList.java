/*
 * A random-access list that can be made immutable, can report whether it is modifiable, and can
 * make a mutable copy with a given capacity.
 */
package app.support;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList<E> extends List<E>, RandomAccess {
    void makeImmutable();
    ProtoList<E> mutableCopyWithCapacity(int i);
    boolean isModifiable();
}
