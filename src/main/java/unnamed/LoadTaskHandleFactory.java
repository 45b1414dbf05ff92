/*
 * Each get builds a new LoadTaskHandle around a fresh result of the task provider, reusing the
 * same ConfigModule every time.
 */
package unnamed;

public final class LoadTaskHandleFactory implements ValueProvider<LoadTaskHandle> {
    public final ConfigModule config;
    public final ValueProvider<LoadTask> task;

    public LoadTaskHandleFactory(ConfigModule config, ValueProvider<LoadTask> task) {
        this.config = config;
        this.task = task;
    }

    @Override
    public LoadTaskHandle get() {
        return new LoadTaskHandle(config, task.get());
    }
}
