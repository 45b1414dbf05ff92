/*
 * Marker interface with no methods, used as the listener type of page bindings.
 */
package unnamed;

public interface PageEventListener {
}
