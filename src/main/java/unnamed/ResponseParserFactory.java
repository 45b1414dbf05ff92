/*
 * Each get builds a new ResponseParser, reading the response provider and then the scheduler
 * provider. There is no static create, so a factory is made only through the constructor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ResponseParserFactory implements ValueProvider<ResponseParser> {
    public final ValueProvider<ResponseConfig> response;
    public final ValueProvider<ScheduledExecutorService> scheduler;

    public ResponseParserFactory(ValueProvider<ResponseConfig> response, ValueProvider<ScheduledExecutorService> scheduler) {
        this.response = response;
        this.scheduler = scheduler;
    }

    @Override
    public ResponseParser get() {
        return new ResponseParser(response.get(), scheduler.get());
    }
}
