package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Each get() gives a new set: the single providers' values and the collection providers' members. */
public final class SetProvider<T> implements ValueProvider<Set<T>> {
    private final List<ValueProvider<? extends T>> singles;
    private final List<ValueProvider<? extends Collection<? extends T>>> collections;

    SetProvider(List<ValueProvider<? extends T>> singles, List<ValueProvider<? extends Collection<? extends T>>> collections) {
        this.singles = singles;
        this.collections = collections;
    }

    /** The arguments are the expected numbers of addProvider and addCollectionProvider calls. */
    public static <T> SetProviderBuilder<T> builder(int singles, int collections) {
        return new SetProviderBuilder<>(singles, collections);
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (ValueProvider<? extends T> single : singles) {
            set.add(single.get());
        }
        for (ValueProvider<? extends Collection<? extends T>> collection : collections) {
            set.addAll(collection.get());
        }
        return set;
    }
}
