/*
 * Method-less marker type that the tray listener bindings are typed by.
 */
package unnamed;

public interface TrayEventListener {
}
