/*
 * Holds a collection whose contents are fixed when of is called. It copies the argument array,
 * views the copy as a list and wraps it unmodifiable, so iterator and size read that snapshot. The
 * add and remove methods inherited from AbstractCollection throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Read-only collection that callers build once, e.g. the input futures of a CombiningFuture.
 */
public final class FrozenCollection<E> extends AbstractCollection<E> {
    private final List<E> items;

    private FrozenCollection(List<E> items) {
        this.items = Collections.unmodifiableList(items);
    }

    @SafeVarargs
    public static <E> FrozenCollection<E> of(E... items) {
        // Cloning the varargs array means a caller who later writes into that array does not
        // change this collection. Null elements are kept as given.
        return new FrozenCollection<E>(Arrays.asList(items.clone()));
    }

    @Override
    public Iterator<E> iterator() {
        return this.items.iterator();
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
