/*
 * Makes a new SessionCache on each get(), calling the context provider before the session
 * provider. Whether caches share a session depends on what the session provider returns.
 */
package unnamed;

import android.content.Context;

public final class SessionCacheFactory implements ValueProvider<SessionCache> {
    public final ValueProvider<Context> context;
    public final ValueProvider<LoadSession> session;

    public SessionCacheFactory(ValueProvider<Context> context, ValueProvider<LoadSession> session) {
        this.context = context;
        this.session = session;
    }

    public static SessionCacheFactory create(ValueProvider<Context> context, ValueProvider<LoadSession> session) {
        return new SessionCacheFactory(context, session);
    }

    @Override
    public SessionCache get() {
        return new SessionCache(context.get(), session.get());
    }
}
