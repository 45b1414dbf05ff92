/*
 * Holds a response config and a scheduled executor service, both passed in and kept in final
 * fields.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ResponseParser {
    public final ResponseConfig response;
    public final ScheduledExecutorService scheduler;

    public ResponseParser(ResponseConfig response, ScheduledExecutorService scheduler) {
        this.response = response;
        this.scheduler = scheduler;
    }
}
