/*
 * Makes a new LayoutCoordinator on each get. The ConfigModule is passed in directly and shared by
 * every result, while the ViewState comes from its provider on each call.
 */
package unnamed;

public final class LayoutCoordinatorFactory implements ValueProvider<LayoutCoordinator> {
    public final ConfigModule config;
    public final ValueProvider<ViewState> view;

    public LayoutCoordinatorFactory(ConfigModule config, ValueProvider<ViewState> view) {
        this.config = config;
        this.view = view;
    }

    @Override
    public LayoutCoordinator get() {
        return new LayoutCoordinator(config, view.get());
    }
}
