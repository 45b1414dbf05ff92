/*
 * Collects single-value and collection providers in order, and build() hands both lists to a
 * SetProvider without copying them. An add made after build() therefore also changes the
 * SetProvider already returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SetProviderBuilder<T> {
    private final List<ValueProvider<? extends T>> singles;
    private final List<ValueProvider<? extends Collection<? extends T>>> collections;

    /**
     * The counts only size the ArrayLists; more adds still work, and a negative count throws
     * IllegalArgumentException.
     */
    SetProviderBuilder(int singles, int collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    public void addProvider(ValueProvider<? extends T> provider) {
        singles.add(provider);
    }

    public void addCollectionProvider(ValueProvider<? extends Collection<? extends T>> provider) {
        collections.add(provider);
    }

    public SetProvider<T> build() {
        return new SetProvider<>(singles, collections);
    }
}
