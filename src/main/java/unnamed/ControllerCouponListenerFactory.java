/*
 * Provider that pairs the ViewController from its controller provider with an executor in a new
 * coupon-event ListenerBinding on each get().
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ControllerCouponListenerFactory implements ValueProvider<ListenerBinding<CouponEventListener>> {
    public final ValueProvider<ViewController> controller;
    public final ValueProvider<Executor> executor;

    public ControllerCouponListenerFactory(ValueProvider<ViewController> controller, ValueProvider<Executor> executor) {
        this.controller = controller;
        this.executor = executor;
    }

    public static ControllerCouponListenerFactory create(ValueProvider<ViewController> controller, ValueProvider<Executor> executor) {
        return new ControllerCouponListenerFactory(controller, executor);
    }

    @Override
    public ListenerBinding<CouponEventListener> get() {
        // The controller is fetched first. A caching controller provider lets all five Controller
        // listener factories wrap one controller.
        return new ListenerBinding<>(controller.get(), executor.get());
    }
}
