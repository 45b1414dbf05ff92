/*
 * Marker type for layout listeners; EventRecorder implements it.
 */
package unnamed;

public interface LayoutEventListener {
}
