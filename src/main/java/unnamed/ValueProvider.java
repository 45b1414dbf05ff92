package unnamed;

/** Gives a value on each get(); whether it is new or shared depends on the provider. */
public interface ValueProvider<T> {
    T get();
}
