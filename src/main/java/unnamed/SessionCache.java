/*
 * Pairs a Context with a LoadSession, both kept exactly as passed.
 */
package unnamed;

import android.content.Context;

public final class SessionCache {
    public final Context context;
    public final LoadSession session;

    public SessionCache(Context context, LoadSession session) {
        this.context = context;
        this.session = session;
    }
}
