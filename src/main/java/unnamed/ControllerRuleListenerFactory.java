/*
 * Provider that returns a new rule-event ListenerBinding of the ViewController and an executor
 * each time get() runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ControllerRuleListenerFactory implements ValueProvider<ListenerBinding<RuleEventListener>> {
    public final ValueProvider<ViewController> controller;
    public final ValueProvider<Executor> executor;

    public ControllerRuleListenerFactory(ValueProvider<ViewController> controller, ValueProvider<Executor> executor) {
        this.controller = controller;
        this.executor = executor;
    }

    public static ControllerRuleListenerFactory create(ValueProvider<ViewController> controller, ValueProvider<Executor> executor) {
        return new ControllerRuleListenerFactory(controller, executor);
    }

    @Override
    public ListenerBinding<RuleEventListener> get() {
        // The output type matches AdapterRuleListenerFactory's, with the controller in place of
        // the bridge, and both providers are asked anew on each call.
        return new ListenerBinding<>(controller.get(), executor.get());
    }
}
