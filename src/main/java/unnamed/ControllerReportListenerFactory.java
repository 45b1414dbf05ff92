/*
 * Provider that, on each get(), builds a report-event ListenerBinding coupling the ViewController
 * with an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ControllerReportListenerFactory implements ValueProvider<ListenerBinding<ReportEventListener>> {
    public final ValueProvider<ViewController> controller;
    public final ValueProvider<Executor> executor;

    public ControllerReportListenerFactory(ValueProvider<ViewController> controller, ValueProvider<Executor> executor) {
        this.controller = controller;
        this.executor = executor;
    }

    public static ControllerReportListenerFactory create(ValueProvider<ViewController> controller, ValueProvider<Executor> executor) {
        return new ControllerReportListenerFactory(controller, executor);
    }

    @Override
    public ListenerBinding<ReportEventListener> get() {
        // AdapterReportListenerFactory yields the same binding type around the AdapterBridge
        // instead of the controller, so one set of report bindings can hold both.
        return new ListenerBinding<>(controller.get(), executor.get());
    }
}
