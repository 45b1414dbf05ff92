/*
 * Hands out a new EventRecorder, which has no fields, on each get. It needs no providers.
 */
package unnamed;

public final class EventRecorderFactory implements ValueProvider<EventRecorder> {
    public static EventRecorderFactory create() {
        return new EventRecorderFactory();
    }

    @Override
    public EventRecorder get() {
        return new EventRecorder();
    }
}
