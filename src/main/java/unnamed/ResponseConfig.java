/*
 * Keeps the ConfigModule given at construction in one final field.
 */
package unnamed;

public final class ResponseConfig {
    public final ConfigModule config;

    public ResponseConfig(ConfigModule config) {
        this.config = config;
    }
}
