/*
 * Empty class that implements the policy listener interface and adds nothing.
 */
package unnamed;

public final class PolicyTracker implements PolicyEventListener {
}
