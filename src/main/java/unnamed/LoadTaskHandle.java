/*
 * Pairs a ConfigModule with one LoadTask, both fixed at construction.
 */
package unnamed;

public final class LoadTaskHandle {
    public final ConfigModule config;
    public final LoadTask task;

    public LoadTaskHandle(ConfigModule config, LoadTask task) {
        this.config = config;
        this.task = task;
    }
}
