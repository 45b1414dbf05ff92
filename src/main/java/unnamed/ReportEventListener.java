/*
 * Marker interface with no methods; PolicyEventEmitter is one class that implements it.
 */
package unnamed;

public interface ReportEventListener {
}
