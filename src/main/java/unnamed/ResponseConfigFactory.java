/*
 * get hands off to the static provide, which builds a new ResponseConfig around the module, so
 * code that has no factory can call provide directly.
 */
package unnamed;

public final class ResponseConfigFactory implements ValueProvider<ResponseConfig> {
    public final ConfigModule config;

    public ResponseConfigFactory(ConfigModule config) {
        this.config = config;
    }

    public static ResponseConfig provide(ConfigModule config) {
        return new ResponseConfig(config);
    }

    @Override
    public ResponseConfig get() {
        return provide(config);
    }
}
