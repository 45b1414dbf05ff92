package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps a context before it is handed to an ad service.
 */
public final class ContextWrappers {
    public static ContextWrapper wrap(Context context) {
        return new ContextWrapper(context);
    }
}
