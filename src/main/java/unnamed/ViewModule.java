/*
 * Holds one Android View so it can be passed as a ViewModule.
 */
package unnamed;

import android.view.View;

public final class ViewModule {
    public final View view;

    public ViewModule(View view) {
        this.view = view;
    }
}
