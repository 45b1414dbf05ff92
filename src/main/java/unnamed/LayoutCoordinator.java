/*
 * Holds a ConfigModule and the ViewState it was built with, in final fields.
 */
package unnamed;

public final class LayoutCoordinator {
    public final ConfigModule config;
    public final ViewState view;

    public LayoutCoordinator(ConfigModule config, ViewState view) {
        this.config = config;
        this.view = view;
    }
}
