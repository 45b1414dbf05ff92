/*
 * Each get returns a new PolicyTracker, which has no fields or state.
 */
package unnamed;

public final class PolicyTrackerFactory implements ValueProvider<PolicyTracker> {
    public static PolicyTrackerFactory create() {
        return new PolicyTrackerFactory();
    }

    @Override
    public PolicyTracker get() {
        return new PolicyTracker();
    }
}
