/*
 * Supplies a new ListenerBinding on each get(), pairing the tracker from one provider with the
 * executor from the other, both resolved at call time. The factory keeps no state besides the two
 * providers, and create() only forwards to the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TrackerPolicyListenerFactory implements ValueProvider<ListenerBinding<PolicyEventListener>> {
    public final ValueProvider<PolicyTracker> tracker;
    public final ValueProvider<Executor> executor;

    public TrackerPolicyListenerFactory(ValueProvider<PolicyTracker> tracker, ValueProvider<Executor> executor) {
        this.tracker = tracker;
        this.executor = executor;
    }

    public static TrackerPolicyListenerFactory create(ValueProvider<PolicyTracker> tracker, ValueProvider<Executor> executor) {
        return new TrackerPolicyListenerFactory(tracker, executor);
    }

    @Override
    public ListenerBinding<PolicyEventListener> get() {
        return new ListenerBinding<>(tracker.get(), executor.get());
    }
}
