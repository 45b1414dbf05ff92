/*
 * Returns a new ContextHolder around the provider's current Context on every get; create is a
 * static shorthand for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements InstanceFactory {
    public final ValueProvider<Context> context;

    public ContextFactory(final ValueProvider<Context> context) {
        this.context = context;
    }

    public static ContextFactory create(final ValueProvider<Context> context) {
        return new ContextFactory(context);
    }

    @Override
    public final Object get() {
        return new ContextHolder(this.context.get());
    }
}
