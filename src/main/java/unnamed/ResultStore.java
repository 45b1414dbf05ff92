/*
 * Holds a ViewModule, a Context and a JSONObject of options, each kept as passed.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ResultStore {
    public final ViewModule views;
    public final Context context;
    public final JSONObject options;

    public ResultStore(ViewModule views, Context context, JSONObject options) {
        this.views = views;
        this.context = context;
        this.options = options;
    }
}
