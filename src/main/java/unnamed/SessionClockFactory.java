/*
 * Reads SystemClock.elapsedRealtime() on each get(): milliseconds since boot, counting deep sleep
 * and unaffected by wall-clock changes.
 */
package unnamed;

import android.os.SystemClock;

public final class SessionClockFactory implements ValueProvider<Long> {
    public static SessionClockFactory create() {
        return new SessionClockFactory();
    }

    @Override
    public Long get() {
        return SystemClock.elapsedRealtime();
    }
}
