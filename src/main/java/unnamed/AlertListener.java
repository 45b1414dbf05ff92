/*
 * Interface with no methods; AdFetcher implements it and AlertMonitor holds bindings of it.
 */
package unnamed;

public interface AlertListener {
}
