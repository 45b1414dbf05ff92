/*
 * Marker interface with no methods; PolicyTracker implements it.
 */
package unnamed;

public interface PolicyEventListener {
}
