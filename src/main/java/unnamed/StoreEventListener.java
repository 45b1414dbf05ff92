/*
 * A marker interface with no methods, used as a binding type.
 */
package unnamed;

public interface StoreEventListener {
}
