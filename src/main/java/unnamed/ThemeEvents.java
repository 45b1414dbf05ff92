/*
 * Declares only a nested empty Listener, which is implicitly public and static.
 */
package unnamed;

public interface ThemeEvents {
    interface Listener {
    }
}
